/*
 * Turns each generic show call of AdProvider into a call to an abstract method under another name.
 * A subclass implements only showSplashAd, showFeedAd, showFullVideoAd, showInteractionAd and
 * showRewardAd, while callers keep using the AdProvider methods. The two static helpers forward
 * unchanged to notifyAdEnd and statAdEvent.
 */
package adcore;

import android.app.Activity;
import android.view.ViewGroup;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * AdProvider under the names the Kuaishou family uses.
 */
public abstract class BaseAdProvider extends AdProvider {
    /**
     * A second config field, separate from adConfig; nothing in this class assigns it.
     */
    public AppConfigManager.ADConfig config;
    /**
     * The superclass field initializers run first, so debug copies the value testMode already
     * holds for this instance.
     */
    public boolean debug = testMode;

    public abstract void showSplashAd(Activity activity, String adId, ViewGroup container, float width, float height);

    public abstract void showFeedAd(Activity activity, String adId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showInteractionAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showRewardAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    @Override
    public void showBanner(Activity activity, String adId, ViewGroup container, float width, float height) {
        // A banner request is served by the splash method, with container, width and height passed
        // through unchanged.
        showSplashAd(activity, adId, container, width, height);
    }

    @Override
    public void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback) {
        // The callback passes through as given, so a null callback reaches showFeedAd as null.
        showFeedAd(activity, adId, container, width, height, callback);
    }

    @Override
    public void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        showFullVideoAd(activity, adId, callback);
    }

    @Override
    public void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        showInteractionAd(activity, adId, callback);
    }

    @Override
    public void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        showRewardAd(activity, adId, callback);
    }

    public static void invokeCallback(IEventStat.IStatEventCallback callback) {
        // Keeps notifyAdEnd's behaviour: nothing happens for a null callback.
        notifyAdEnd(callback);
    }

    public static void statEvent(Activity activity, String event, String result) {
        // Same log line as statAdEvent, so activity must not be null here either.
        statAdEvent(activity, event, result);
    }
}
