/*
 * Grants or denies each location prompt from the page using Custompage184855's geolocationEnabled
 * flag, read when the prompt arrives, not when the client is built.
 */
package com.mivorio.dev400986.app376812;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with Custompage184855's geolocationEnabled flag.
 */
final class Custompage184855ChromeClient extends WebChromeClient {
    private final Custompage184855 page;

    Custompage184855ChromeClient(Custompage184855 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // retain is false, so WebView stores no decision and later prompts come back here.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
