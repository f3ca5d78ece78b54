// Stand-in for the Huawei ads kit's reward ad: loads a placeholder ad; showing it opens and closes it.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class RewardAd {

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        HwAds.load(listener::onRewardedLoaded, () -> listener.onRewardAdFailedToLoad(HwAds.ERROR_NO_AD));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        HwAds.post(() -> {
            listener.onRewardAdOpened();
            listener.onRewardAdClosed();
        });
    }
}
