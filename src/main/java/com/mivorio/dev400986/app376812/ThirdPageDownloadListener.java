package com.mivorio.dev400986.app376812;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage184871 to the system as an ACTION_VIEW intent.
 */
final class ThirdPageDownloadListener implements DownloadListener {
    private final Custompage184871 page;

    ThirdPageDownloadListener(Custompage184871 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
