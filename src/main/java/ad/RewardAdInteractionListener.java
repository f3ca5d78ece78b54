/*
 * Watches a playing reward video ad and invokes the caller's callback only when the ad page is
 * dismissed. Clicks, play start, play end, play errors and skips are ignored, as are all reward
 * verification events. The callback therefore carries no sign of whether a reward was granted.
 */
package ad;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class RewardAdInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KsAdProvider provider;
    public final IEventStat.IStatEventCallback callback;

    public RewardAdInteractionListener(KsAdProvider provider, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {
        BaseAdProvider.invokeCallback(callback);
    }

    @Override
    public void onVideoPlayError(int code, int extra) {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {

    }

    /**
     * Both verify overloads and the step and extra variants are empty, so the reward outcome never
     * reaches the caller from here.
     */
    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {

    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

    @Override
    public void onExtraRewardVerify(int extraRewardType) {

    }
}
