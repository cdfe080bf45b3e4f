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

/**
 * Shows one page in a WebView; the back key walks the page history before leaving the activity.
 */
public class Custompage184871 extends SherlockActivity {

    /**
     * Instance specific fields
     */
    WebView webView;
    /**
     * -1 means not yet resolved; onCreate looks the color up only while it still holds -1.
     */
    int themeColor = -1;
    private int savedThemeColor = -1;
    boolean pendingLoad = false;
    private MenuItem refreshItem; // holds a reference to the refresh button.

    // Icon look up
    private static IconLookup iconResolver = new IconLookup();
    boolean showProgress = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /**
     * Reached only once onKeyDown finds no web history left.
     */
    @Override
    public void onBackPressed() {
        LifecycleDispatcher.onBackPressed(Custompage184871.this);
        super.onBackPressed();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or webView is null and every settings
        // call throws.
        setContentView(R.layout.custompage184871);

        // Get the theme color, if it's not already set.
        if (themeColor == -1) {
            themeColor = ActionBarHelper.getThemeColor(this);
        }

        /**
         * Update the values of some fields in the action bar.
         */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setHomeIcon(actionBar, false, iconResolver.lookup(Custompage184871.this, "button_grid"));
            ActionBarHelper.applyThemeColor(actionBar, themeColor);
        }

// Set up the web view

        CookieSyncManager.createInstance(this);

        // Keep a reference to the web view so that it can be paused and resumed with the activity.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ThirdPageChromeClient(this));
        // Stays off unless the flag is set; it starts false and nothing in this class changes it.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new ThirdPageWebViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Example path: "/data/data/" + package name + "/databases/", inside the app's own data
        // folder.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // Only above ECLAIR_MR1 (API 7), because setPluginState first appears in API 8.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // One flag drives all four settings, so zoom controls and the wide overview viewport
        // switch together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new ThirdPageDownloadListener(this));

        
             // A navigation page in the launch intent wins over saved state; an empty extra counts
             // as absent.
             String navPage = null;
             Intent intent = this.getIntent();
             if (intent != null) {
               navPage = intent.getStringExtra("com.mivorio.dev400986.app376812.NAVIGATION_PAGE");
             }
             
             if (navPage != null && !navPage.equals("")) {
                webView.loadUrl("file:///android_asset/Custompage184871" + navPage);
             
             } else if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage184871_webview_content));
            
        }
        findViewById(R.id.contentLayout);

        LifecycleDispatcher.canShowInterstitial();
        StartupHelper.start(Custompage184871.this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        
            MenuInflater menuInflater = getSupportMenuInflater();
            menuInflater.inflate(R.menu.webview_options_menu, menu);
            menuInflater.inflate(R.menu.default_options_menu, menu);

            // Stored for the progress helpers; showProgress replays a request made before the menu
            // existed.
            refreshItem = menu.findItem(R.id.refresh);
            if (showProgress) {
                showRefreshProgress(); // working, display ActionBar custom view progress indicator
            }
        
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LifecycleDispatcher.onDestroy();
        super.onDestroy();

    }

    /**
     * Back goes through web history first and falls through to default handling only when none is
     * left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) { // just to be safe
                    webView.reload();
                }
                // Consumed even with no web view, so refresh never reaches the shared helper or
                // super.
                handled = true; // handled, no need to call super
                break;
        }

        // Check for common actions within this activity (preferences, about dialog etc)
        if (!handled) {
            handled = ActionBarHelper.handleOptionsItem(this, item);
        }

        // if action was not handled, pass on to super. return result.
        return handled ? handled : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        LifecycleDispatcher.init();
        LifecycleDispatcher.onPause();

        super.onPause();
        callWebViewMethod("onPause");
        // getInstance needs the createInstance call in onCreate and throws IllegalStateException
        // without it.
        CookieSyncManager.getInstance().stopSync();

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            default:
                super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleDispatcher.onResumed(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView history that onCreate restores when no navigation page is passed.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        LifecycleDispatcher.isEnabled();

        ActionBarHelper.updateThemeColor(getSupportActionBar(), themeColor);

    }

    @Override
    protected void onStop() {

            super.onStop();

        LifecycleDispatcher.onStop();
    }

    /**
     * WebView methods that are called using reflection.
     */

    /**
     * Helper method to invoke a WebView method. Handles method not found exceptions gracefully.
     *
     * @param name The name of the method to invoke.
     */
    private void callWebViewMethod(final String name) {
        // Reflection reaches WebView.onPause and onResume only where they are public (API 11 on);
        // otherwise the lookup fails and is ignored.
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) { // ignore
            } catch (IllegalAccessException e) { // ignore
            } catch (InvocationTargetException e) { // ignore
            }
        }
    }

    /**
     * Shows an indeterminate progress view in place of the refresh menu item.
     */
    protected final void showRefreshProgress() {
        // No-op until onCreateOptionsMenu has stored the item.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Removes the progress view from the refresh menu item.
     */
    protected final void hideRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

}
