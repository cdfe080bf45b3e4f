package com.mivorio.dev400986.app376812;

/**
 * Stand-in: holds the ad and analytics service's settings; none are loaded here.
 */
public final class AppConfigHolder {

    public static AppConfig config;
}
