/*
 * Reports the display stage of a reward video through the RewardLoadListener it was built with,
 * using that listener's activity and statCallback. Opening counts a success. Failing to show
 * counts an error and ends the flow, and closing ends the flow.
 */
package app.ads;

import adcore.AdProvider;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

public final class RewardStatusListener extends RewardAdStatusListener
{

    public final RewardLoadListener loadListener;

    public RewardStatusListener(RewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onRewardAdClosed()
    {
        super.onRewardAdClosed();
        AdProvider.notifyAdEnd(loadListener.statCallback);
    }

    @Override
    public final void onRewardAdFailedToShow(int errorCode)
    {
        super.onRewardAdFailedToShow(errorCode);
        AdProvider.statAdEvent(loadListener.activity, "ID_AD_Rewarded", "error");
        AdProvider.notifyAdEnd(loadListener.statCallback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public final void onRewardAdOpened()
    {
        super.onRewardAdOpened();
        AdProvider.statAdEvent(loadListener.activity, "ID_AD_Rewarded", "success");
    }
}
