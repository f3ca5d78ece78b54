/*
 * Reacts to user events on a shown feed ad. When the user dislikes the ad, it clears the container
 * holding the ad and invokes the caller's stat callback through BaseAdProvider. Click, show and
 * download-dialog events are ignored.
 */
package ad;

import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsAdProvider provider;
    public final ViewGroup container;
    public final IEventStat.IStatEventCallback callback;

    public FeedAdInteractionListener(KsAdProvider provider, ViewGroup container, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDislikeClicked() {
        // Clearing comes before the callback, so the caller is notified only after the ad view has
        // been removed.
        BaseAdProvider.clearContainer(container);
        BaseAdProvider.invokeCallback(callback);
    }
}
