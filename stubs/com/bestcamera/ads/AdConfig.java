package com.bestcamera.ads;

/**
 * Stand-in for the ad service's settings. It keeps the banner switch, the only one that AdManager's
 * stand-in reads; it shows no other kind of ad, so the other switches change nothing.
 */
public class AdConfig {
    boolean bannerEnabled;

    public AdConfig setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
        return this;
    }

    public AdConfig setInterstitialEnabled(boolean enabled) {
        return this;
    }

    public AdConfig setSplashEnabled(boolean enabled) {
        return this;
    }

    public AdConfig setNativeEnabled(boolean enabled) {
        return this;
    }

    public AdConfig setExitEnabled(boolean enabled) {
        return this;
    }

    public AdConfig setTestMode(boolean testMode) {
        return this;
    }
}
