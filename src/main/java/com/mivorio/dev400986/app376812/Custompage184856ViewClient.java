/*
 * Keeps Custompage184856's showRefreshProgress flag in step with page loads: a started load raises
 * the flag and shows the spinner, and a finished load clears it and hides the spinner.
 */
package com.mivorio.dev400986.app376812;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Custompage184856's loading spinner while a page loads. Links stay in the WebView.
 */
final class Custompage184856ViewClient extends WebViewClient {
    private final Custompage184856 page;

    Custompage184856ViewClient(Custompage184856 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag outlasts this call, so a menu built after the load began still shows the
        // spinner.
        page.showRefreshProgress = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Clearing the flag here also stops a menu built later from showing a spinner for a
        // finished load.
        page.showRefreshProgress = false;
        page.hideProgress();
    }
}
