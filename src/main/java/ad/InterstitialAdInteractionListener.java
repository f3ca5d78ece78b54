/*
 * Watches a shown interstitial ad and invokes the caller's callback only when the ad is closed.
 * Page dismissal, clicks, video play events and skips are ignored.
 */
package ad;

import com.kwad.sdk.api.KsInterstitialAd;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class InterstitialAdInteractionListener implements KsInterstitialAd.AdInteractionListener {
    public final KsAdProvider provider;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialAdInteractionListener(KsAdProvider provider, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClosed() {
        // Closing is the sole trigger, so a caller waiting on the callback resumes only after
        // onAdClosed arrives, not on onPageDismiss.
        BaseAdProvider.invokeCallback(callback);
    }

    @Override
    public void onPageDismiss() {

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
    public void onSkippedAd() {

    }
}
