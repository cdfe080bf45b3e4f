package com.mivorio.dev400986.app376812;

/**
 * Stand-in: the ad and analytics service's settings, which are not rebuilt here.
 */
public final class AppConfig {

}
