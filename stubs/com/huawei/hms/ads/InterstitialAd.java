// Stand-in for the Huawei ads kit's interstitial: loads a placeholder ad; showing it opens and closes it.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        HwAds.load(() -> listener.onAdLoaded(), () -> listener.onAdFailed(HwAds.ERROR_NO_AD));
    }

    public void show(Activity activity) {
        HwAds.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
