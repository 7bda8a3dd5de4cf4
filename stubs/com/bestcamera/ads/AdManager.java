package com.bestcamera.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service. It serves no ads: init keeps the config, and showBanner puts one
 * plain placeholder view into the container when the kept config has the banner enabled.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private AdConfig config;

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Context context, AdConfig config) {
        this.config = config;
    }

    public void showBanner(RelativeLayout container) {
        if (config == null || !config.bannerEnabled) {
            return;
        }
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad");
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        container.addView(banner);
    }
}
