/*
 * Receives the result of a feed ad request from KsAdProvider.showFeedAd and puts the first ad's
 * view into the caller's container. A failure, an empty list or a null first ad all go through
 * onError, which records an error stat and invokes the callback. On success the callback is not
 * invoked here; FeedAdInteractionListener invokes it later, when the ad is disliked.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final KsAdProvider provider;
    public final Activity activity;
    public final ViewGroup container;
    public final IEventStat.IStatEventCallback callback;

    public FeedAdLoadListener(KsAdProvider provider, Activity activity, IEventStat.IStatEventCallback callback, ViewGroup container) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        // Every failure path goes through here, including the code-0 calls made by the checks
        // below, so each records the same error stat.
        BaseAdProvider.statEvent(activity, "ID_AD_Express", "error");
        BaseAdProvider.invokeCallback(callback);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> feedAdList) {
        // An empty or null result ends the flow as a failed load does.
        if (feedAdList == null || feedAdList.isEmpty()) {
            onError(0, "no ad");
            return;
        }
        KsFeedAd ksFeedAd = feedAdList.get(0);
        if (ksFeedAd == null) {
            onError(0, "no ad");
            return;
        }
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .build();
        ksFeedAd.setVideoPlayConfig(videoPlayConfig);
        // The interaction listener gets the same container and callback, so a later dislike clears
        // this view and notifies the same caller.
        ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(provider, container, callback));
        View feedView = ksFeedAd.getFeedView(activity);
        // A null view, or one already attached to a parent, leaves the container untouched and
        // invokes no callback.
        if (feedView== null || feedView.getParent() != null) {
            return;
        }
        // Existing children are cleared first so the new ad view replaces them.
        BaseAdProvider.clearContainer(container);
        container.addView(feedView);
    }
}
