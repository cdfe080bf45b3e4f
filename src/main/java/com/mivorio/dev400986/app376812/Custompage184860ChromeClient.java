/*
 * Grants or denies each location prompt from the page using Custompage184860's geolocationEnabled
 * flag, read when the prompt arrives, not when the client is built.
 */
package com.mivorio.dev400986.app376812;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with Custompage184860's geolocationEnabled flag.
 */
final class Custompage184860ChromeClient extends WebChromeClient {
    private final Custompage184860 page;

    Custompage184860ChromeClient(Custompage184860 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // retain is false, so WebView stores no decision and later prompts come back here.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
