/*
 * Handles the result of KsAdProvider.showRewardAd. The first ad must be non-null and enabled; it
 * then gets RewardAdInteractionListener, is shown with sound on, and records a success stat, while
 * the callback waits for page dismissal. Every other outcome goes through onError, which records
 * an error stat and invokes the callback immediately.
 */
package ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class RewardVideoAdLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final KsAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoAdLoadListener(KsAdProvider provider, Activity activity, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        BaseAdProvider.statEvent(activity, "ID_AD_Rewarded", "error");
        BaseAdProvider.invokeCallback(callback);
    }

    /**
     * Display is driven only by onRewardVideoAdLoad; this list is ignored.
     */
    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (list == null || list.isEmpty()) {
            onError(0, "no ad");
            return;
        }
        // Only the first ad of the list is considered.
        KsRewardVideoAd ksRewardVideoAd = list.get(0);
        if (ksRewardVideoAd == null) {
            onError(0, "no ad");
            return;
        }
        // A disabled ad ends the flow as a failed load does.
        if (!ksRewardVideoAd.isAdEnable()) {
            onError(0, "no ad");
            return;
        }
        ksRewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionListener(provider, callback));
        // Landscape is requested only when the activity's requested orientation is exactly
        // SCREEN_ORIENTATION_LANDSCAPE.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        ksRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        // Success is recorded right after the show call, before play finishes or any reward is
        // verified.
        BaseAdProvider.statEvent(activity, "ID_AD_Rewarded", "success");
    }
}
