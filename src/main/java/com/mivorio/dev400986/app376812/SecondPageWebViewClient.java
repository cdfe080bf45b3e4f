/*
 * Keeps Custompage184870's showProgress flag in step with page loads: a started load raises the
 * flag and shows the spinner, and a finished load clears it and hides the spinner.
 */
package com.mivorio.dev400986.app376812;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Custompage184870's loading spinner while a page loads. Links stay in the WebView.
 */
final class SecondPageWebViewClient extends WebViewClient {
    private final Custompage184870 page;

    SecondPageWebViewClient(Custompage184870 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag outlasts this call, so a menu built after the load began still shows the
        // spinner.
        page.showProgress = true;
        page.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Clearing the flag here also stops a menu built later from showing a spinner for a
        // finished load.
        page.showProgress = false;
        page.hideRefreshProgress();
    }
}
