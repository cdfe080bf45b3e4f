/*
 * Presents a bundled HTML page in a WebView, with action-bar theming, a refresh menu item and
 * back-key navigation through the WebView's history. onCreate sets JavaScript, DOM storage,
 * database and zoom options, then loads a page: an asset path from the intent extra if present,
 * otherwise the saved WebView state, otherwise a default URL from string resources. Lifecycle
 * methods call into LifecycleDispatcher and pause or resume both the WebView and cookie syncing
 * with the activity. onCreateOptionsMenu stores the refresh item that the show and hide progress
 * methods change; before that they have no effect.
 */
package com.mivorio.dev400986.app376812;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage184877 extends SherlockActivity {
	int themeColor = -1;
	private int orientation = -1;
	WebView webView = null;
	private static IconLookup iconLookup = new IconLookup();
	boolean pendingLoad = false;
	/**
	 * onCreateOptionsMenu reads this flag, so a progress state set before the menu exists is
	 * applied when it is built.
	 */
	boolean showProgress = false;
	private MenuItem refreshItem = null;
	boolean geolocationEnabled = false;
	/**
	 * One flag controls zoom controls, zoom support, overview mode and wide viewport.
	 */
	private boolean zoomEnabled = true;


	// Calls a no-argument WebView method by reflection, ignoring failures.
	private void invokeWebViewMethod(String method) {
		if (webView != null) {
			try {
				// Looks up a public no-argument method by name. If it is absent or the call fails,
				// the exception is dropped and nothing happens.
				java.lang.reflect.Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			}
			catch (NoSuchMethodException e) { }
			catch (IllegalAccessException e) { }
			catch (InvocationTargetException e) { }
		}			
	}
	
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			// Shows an indeterminate progress view in place of the refresh icon.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			// Passing null removes the progress view, restoring the icon.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The dispatcher runs first, because super's default back handling can finish the
		// activity.
		LifecycleDispatcher.onBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage184877);

		// -1 marks the colour as not yet resolved.
		if (themeColor == -1) {
			themeColor = ActionBarHelper.getThemeColor(this)	;
		}

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setHomeIcon(ab, false, iconLookup.lookup(this, "button_grid"));
			ActionBarHelper.applyThemeColor(ab, themeColor);
		}

		// Creates the instance that getInstance() returns in onPause and onResume; without it
		// those calls throw IllegalStateException.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient184877(this));
		// The flag is false from construction, so geolocation is left unchanged here.
		if (geolocationEnabled) {webView.getSettings().setGeolocationEnabled(true);}
		webView.setWebViewClient(new WebViewClient184877(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);


		webView.getSettings().setDatabaseEnabled(true);
		// Example: package "a.b" gives the path "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath(
		    "/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are enabled only on API 8 or newer.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener184877(this));
		
		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent.getStringExtra("com.mivorio.dev400986.app376812.NAVIGATION_PAGE");
		}

		if (page != null && !page.equals("")) {
			page = "file:///android_asset/Custompage184877" + page;
			webView.loadUrl(page);
		}
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		else {
			// Fallback when neither an intent page nor saved state is available.
			webView.loadUrl(getString(R.string.Custompage184877_webview_content));
		}


		findViewById(R.id.contentLayout);
		
		LifecycleDispatcher.canShowInterstitial();

		StartupHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog d;

		switch (id) {
		case 0:
			// Only id 0 is built by DialogFactory; other ids go to the framework.
			d = DialogFactory.createDialog(this);
			break;

		default:
			d = super.onCreateDialog(id);
		}
		return d;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Items from both resources end up in one menu; findItem returns null if neither has
		// R.id.refresh, which turns the progress methods into no-ops.
		inflater.inflate(R.menu.default_options_menu, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (showProgress) {showRefreshProgress();}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleDispatcher.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back steps through page history first; only when canGoBack is false does it reach super
	    // and onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True by default, so refresh and items ActionBarHelper handles are reported as handled.
		boolean handled = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {webView.reload();}
			break;
		default:
			if (!ActionBarHelper.handleOptionsItem(this, item)) {
				handled = super.onOptionsItemSelected(item);
			}
		}
		return handled;
	}

	@Override
	protected void onPause() {
		LifecycleDispatcher.init();
		LifecycleDispatcher.onPause();
		super.onPause();

		// The WebView is paused after the activity, by reflection that ignores a missing method.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleDispatcher.onResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved here and restored by onCreate only when no page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		LifecycleDispatcher.isEnabled();

		// Reapplies the resolved theme colour each time the activity starts.
		ActionBarHelper.updateThemeColor(getSupportActionBar(), themeColor);
	}

	@Override
	protected void onStop() {
		super.onStop();

		LifecycleDispatcher.onStop();
	}
}
