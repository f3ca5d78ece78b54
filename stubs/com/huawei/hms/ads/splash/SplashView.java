// Stand-in for the Huawei ads kit's splash view: a plain view whose placeholder ad loads, shows and is dismissed.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class SplashView extends FrameLayout {
    private String adId;
    private int orientation;

    public SplashView(Context context) {
        super(context);
    }

    public String getAdId() {
        return adId;
    }

    /** 1 portrait, 0 landscape. */
    public int getOrientation() {
        return orientation;
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        this.adId = adId;
        this.orientation = orientation;
        // Dismisses right after loading, with no display time, unlike the Huawei ads kit, where
        // dismissal follows the ad's display.
        HwAds.load(() -> {
            listener.onAdLoaded();
            listener.onAdDismissed();
        }, () -> listener.onAdFailedToLoad(HwAds.ERROR_NO_AD));
    }

    public static class SplashAdLoadListener {

        public void onAdDismissed() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdLoaded() {
        }
    }
}
