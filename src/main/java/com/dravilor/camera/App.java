/*
 * Application subclass that keeps itself in a static field so the screen-size helpers can reach
 * resources, then starts analytics under the name "Camera" and the ad manager when the app
 * launches.
 */
package com.dravilor.camera;

import android.support.multidex.MultiDexApplication;

import com.bestcamera.ads.AdConfig;
import com.bestcamera.ads.AdManager;
import com.dravilor.analytics.Analytics;

public class App extends MultiDexApplication {
    private static App instance;

    /**
     * Reads instance, so it throws a NullPointerException if called before onCreate has run.
     */
    public static int getScreenWidth() {
        return instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return instance.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Analytics.getInstance().init("Camera");
        AdManager.getInstance().init(getApplicationContext(), new AdConfig()
                .setBannerEnabled(true)
                .setInterstitialEnabled(true)
                .setSplashEnabled(true).setNativeEnabled(true)
                .setExitEnabled(true).setTestMode(false)
        );
    }
}
