/*
 * Connects the app's generic ad calls to the Huawei HMS Ads SDK. init stores the ad config and
 * starts the SDK. Each show method builds its own SDK ad object, swaps in a fixed test unit id
 * when testMode is set, and loads it with a default AdParam. Loading is asynchronous:
 * InterstitialListener or RewardLoadListener displays interstitial and reward ads later, once the
 * SDK reports the load. Those listeners then send the stat events and the end notice through
 * statCallback.
 */
package app.ads;

import adcore.AdProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public final class HwAdProvider extends AdProvider
{
    @Override
    public final void init(Context context, AppConfigManager.ADConfig config)
    {
        // The config is kept on the provider before the SDK starts, so later calls can read it.
        // The log line prints the app id from it, or a placeholder text when testMode is on.
        this.adConfig = config;
        HwAds.init(context);
        LogUtil.e("init ret = ", testMode ? "YOUR_APP_ID" : config.idApp());
    }

    @Override
    public final void showBanner(Activity activity, String adId, ViewGroup container, float width, float height)
    {
        // 测试id
        if (testMode) adId = "testw6vs28auh3";
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(adId);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Clearing the container first means a repeated call replaces the banner instead of
        // stacking a second one.
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.setAdListener(new BannerListener(container));
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public final void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback)
    {
    }

    @Override
    public final void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback statCallback)
    {
        // 测试id
        if (testMode) adId = "testb4znbuh3n2";
        // 创建 InterstitialAd 对象
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        // Full-video requests use the interstitial format too. They differ from showInterstitial
        // only by the stat event name given to the listener, "ID_AD_FullVideo" instead of
        // "ID_AD_Interstitial".
        interstitialAd.setAdId(adId);
        // 加载插屏广告
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        // 广告加载监听器
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_FullVideo", statCallback));
    }

    @Override
    public final void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback statCallback)
    {
        // 测试id
        if (testMode) adId = "testb4znbuh3n2";
        // 创建 InterstitialAd 对象
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(adId);
        // 加载插屏广告
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        // 广告加载监听器
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_Interstitial", statCallback));
    }

    @Override
    public final void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback statCallback)
    {
        // 测试id
        if (testMode) adId = "testx9dtjwj8hp";
        // A new RewardAd is made for each call. The load listener keeps this instance so it can
        // show the same object once it has loaded.
        RewardAd rewardedAd = new RewardAd(activity, adId);
        AdParam adParam = new AdParam.Builder().build();
        // 监听广告激励加载
        rewardedAd.loadAd(adParam, new RewardLoadListener(this, activity, statCallback, rewardedAd));
    }
}
