/*
 * Shows one WebView page under a themed ActionBarSherlock action bar, with a refresh item and
 * back-key navigation through page history. onCreate sets up the WebView's clients and settings.
 * It then loads a bundled asset named by the launching intent, restored state, or a page from a
 * string resource. Lifecycle callbacks notify LifecycleDispatcher and pause or resume the WebView
 * and cookie syncing along with the activity.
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
import java.lang.reflect.Method;

public class Custompage184856 extends SherlockActivity {
    WebView webView;
    int themeColor = -1;
    private int pendingStyle = -1;
    boolean autoRefresh = false;
    boolean showRefreshProgress = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    private static IconLookup iconLoader = new IconLookup();

    /**
     * Null until onCreateOptionsMenu runs, so earlier showProgress or hideProgress calls do
     * nothing.
     */
    private MenuItem refreshItem;

    // Invokes a public no-argument WebView method by name, ignoring any failure.
    private void invokeWebViewMethod(String methodName) {
        if(this.webView!=null) {
            try {
                // If WebView has no such public method, the swallowed NoSuchMethodException turns
                // the call into a no-op.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(this.webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    protected final void showProgress() {
        if (this.refreshItem != null) {
            // Swaps the refresh button for a spinner; hideProgress restores the button by clearing
            // the action view.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (this.refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        LifecycleDispatcher.onBackPressed(this);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage184856);

        // -1 marks the colour as unset, so a value assigned before onCreate is kept.
        if(this.themeColor == -1){
        	this.themeColor =  ActionBarHelper.getThemeColor(this);
        }
        
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null ) {
            ActionBarHelper.setHomeIcon(actionBar, false, iconLoader.lookup( this, "button_grid" ) );
			ActionBarHelper.applyThemeColor(actionBar, this.themeColor);
        }

		// Must run before the CookieSyncManager.getInstance() calls in onPause and onResume.
		CookieSyncManager.createInstance(this);
        
		// onKeyDown and onSaveInstanceState dereference webView directly, so they rely on this
		// assignment.
		webView =  (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage184856ChromeClient(this));

		// Read only here, so geolocationEnabled must be set before onCreate to have any effect.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
      
		webView.setWebViewClient(new Custompage184856ViewClient(this));

		// ECLAIR_MR1 is API level 7, so plugins are enabled from API level 8 upwards.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
		    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true); 
		String databasePath = "/data/data/" + getPackageName() + "/databases/";  
		webView.getSettings().setDatabasePath(databasePath); 
		webView.getSettings().setDomStorageEnabled(true);

		// One flag drives all four settings, so disabling zoom also disables overview mode and the
		// wide viewport.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage184856DownloadListener(this));

		// A non-empty NAVIGATION_PAGE extra wins, then saved WebView state, then the
		// string-resource page; a null or empty extra falls through.
		String defaultUrl = "";
		Intent i = getIntent();
		if (i != null) {
			defaultUrl = i.getStringExtra("com.mivorio.dev400986.app376812.NAVIGATION_PAGE");
		}
		if (defaultUrl!=null && !defaultUrl.equals("")) {
	    	defaultUrl= "file:///android_asset/Custompage184856" + defaultUrl;
			webView.loadUrl(defaultUrl);
		} else if (savedInstanceState!=null) {
            // The extra is checked first, so a recreated activity whose intent still holds it
            // reloads that page rather than restoring its history.
            webView.restoreState(savedInstanceState);
        } else {
    		webView.loadUrl(getString(R.string.Custompage184856_webview_content));
        }
		
		findViewById(R.id.contentLayout);

		LifecycleDispatcher.canShowInterstitial();

		StartupHelper.start(this);
    }

    @Override
    protected Dialog onCreateDialog(int dialogId) {
        switch(dialogId) {
            case 0:
                // Only dialog id 0 is built here; other ids go to the default implementation.
                return DialogFactory.createDialog(this);
        }
        return super.onCreateDialog(dialogId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        menuInflater.inflate(R.menu.default_options_menu, menu);
        this.refreshItem = menu.findItem(R.id.refresh);

        // Applies a progress request made before the menu existed.
        if (showRefreshProgress) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LifecycleDispatcher.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  { 
	    // Back steps through WebView history first; default handling runs only when there is none.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { 
	        webView.goBack(); 
	        return true; 
	    } 
	    return super.onKeyDown(keyCode, event); 
	} 

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
            	if(this.webView!=null) {
                	this.webView.reload();
            	}
                break;
            default:
                // Non-refresh items go to ActionBarHelper first, and to the default implementation
                // only if it returns false.
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    isHandled = super.onOptionsItemSelected(item);
                }
                break;

        }
        return isHandled;
    }

    @Override
    protected void onPause() {
        // LifecycleDispatcher hears of the pause before super.onPause, while the WebView and
        // cookie sync stop after it.
        LifecycleDispatcher.init();
        LifecycleDispatcher.onPause();

        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int dialogId, Dialog dialog) {
        super.onPrepareDialog(dialogId, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reverses the order of onPause: the WebView and cookie sync resume before
        // LifecycleDispatcher is told.
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        LifecycleDispatcher.onResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the history into the bundle that onCreate restores from when no navigation extra
        // is present.
        webView.saveState(outState);            
    }

    @Override
    protected void onStart() {
        super.onStart();

        LifecycleDispatcher.isEnabled();
        
        // Re-applies the colour chosen in onCreate each time the activity becomes visible.
        ActionBarHelper.updateThemeColor(this.getSupportActionBar(), this.themeColor);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleDispatcher.onStop();
    }
}
