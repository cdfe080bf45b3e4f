package com.mivorio.dev400986.app376812;

/**
 * Stand-in: the app's ad and analytics service, which is not rebuilt here. These are the
 * lifecycle calls that LifecycleDispatcher makes on its helpers; each does nothing.
 */
public class AppHook {

    public void onResumed() {
    }

    public void onBackPressed() {
    }

    public boolean isEnabled() {
        return false;
    }

    public void reset() {
    }

    public void release() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
