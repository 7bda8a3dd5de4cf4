package com.dravilor.analytics;

/**
 * Stand-in for the analytics service: it keeps the app name that init gives it and sends nothing.
 */
public class Analytics {
    private static final Analytics instance = new Analytics();
    private String appName;

    public static Analytics getInstance() {
        return instance;
    }

    public void init(String appName) {
        this.appName = appName;
    }
}
