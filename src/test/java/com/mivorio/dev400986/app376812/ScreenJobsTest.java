/*
 * Runs one set of checks against every screen activity in the parameter list, building each one
 * with Robolectric and an optional navigation extra. The tests drive the WebView's own clients and
 * download listener through Robolectric shadows. They reach the action bar, menu and screen fields
 * such as themeColor and geolocationEnabled by reflection. Each parameter pairs a screen with the
 * name of its loading flag: showRefreshProgress for four screens and showProgress for the other
 * eight. Every test builds fresh activities, so no state carries over from one test to the next.
 */
package com.mivorio.dev400986.app376812;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The jobs of each of the twelve screens, run through the screen's own clients and helpers.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenJobsTest {

    /**
     * This is the intent extra key that names the asset page a screen opens, such as /x.html.
     */
    private static final String NAVIGATION_PAGE = "com.mivorio.dev400986.app376812.NAVIGATION_PAGE";

    /**
     * The {0} label names each run after its screen class, so a failure shows which screen broke.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // The second column is the boolean field that the screen's WebViewClient toggles; the
        // spinner test reads it by reflection.
        return Arrays.asList(new Object[][] {
            {Custompage184855.class, "showRefreshProgress"},
            {Custompage184856.class, "showRefreshProgress"},
            {Custompage184858.class, "showRefreshProgress"},
            {Custompage184860.class, "showRefreshProgress"},
            {Custompage184869.class, "showProgress"},
            {Custompage184870.class, "showProgress"},
            {Custompage184871.class, "showProgress"},
            {Custompage184872.class, "showProgress"},
            {Custompage184875.class, "showProgress"},
            {Custompage184876.class, "showProgress"},
            {Custompage184877.class, "showProgress"},
            {Custompage184879.class, "showProgress"},
        });
    }

    private final Class<? extends Activity> screenClass;
    private final String progressField;

    public ScreenJobsTest(Class<? extends Activity> screenClass, String progressField) {
        this.screenClass = screenClass;
        this.progressField = progressField;
    }

    private Intent intent(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass);
        // A null page leaves the extra off entirely, while an empty string is still put in as an
        // extra; the tests check both cases.
        return page == null ? intent : intent.putExtra(NAVIGATION_PAGE, page);
    }

    private ActivityController<? extends Activity> controller(String page) {
        // The activity is built but not yet created, so a test can set fields first or run only
        // part of the lifecycle.
        return Robolectric.buildActivity(screenClass, intent(page));
    }

    private Activity open(String page) {
        // setup runs create, start, postCreate, resume and visible in order.
        return controller(page).setup().get();
    }

    private String asset(String page) {
        return "file:///android_asset/" + screenClass.getSimpleName() + page;
    }

    private static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webView1);
    }

    // The options menu that the window built for the action bar.
    private static MenuItem refreshItem(Activity screen) {
        // getPanelState with false only looks up the options panel that already exists, and its
        // menu field holds the items the screen put on the action bar.
        Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
                ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
                ClassParameter.from(boolean.class, false));
        // Tests check this item's action view to see whether it shows the spinner (a ProgressBar)
        // or is back to null.
        return ((Menu) ReflectionHelpers.getField(panel, "menu")).findItem(R.id.refresh);
    }

    private static int barColour(Activity screen) {
        // action_bar_container is the platform's action bar view, looked up by name in the android
        // package.
        View container = screen.getWindow().getDecorView().findViewById(
                screen.getResources().getIdentifier("action_bar_container", "id", "android"));
        // The cast expects the bar's background to be a ColorDrawable, so any other drawable makes
        // the test fail here.
        return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
    }

    private static void pressBack(Activity screen) {
        // Down and then up, as a real key press sends them, so a handler on either event sees the
        // press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startsOnItsDefaultPage() {
        // With no extra, the screen loads its own index.html.
        assertEquals(asset("/index.html"), shadowOf(webView(open(null))).getLastLoadedUrl());
    }

    @Test
    public void navigationExtraOpensThatPageAndAnEmptyOneCountsAsAbsent() {
        assertEquals(asset("/x.html"), shadowOf(webView(open("/x.html"))).getLastLoadedUrl());
        // An empty extra counts as no extra, so the screen falls back to index.html.
        assertEquals(asset("/index.html"), shadowOf(webView(open(""))).getLastLoadedUrl());
    }

    @Test
    public void restoresHistoryFromSavedStateWithoutExtra() {
        ActivityController<? extends Activity> first = controller("/x.html").setup();
        WebView loaded = webView(first.get());
        // This puts the loaded URL into the shadow's back/forward list, so the saved state has an
        // entry to carry over.
        shadowOf(loaded).pushEntryToHistory(shadowOf(loaded).getLastLoadedUrl());
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // The superclass's part of the state, the window's views, is saved with the history.
        assertTrue(saved.containsKey("android:viewHierarchyState"));

        // The second screen gets no extra, so seeing /x.html here means its history came from the
        // bundle and not from a fresh load.
        WebView restored = webView(controller(null).setup(saved).get());
        assertEquals(asset("/x.html"), restored.copyBackForwardList().getCurrentItem().getUrl());
    }

    @Test
    public void refreshItemReloadsThePage() {
        Activity screen = open(null);
        // clickMenuItem returns the screen's answer for the item, so true means the screen handled
        // refresh itself.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
        // One click leads to exactly one reload.
        assertEquals(1, shadowOf(webView(screen)).getReloadInvocations());
    }

    @Test
    public void spinnerReplacesRefreshWhileAPageLoads() {
        Activity screen = open(null);
        WebView webView = webView(screen);
        // This calls the client the screen installed, as WebView does when a load begins.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, asset("/index.html"), null);
        assertTrue((Boolean) ReflectionHelpers.getField(screen, progressField));
        // While a load runs, the refresh item shows a ProgressBar, and after onPageFinished its
        // action view is null again.
        assertTrue(refreshItem(screen).getActionView() instanceof ProgressBar);

        shadowOf(webView).getWebViewClient().onPageFinished(webView, asset("/index.html"));
        assertFalse((Boolean) ReflectionHelpers.getField(screen, progressField));
        assertNull(refreshItem(screen).getActionView());
    }

    @Test
    public void loadBeforeTheMenuIsShownOnceTheMenuIsMade() {
        // Only create has run, so the options menu does not exist yet when the load starts.
        ActivityController<? extends Activity> started = controller(null).create();
        WebView webView = webView(started.get());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, asset("/index.html"), null);
        // The rest of the lifecycle builds the menu, which must pick up the load already in
        // progress.
        Activity screen = started.start().postCreate(null).resume().visible().get();
        assertTrue(refreshItem(screen).getActionView() instanceof ProgressBar);

        // In the second run the load starts and finishes before the menu exists, so the new menu
        // must show no spinner.
        ActivityController<? extends Activity> finished = controller(null).create();
        webView = webView(finished.get());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, asset("/index.html"), null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, asset("/index.html"));
        assertNull(refreshItem(finished.start().postCreate(null).resume().visible().get()).getActionView());
    }

    @Test
    public void backStepsThroughHistoryThenClosesTheScreen() {
        Activity screen = open(null);
        // The shadow reports history, so back must call goBack and leave the screen open.
        shadowOf(webView(screen)).setCanGoBack(true);
        pressBack(screen);
        assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
        assertFalse(screen.isFinishing());

        // With no history left, back falls through to the default handling and finishes the
        // activity.
        shadowOf(webView(screen)).setCanGoBack(false);
        pressBack(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        Activity screen = open(null);
        // This calls the listener set on the screen's WebView; only the URL matters for the
        // result.
        shadowOf(webView(screen)).getDownloadListener()
                .onDownloadStart("http://localhost/file.zip", "agent", "attachment", "application/zip", 10);
        // The listener must start an ACTION_VIEW activity that carries the download URL unchanged.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/file.zip", view.getDataString());
    }

    @Test
    public void locationPromptIsDeniedUnlessEnabled() {
        Activity screen = open(null);
        // The one-slot array lets the lambda record the allow argument it is given.
        boolean[] answer = new boolean[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow;
        shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        // A freshly opened screen answers no.
        assertFalse(answer[0]);

        // The client reads the field at each prompt, so changing it by reflection changes the very
        // next answer.
        ReflectionHelpers.setField(screen, "geolocationEnabled", true);
        shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        assertTrue(answer[0]);
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        Activity screen = open(null);
        // The About item must be consumed and must open an alert dialog.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.app_name), shadowOf(about).getTitle().toString());
        // 1.0 is the versionName the test build reports, and DialogFactory shows it as the
        // message.
        assertEquals("1.0", shadowOf(about).getMessage().toString());
        // android.R.string.ok shows as OK in the default locale.
        assertEquals("OK", about.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void unknownItemGoesOnToTheSuperclass() {
        Activity screen = open(null);
        // The screen does not handle home, so clickMenuItem returns false and no dialog is shown.
        assertFalse(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(screen).getLastShownDialogId());
    }

    @Test
    public void actionBarTakesItsColourAndIcon() {
        // Only create has run, so the colour and icon seen here were set up during onCreate.
        ActivityController<? extends Activity> controller = controller(null).create();
        assertEquals(controller.get().getResources().getColor(R.color.actionbar_background), barColour(controller.get()));
        ImageView home = controller.get().getWindow().getDecorView().findViewById(android.R.id.home);
        // The home icon must be built from the button_grid drawable.
        assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());

        // onStart applies the colour again.
        ReflectionHelpers.setField(controller.get(), "themeColor", 0xFF00FF00);
        // After start, the bar must show the value set by reflection rather than the one applied
        // in create.
        controller.start();
        assertEquals(0xFF00FF00, barColour(controller.get()));
    }

    @Test
    public void colourSetBeforeOnCreateIsKept() {
        // The activity is not yet created, so the value set here must still be on the bar once
        // setup finishes.
        ActivityController<? extends Activity> controller = controller(null);
        ReflectionHelpers.setField(controller.get(), "themeColor", 0xFF112233);
        assertEquals(0xFF112233, barColour(controller.setup().get()));
    }

    @Test
    public void webViewPausesAndResumesWithTheScreen() {
        ActivityController<? extends Activity> controller = controller(null).setup();
        // The screen's resume must reach WebView.onResume, and its pause must reach
        // WebView.onPause.
        assertTrue(shadowOf(webView(controller.get())).wasOnResumeCalled());
        controller.pause();
        assertTrue(shadowOf(webView(controller.get())).wasOnPauseCalled());
    }
}
