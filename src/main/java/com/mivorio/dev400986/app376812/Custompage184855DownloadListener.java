package com.mivorio.dev400986.app376812;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage184855 to the system as an ACTION_VIEW intent.
 */
final class Custompage184855DownloadListener implements DownloadListener {
    private final Custompage184855 page;

    Custompage184855DownloadListener(Custompage184855 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
