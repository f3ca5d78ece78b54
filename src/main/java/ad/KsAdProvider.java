/*
 * Implements BaseAdProvider on KsAdSDK. init configures the SDK from the ad config. The feed,
 * full-screen, interstitial and reward methods each build a KsScene from the ad id and pass a load
 * listener to the SDK's load manager; those listeners then show the ad, record stats and invoke
 * the caller's callback. When debug is set, these four methods use a fixed built-in id and init
 * uses a fixed app id, in place of the caller's values. showSplashAd does nothing here.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import adcore.BaseAdProvider;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public final class KsAdProvider extends BaseAdProvider {

    //########## 开屏广告 ##########
    @Override
    public void showSplashAd(Activity activity, String adId, ViewGroup container, float widthPx, float heightPx) {
    }
    //########## 开屏广告 ##########

    //########## 信息流广告 ##########
    @Override
    public void showFeedAd(Activity act, String adId, ViewGroup container, float adWidth, float adHeight, IEventStat.IStatEventCallback callback) {
        // Outside debug, the caller's id must be a decimal long. Long.parseLong throws
        // NumberFormatException otherwise, before any request is made.
        long realId = 4000000075L;
        if (!debug) {
            realId = Long.parseLong(adId);
        }
        // Only one ad is requested; FeedAdLoadListener uses just the first one anyway.
        KsScene scene = new KsScene.Builder(realId)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdLoadListener(this, act, callback, container));
    }
    //########## 信息流广告 ##########

    //########## 全屏视频广告 ##########
    @Override
    public void showFullVideoAd(Activity act, String adId, IEventStat.IStatEventCallback callback) {
        LogUtil.e("init showFullVideoAd = ", adId);
        long realId = 90009002L;
        if (!debug) {
            realId = Long.parseLong(adId);
        }
        // The scene asks for portrait, while the load listener picks landscape play from the
        // activity's requested orientation.
        KsScene scene = new KsScene.Builder(realId)
                .setBackUrl("ksad://returnback")
                .screenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVideoAdLoadListener(this, act, callback));
    }
    //########## 全屏视频广告 ##########

    //########## 插屏广告 ##########
    public boolean interstitialLoading;
    @Override
    public void showInteractionAd(Activity act, String adId, IEventStat.IStatEventCallback callback) {
        // If a request is already in flight, this call returns at once without invoking callback.
        // InterstitialAdLoadListener clears the flag when a result or an error arrives.
        if (interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        LogUtil.e("init showInteractionAd = ", adId);
        long realId = 4000000276L;
        if (!debug) {
            realId = Long.parseLong(adId);
        }
        KsScene scene = new KsScene.Builder(realId)
                .setBackUrl("ksad://returnback")
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialAdLoadListener(this, act, callback));
    }
    //########## 插屏广告 ##########

    //########## 激励视频广告 ##########
    @Override
    public void showRewardAd(Activity act, String adId, IEventStat.IStatEventCallback callback) {
        LogUtil.e("init showRewardAd = ", adId);
        long realId = 90009001L;
        if (!debug) {
            realId = Long.parseLong(adId);
        }
        KsScene scene = new KsScene.Builder(realId)
                .setBackUrl("ksad://returnback")
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoAdLoadListener(this, act, callback));
    }

    //########## 激励视频广告 ##########

    @Override
    public void init(Context context, AppConfigManager.ADConfig config) {
        // The config is stored before SDK setup, so it is kept even if init returns false.
        this.config = config;
        SdkConfig.Builder sdkConfigBuilder = new SdkConfig.Builder();
        String appId = debug ? "YOUR_KS_APP_ID" : config.idApp();
        sdkConfigBuilder.appId(appId)
                .appName(AppUtil.getName(context))
                .showNotification(true)
                .debug(debug)
        ;

        SdkConfig sdkConfig = sdkConfigBuilder.build();
        // The boolean result is only logged; a failed init does not stop later show calls.
        boolean ret = KsAdSDK.init(context, sdkConfig);
        LogUtil.e("init ret = ", ret, debug ? "YOUR_KS_APP_ID" : config.idApp());
    }

}
