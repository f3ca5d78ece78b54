/*
 * Handles the load stage of a reward video. On failure it records an "ID_AD_Rewarded" error and
 * ends the flow. On success it shows the ad and passes itself to RewardStatusListener, which reads
 * this listener's public activity and statCallback fields during display.
 */
package app.ads;

import adcore.AdProvider;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class RewardLoadListener extends RewardAdLoadListener
{

    public final HwAdProvider provider;

    public final Activity activity;

    public final IEventStat.IStatEventCallback statCallback;

    public final RewardAd rewardAd;

    public RewardLoadListener(HwAdProvider provider, Activity activity, IEventStat.IStatEventCallback statCallback, RewardAd rewardAd) {
        this.provider = provider;
        this.activity = activity;
        this.statCallback = statCallback;
        this.rewardAd = rewardAd;
    }

    @Override
    public final void onRewardAdFailedToLoad(int errorCode)
    {
        super.onRewardAdFailedToLoad(errorCode);
        // No ad is shown after a failed load, so the flow ends here with an error stat.
        AdProvider.statAdEvent(this.activity, "ID_AD_Rewarded", "error");
        AdProvider.notifyAdEnd(this.statCallback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public final void onRewardedLoaded() {
        super.onRewardedLoaded();
        // 显示激励视频广告
        this.rewardAd.show(this.activity, new RewardStatusListener(this));
    }
}
