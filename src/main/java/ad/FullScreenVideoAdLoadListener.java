/*
 * Handles the result of KsAdProvider.showFullVideoAd. It checks the first returned ad, attaches
 * FullScreenAdInteractionListener, shows the ad on the activity and records a success stat. A
 * null, empty, null-first or disabled result goes to onError instead, which records an error stat
 * and invokes the callback at once. On success, the callback waits until the ad page is dismissed.
 */
package ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class FullScreenVideoAdLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KsAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenVideoAdLoadListener(KsAdProvider provider, Activity activity, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        BaseAdProvider.statEvent(activity, "ID_AD_FullVideo", "error");
        BaseAdProvider.invokeCallback(callback);
    }

    /**
     * Only onFullScreenVideoAdLoad drives display; this result callback is left empty.
     */
    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            onError(0, "no ad");
            return;
        }
        // Only the first ad is used; any others in the list are dropped.
        KsFullScreenVideoAd ksFullScreenVideoAd = adList.get(0);
        if (ksFullScreenVideoAd == null) {
            onError(0, "no ad");
            return;
        }
        // Ads the SDK reports as not enabled end the flow as a failed load does.
        if (!ksFullScreenVideoAd.isAdEnable()) {
            onError(0, "no ad");
            return;
        }
        ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenAdInteractionListener(provider, callback));
        // Landscape play is chosen only when the activity requested exactly
        // SCREEN_ORIENTATION_LANDSCAPE; any other value, including sensor landscape, passes false.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        ksFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        // Success is recorded as soon as the show call returns, not when play ends.
        BaseAdProvider.statEvent(activity, "ID_AD_FullVideo", "success");
    }
}
