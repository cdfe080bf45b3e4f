package com.mivorio.dev400986.app376812;

/**
 * Stand-in for a helper of the ad and analytics service: final and empty, so it has exactly
 * AppHook's behaviour.
 */
public final class ResumeTracker extends AppHook {

}
