/*
 * Grants or denies each location prompt from the page using Custompage184876's geolocationEnabled
 * flag, read when the prompt arrives.
 */
package com.mivorio.dev400986.app376812;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with Custompage184876's geolocationEnabled flag.
 */
final class ChromeClient184876 extends WebChromeClient {
	private final Custompage184876 page;

	ChromeClient184876(Custompage184876 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// retain is false, so WebView stores no decision and later prompts come back here.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
