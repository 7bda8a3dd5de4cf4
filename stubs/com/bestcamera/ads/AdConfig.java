package com.bestcamera.ads;

/**
 * Stand-in for the ad service's settings: it keeps the switches that App sets. Only AdManager's
 * stand-in reads one of them, the banner switch.
 */
public class AdConfig {
    boolean bannerEnabled;
    boolean interstitialEnabled;
    boolean splashEnabled;
    boolean nativeEnabled;
    boolean exitEnabled;
    boolean testMode;

    public AdConfig setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
        return this;
    }

    public AdConfig setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
        return this;
    }

    public AdConfig setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
        return this;
    }

    public AdConfig setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
        return this;
    }

    public AdConfig setExitEnabled(boolean enabled) {
        exitEnabled = enabled;
        return this;
    }

    public AdConfig setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }
}
