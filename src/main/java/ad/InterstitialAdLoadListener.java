/*
 * Handles the result of KsAdProvider.showInteractionAd, whose interstitialLoading flag blocks
 * overlapping requests. Both outcomes reset that flag. onError records an error stat and invokes
 * the callback. A usable first ad gets InterstitialAdInteractionListener, is shown, and records a
 * success stat.
 */
package ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class InterstitialAdLoadListener implements KsLoadManager.InterstitialAdListener {
    public final KsAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialAdLoadListener(KsAdProvider provider, Activity activity, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        // onError is reached both from the SDK and from the checks in onInterstitialAdLoad, so the
        // flag is cleared on every failure.
        provider.interstitialLoading = false;
        BaseAdProvider.statEvent(activity, "ID_AD_Interstitial", "error");
        BaseAdProvider.invokeCallback(callback);
    }

    /**
     * The request count is ignored; display happens only in onInterstitialAdLoad.
     */
    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAds) {
        // The flag is cleared before any check, so a later request is allowed whether or not this
        // result gets used.
        provider.interstitialLoading = false;
        if (ksInterstitialAds == null || ksInterstitialAds.isEmpty()) {
            onError(0, "no ad");
            return;
        }
        KsInterstitialAd ksInterstitialAd = ksInterstitialAds.get(0);
        if (ksInterstitialAd == null) {
            onError(0, "no ad");
            return;
        }
        ksInterstitialAd.setAdInteractionListener(new InterstitialAdInteractionListener(provider, callback));
        // Sound is on, and landscape is used only when the activity requested exactly
        // SCREEN_ORIENTATION_LANDSCAPE.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();
        ksInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        BaseAdProvider.statEvent(activity, "ID_AD_Interstitial", "success");
    }
}
