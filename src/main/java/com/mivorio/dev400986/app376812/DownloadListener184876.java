package com.mivorio.dev400986.app376812;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage184876 to the system as an ACTION_VIEW intent.
 */
final class DownloadListener184876 implements DownloadListener {
	private final Custompage184876 page;

	DownloadListener184876(Custompage184876 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
