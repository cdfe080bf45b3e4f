/*
 * Forwards activity lifecycle events to four static helpers: a resume tracker, a back handler, a
 * page tracker and an ad controller. Each event method calls its helpers in a fixed order. Because
 * the helpers are static, the same instances serve every activity. The activity argument is
 * accepted but not passed on.
 */
package com.mivorio.dev400986.app376812;

import android.app.Activity;

public final class LifecycleDispatcher {

    /**
     * Created once when the class loads and reused for every call.
     */
    private static ResumeTracker resumeTracker = new ResumeTracker();
    private static BackHandler backHandler = new BackHandler();
    private static PageTracker pageTracker = new PageTracker();
    private static AdController adController = new AdController();

    public static void init() {
    }

    /**
     * Always returns false without consulting any helper.
     */
    public static boolean isEnabled() {
        return false;
    }

    static void onResumed(Activity activity) {
        backHandler.onResumed();
        resumeTracker.onResumed();
        pageTracker.onResumed();
        adController.onResumed();
    }

    static void onBackPressed(Activity activity) {
        // Back presses reach only the page tracker and ad controller.
        pageTracker.onBackPressed();
        adController.onBackPressed();
    }

    /**
     * Queries the resume tracker twice but discards both answers, so the result is always false.
     */
    public static boolean canShowAd() {
        resumeTracker.isEnabled();
        resumeTracker.isEnabled();
        return false;
    }

    public static boolean canShowInterstitial() {
        resumeTracker.isEnabled();
        return false;
    }

    /**
     * Clears all four helpers.
     */
    static void reset() {
        pageTracker.reset();
        adController.reset();
        resumeTracker.reset();
        backHandler.reset();
    }

    /**
     * Only the page tracker and ad controller are released here.
     */
    static void release() {
        pageTracker.release();
        adController.release();
    }

    /**
     * Only the back handler and resume tracker take part in the stop step.
     */
    static void onStop() {
        backHandler.onStop();
        resumeTracker.onStop();
    }

    static void onPause() {
        backHandler.onPause();
        resumeTracker.onPause();
        pageTracker.onPause();
        adController.onPause();
    }

    static void onDestroy() {
        backHandler.onDestroy();
        resumeTracker.onDestroy();
        pageTracker.onDestroy();
        adController.onDestroy();
    }

}
