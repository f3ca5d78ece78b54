/*
 * Keeps the request context an interstitial needs after its asynchronous load, and turns the SDK
 * callbacks into stat events plus an end notification.
 */
package app.ads;

import adcore.AdProvider;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * Shows an interstitial as soon as it loads and reports its outcome under the stat event name
 * passed by HwAdProvider, such as "ID_AD_FullVideo".
 */
public final class InterstitialListener extends AdListener
{

    public final HwAdProvider provider;

    public final InterstitialAd interstitialAd;

    public final Activity activity;

    public final String event;

    public final IEventStat.IStatEventCallback statCallback;

    public InterstitialListener(HwAdProvider provider, InterstitialAd interstitialAd, Activity activity, String event, IEventStat.IStatEventCallback statCallback) {
        this.provider = provider;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.event = event;
        this.statCallback = statCallback;
    }

    @Override
    public final void onAdClosed()
    {
        super.onAdClosed();
        // Closing records no stat; it only tells statCallback that the ad flow is over.
        AdProvider.notifyAdEnd(this.statCallback);
    }

    @Override
    public final void onAdFailed(int errorCode)
    {
        super.onAdFailed(errorCode);
        // A failed load records an error and ends the flow here, since no ad is displayed for this
        // request.
        AdProvider.statAdEvent(this.activity, this.event, "error");
        AdProvider.notifyAdEnd(this.statCallback);
        LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The ad is shown as soon as it loads, in the same activity that asked for it.
        this.interstitialAd.show(this.activity);
    }

    @Override
    public final void onAdOpened()
    {
        super.onAdOpened();
        // Success is counted when the ad opens rather than when it loads, so an ad that loads but
        // is never displayed adds no success stat.
        AdProvider.statAdEvent(this.activity, this.event, "success");
    }
}
