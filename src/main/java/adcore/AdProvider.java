/*
 * Declares what each ad SDK subclass must implement: init plus five show calls. It also gives them
 * three static helpers: ending a caller's wait through its callback, logging an ad event, and
 * emptying a container view. Subclasses receive their settings as the init parameter; adConfig and
 * testMode are plain public fields.
 */
package adcore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The ad-provider base: one subclass per ad SDK, registered in AdProviderHolder. testMode comes
 * from the shipped ad settings.
 */
public abstract class AdProvider {
    /**
     * Not assigned anywhere in this class; init receives the config only as a parameter.
     */
    public AppConfigManager.ADConfig adConfig;
    /**
     * A field initializer, so the setting is read once as each instance is constructed; later
     * changes to the ad settings do not reach an existing instance.
     */
    public boolean testMode = AppConfigManager.getADConfig().testMode();

    public abstract void init(Context context, AppConfigManager.ADConfig config);

    public abstract void showBanner(Activity activity, String adId, ViewGroup container, float width, float height);

    public abstract void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    public abstract void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    /** Lets the caller go on once an ad has ended (or failed). */
    public static void notifyAdEnd(IEventStat.IStatEventCallback callback) {
        // A null callback is allowed and skipped, so callers can pass null when nothing waits on
        // the ad.
        if (callback != null) {
            callback.onStatEnd();
        }
    }

    public static void statAdEvent(Activity activity, String event, String result) {
        // Logs at error level under the tag "ad stat" with event, result and the activity's simple
        // class name; activity must not be null.
        LogUtil.e("ad stat", event, result, activity.getClass().getSimpleName());
    }

    public static void clearContainer(ViewGroup container) {
        // Leaves the container in the layout but with no children.
        container.removeAllViews();
    }
}
