// Stand-in for the Huawei ads kit's reward load listener (empty callbacks, overridden by the app).
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {

    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
