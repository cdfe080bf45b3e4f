package com.mivorio.dev400986.app376812;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage184858 to the system as an ACTION_VIEW intent.
 */
final class Custompage184858DownloadListener implements DownloadListener {
    private final Custompage184858 page;

    Custompage184858DownloadListener(Custompage184858 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
