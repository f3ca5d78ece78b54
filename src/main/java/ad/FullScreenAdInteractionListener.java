/*
 * Watches a playing full-screen video ad and hands control back to the caller only when the ad
 * page is dismissed. Clicks, play start, play end, play errors and skips do nothing.
 */
package ad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class FullScreenAdInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsAdProvider provider;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenAdInteractionListener(KsAdProvider provider, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {
        // This is the only event that invokes the callback, so a play error alone does not notify
        // the caller.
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
    public void onSkippedVideo() {

    }
}
