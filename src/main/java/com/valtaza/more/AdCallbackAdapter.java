/*
 * Routes callbacks from many ad SDK listener interfaces, a title bar, a switch request, and a set
 * of loading components to one target object, picked by an int mode. Each handler casts target to
 * the type its mode expects: a loader, an ad, a mediation bridge, an activity, an IReqRetCallback,
 * or a LoadingComponent array. Most ad handlers build a SparseArray, using the fixed keys
 * -99999987 and -99999985 plus payload keys such as 50005, 50006 and 50010, and pass it to the
 * target's callback through apply. The caller must pair the target type with the mode and the
 * interface whose methods will be called, since every cast is unchecked.
 */
package com.valtaza.more;

import adn.AdnError;
import adn.ExpressVideoAd;
import adn.InterstitialAd;
import adn.InterstitialAdLoader;
import adn.NativeAd;
import adn.NativeAdLoader;
import adn.NativeMediaAd;
import adn.NativeVideoAd;
import adn.RewardAd;
import adn.RewardAdLoader;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import bridge.AdEventRelay;
import bridge.AdnInitializer;
import bridge.ExpressAdBridge;
import bridge.FullVideoAdBridge;
import bridge.NativeAdBridge;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import logging.AdLog;

import media.LoadingComponent;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarClickListener;

public final class AdCallbackAdapter implements TitleBarClickListener, IReqRetCallback, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, LoadingComponent {
    /**
     * Object every handler casts before use. Its runtime type must match what the called method
     * expects for the current mode, or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in handlers that serve several target types. The values tested are 3, 4,
     * 5, 7, 8, 9, 10 and 11, and any other value takes the default branch of each switch.
     */
    public final int mode;

    /**
     * Stores the pair as given, with no check that target suits mode.
     */
    public AdCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Unused no-op handlers.
    private final void ignoreAdExpose() {
    }

    private final void ignoreAdLeftApplication() {
    }

    private final void ignoreAdOpened() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreAdStatusChanged() {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoPageClose() {
    }

    private final void ignoreVideoReady(long duration) {
    }

    private final void ignoreVideoPageOpen() {
    }

    private final void ignoreVideoProgress(long position) {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoPause() {
    }

    private final void ignoreVideoStart() {
    }

    private final void ignoreVideoResume() {
    }

    private final void ignoreAdError(AdError adError) {
    }

    private final void ignoreNoAd(AdError adError) {
    }

    private final void ignoreVideoError(AdError adError) {
    }

    private final void ignoreVideoComplete() {
    }

    private final void ignoreVideoClicked() {
    }

    private final void ignoreAdClicked() {
    }

    private final void ignoreAdExposed() {
    }

    private final void ignoreAdClosed() {
    }

    private final void ignoreAdLoaded() {
    }

    private final void ignoreAdShow() {
    }

    private final void ignoreVideoLoaded(int duration) {
    }

    private final void ignoreButtonClick(int button) {
    }

    private final void ignoreTitleClick() {
    }

    /**
     * Smallest pending time over all components, skipping any that report Long.MIN_VALUE. For
     * example, times {500, MIN_VALUE, 200} give 200, while {MIN_VALUE, MIN_VALUE} or an empty
     * array give Long.MIN_VALUE.
     */
    @Override
    public long getMinTime() {
        LoadingComponent[] components = (LoadingComponent[]) this.target;
        long minTime = Long.MAX_VALUE;
        for (LoadingComponent component : components) {
            long time = component.getMinTime();
            if (time == Long.MIN_VALUE) continue;
            minTime = Math.min(minTime, time);
        }
        // Long.MAX_VALUE here means no component reported a time, so it is turned into the
        // Long.MIN_VALUE sentinel that callers such as continueLoading test for.
        if (minTime == Long.MAX_VALUE) {
            minTime = Long.MIN_VALUE;
        }
        return minTime;
    }

    /**
     * Stops at the first component that reports loading, so later components are not queried; an
     * empty array gives false.
     */
    @Override
    public boolean isLoading() {
        LoadingComponent[] components = (LoadingComponent[]) this.target;
        int count = components.length;
        int index = 0;
        while (index < count) {
            if (components[index].isLoading()) {
                return true;
            }
            ++index;
        }
        return false;
    }

    /**
     * Repeats rounds until a round makes no progress or no component has a pending time. Each
     * round recomputes the global minimum, because continueLoading can change each component's
     * next time, and returns whether any round advanced anything.
     */
    @Override
    public boolean continueLoading(long position) {
        long minTime;
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            if ((minTime = this.getMinTime()) == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisRound = false;
            LoadingComponent[] components = (LoadingComponent[]) this.target;
            for (LoadingComponent component : components) {
                long time = component.getMinTime();
                // A component is advanced if its time is the global minimum, even when that lies
                // after position, or if it has a real time at or before position. With position
                // 300 and times {200, 250, 500}, the minimum is 200, so the first two are called
                // and 500 is skipped.
                if (time != minTime && (time == Long.MIN_VALUE || time > position)) continue;
                // Uses |= rather than ||, so every eligible component is called in the round, even
                // after one has already reported progress.
                progressThisRound |= component.continueLoading(position);
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }

    /**
     * Same reduction as getMinTime, applied to expire times, with Long.MIN_VALUE both as the skip
     * marker and as the result when nothing reports.
     */
    @Override
    public long getMinExpireTime() {
        LoadingComponent[] components = (LoadingComponent[]) this.target;
        long minTime = Long.MAX_VALUE;
        for (LoadingComponent component : components) {
            long time = component.getMinExpireTime();
            if (time == Long.MIN_VALUE) continue;
            minTime = Math.min(minTime, time);
        }
        if (minTime == Long.MAX_VALUE) {
            minTime = Long.MIN_VALUE;
        }
        return minTime;
    }

    /**
     * Reward ad click. The ad comes from the RewardAdLoader target, and nothing is sent until both
     * the ad and its eventCallback exist. It uses the same code, 60004, as the interstitial click
     * in onADClicked's default branch.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60004, array, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(array);
        }
    }

    /**
     * Mode 3 notifies an ExpressAdBridge and mode 8 a NativeAd. Mode 4 sends code 1009 to the
     * NativeAdBridge's mGMAd, and every other mode reports through the InterstitialAdLoader's
     * current ad.
     */
    @Override
    public void onADClicked() {
        switch (this.mode) {
            case 3:
                ((ExpressAdBridge) this.target).notifyOnClickAd();
                return;
            case 4: {
                MediationBaseAdBridge adBridge = (NativeAdBridge) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    a_2.p(1009, array, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(array);
                }
                return;
            }
            case 8:
                AdLog.log("onADClicked");
                ((NativeAd) this.target).notifyClicked();
                return;
            default: {
                AdLog.log("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
                if (interstitialAd != null && interstitialAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60004, array, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Reward ad close, using code 60006; onADClosed sends the same code for interstitials.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60006, array, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(array);
        }
    }

    /**
     * Interstitial close, read from the loader's current interstitialAd; skipped if the ad or its
     * callback is still null.
     */
    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
        if (interstitialAd != null && interstitialAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60006, array, -99999987, -99999985, Void.class);
            interstitialAd.eventCallback.apply(array);
        }
    }

    /**
     * Nothing is forwarded for this callback.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Mode 3 and mode 4 go to bridges, mode 4 with code 1008. In the default branch the target is
     * a NativeAd itself, not a loader, and gets code 60009, the same code onADExposure sends for
     * interstitials.
     */
    @Override
    public void onADExposed() {
        switch (this.mode) {
            case 3:
                ((ExpressAdBridge) this.target).notifyOnShowAd();
                return;
            case 4: {
                MediationBaseAdBridge adBridge = (NativeAdBridge) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    a_2.p(1008, array, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("onADExposed");
                NativeAd nativeAd = (NativeAd) this.target;
                if (nativeAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60009, array, -99999987, -99999985, Void.class);
                    nativeAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).interstitialAd;
        if (interstitialAd != null && interstitialAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60009, array, -99999987, -99999985, Void.class);
            interstitialAd.eventCallback.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    /**
     * Reward load success. prepareAd runs before loader.rewardAd is read, so the ad placed under
     * 50005 is whatever rewardAd holds after that call. The status value 60000 matches the native
     * success in onADLoaded.
     */
    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        RewardAdLoader loader = (RewardAdLoader) this.target;
        if (loader.loadCallback != null) {
            loader.prepareAd();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, loader.rewardAd);
            loader.loadCallback.apply(array);
        }
    }

    /**
     * Only the first list element is used, and it must be a NativeUnifiedADData. A null or empty
     * list sends nothing, and the log prints size 0 for null.
     */
    @Override
    public void onADLoaded(List list) {
        AdLog.log(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                .append(list != null ? list.size() : 0).toString());
        NativeAdLoader loader = (NativeAdLoader) this.target;
        if (loader.loadCallback != null && list != null && list.size() > 0) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            NativeUnifiedADData adData = (NativeUnifiedADData) list.get(0);
            // Each load builds a fresh non-express NativeAd whose AdEventRelay is created with
            // mode 4 and wraps the received data.
            NativeAd nativeAd = new NativeAd();
            nativeAd.isExpressAd = false;
            nativeAd.eventRelay = new AdEventRelay(nativeAd, 4);
            nativeAd.adData = adData;
            array.put(50005, nativeAd);
            loader.loadCallback.apply(array);
        }
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Interstitial load success. It follows onADLoad's order, prepareAd first and then read the
     * ad, but with status 60008 where reward loads use 60000.
     */
    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
        if (loader.loadCallback != null) {
            loader.prepareAd();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            array.put(50005, loader.interstitialAd);
            loader.loadCallback.apply(array);
        }
    }

    /**
     * Reward ad show, sent as code 60002 only when the ad and its callback exist.
     */
    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60002, array, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Target is an AdnInitializer. The clicked button value goes under key 8095 next to code 8212,
     * and the init config and its callback must both be non-null.
     */
    @Override
    public void onButtonClick(int button) {
        AdnInitializer initializer = (AdnInitializer) this.target;
        MediationInitConfig initConfig = initializer.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            a_2.p(8212, array, -99999987, -99999985, Void.class);
            array.put(8095, button);
            initializer.initConfig.getInitCallback().apply(array);
        }
    }

    /**
     * Reward load failure. It sends status 60001 with the SDK error wrapped in AdnError under
     * 50006, the same layout onNoAD uses for interstitials.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        RewardAdLoader loader = (RewardAdLoader) this.target;
        if (loader.loadCallback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdnError(adError));
            loader.loadCallback.apply(array);
        }
    }

    /**
     * Left title bar click acts as the back key on the CommonMoreInfoActivity target.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    /**
     * Mode 7 hands the failure to NativeAdLoader's static notifyLoadFailed. Every other mode
     * treats the target as an InterstitialAdLoader and reports status 60001 directly.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.mode) {
            case 7:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyLoadFailed((NativeAdLoader) this.target, adError);
                return;
            default: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (loader.loadCallback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdnError(adError));
                    loader.loadCallback.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Turns the switch request into a boolean before calling the target, keeping success and
     * message but replacing data. A fresh bean is cached as JSON and gives value != 0. With no
     * bean the cached copy decides, and with no cache the result stays true. For example, bean
     * value 0 gives false, while a null bean with cached value 2 gives true.
     */
    @Override
    public void onResult(boolean success, String message, Object data) {
        AppSwitchBean bean = (AppSwitchBean) data;
        String key = AppSwitchApi.getSwitchKey("getFreeNumUseSwitch");
        boolean switchOn = false;
        boolean result = true;
        if (bean != null) {
            // Caching happens even when value is 0, so a later call with no bean reproduces false.
            SPStaticUtils.put(key, GsonUtils.toJson(bean));
            if (bean.value != 0) {
                switchOn = true;
            }
            result = switchOn;
        } else {
            // Fall back to the cached switch value
            String cached = SPStaticUtils.getString(key);
            if (!TextUtils.isEmpty(cached)) {
                // The cached JSON is parsed and dereferenced at once, so the cache must hold a
                // parsable AppSwitchBean whenever it is non-empty.
                if (((AppSwitchBean) GsonUtils.fromJson(cached, AppSwitchBean.class)).value != 0) {
                    switchOn = true;
                }
                result = switchOn;
            }
        }
        // Target may be null here, and then the result is simply dropped.
        IReqRetCallback callback = (IReqRetCallback) this.target;
        if (callback != null) {
            callback.onResult(success, message, result);
        }
    }

    /**
     * Reward granted. The SDK's map goes under key 50010 beside code 60007, so the callback
     * receives the reward details unchanged.
     */
    @Override
    public void onReward(Map map) {
        a_2.x("adn onReward map = ", map);
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd != null && rewardAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            rewardAd.eventCallback.apply(array);
        }
    }

    /**
     * Video cache finished. Mode 11 reads an InterstitialAdLoader and every other mode a
     * RewardAdLoader, and both prepare the ad first and send status 60003.
     */
    @Override
    public void onVideoCached() {
        switch (this.mode) {
            case 11: {
                AdLog.log("adn onVideoCached");
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (loader.loadCallback != null) {
                    loader.prepareAd();
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, loader.interstitialAd);
                    loader.loadCallback.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("adn onVideoCached");
                RewardAdLoader loader = (RewardAdLoader) this.target;
                if (loader.loadCallback != null) {
                    loader.prepareAd();
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, loader.rewardAd);
                    loader.loadCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Mode 9 notifies a NativeMediaAd, and every other mode a NativeVideoAd.
     */
    @Override
    public void onVideoClicked() {
        switch (this.mode) {
            case 9:
                AdLog.log("onVideoCompleted");
                ((NativeMediaAd) this.target).notifyClicked();
                return;
            default:
                AdLog.log("onVideoCompleted");
                ((NativeVideoAd) this.target).notifyClicked();
                return;
        }
    }

    /**
     * Mode 5 sends code 1026 to a FullVideoAdBridge. In mode 10 the target is an InterstitialAd
     * itself rather than a loader, and the default reads the RewardAdLoader's ad; both of these
     * send 60005.
     */
    @Override
    public void onVideoComplete() {
        switch (this.mode) {
            case 5: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge adBridge = (FullVideoAdBridge) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    a_2.p(1026, array, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(array);
                }
                return;
            }
            case 10: {
                AdLog.log("onVideoComplete");
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                if (interstitialAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60005, array, -99999987, -99999985, Void.class);
                    interstitialAd.eventCallback.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("adn onVideoComplete");
                RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
                if (rewardAd != null && rewardAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60005, array, -99999987, -99999985, Void.class);
                    rewardAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Video completion for native ads, sending 60005 like the other completion handlers. Mode 9
     * expects a NativeMediaAd, and all other modes a NativeVideoAd.
     */
    @Override
    public void onVideoCompleted() {
        switch (this.mode) {
            case 9: {
                AdLog.log("onVideoCompleted");
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60005, array, -99999987, -99999985, Void.class);
                    mediaAd.eventCallback.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("onVideoCompleted");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60005, array, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Express video failure. Unlike load failures, which put null under -99999985, this puts
     * Void.class there, alongside 60010 and the wrapped error.
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        ExpressVideoAd expressAd = (ExpressVideoAd) this.target;
        if (expressAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdnError(adError));
            expressAd.eventCallback.apply(array);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int duration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    /**
     * Modes 5 and 10 send nothing. Mode 9 and the default send code 60019 to a NativeMediaAd or a
     * NativeVideoAd, and the default branch then reaches case 10 only to return.
     */
    @Override
    public void onVideoPause() {
        switch (this.mode) {
            case 5:
                break;
            case 9: {
                AdLog.log("onVideoPause");
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60019, array, -99999987, -99999985, Void.class);
                    mediaAd.eventCallback.apply(array);
                }
                break;
            }
            default: {
                AdLog.log("onVideoPause");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60019, array, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(array);
                }
            }
            // falls through
            case 10:
                return;
        }
    }

    @Override
    public void onVideoReady() {
    }

    /**
     * Unlike onVideoPause and onVideoStart, there is no case for 5 or 10, so every mode other than
     * 9 casts the target to NativeVideoAd.
     */
    @Override
    public void onVideoResume() {
        switch (this.mode) {
            case 9: {
                AdLog.log("onVideoResume");
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60020, array, -99999987, -99999985, Void.class);
                    mediaAd.eventCallback.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("onVideoResume");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60020, array, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Mirrors onVideoPause with code 60018: modes 5 and 10 send nothing, and only mode 9 and the
     * default forward the event.
     */
    @Override
    public void onVideoStart() {
        switch (this.mode) {
            case 5:
                break;
            case 9: {
                AdLog.log("onVideoStart");
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60018, array, -99999987, -99999985, Void.class);
                    mediaAd.eventCallback.apply(array);
                }
                break;
            }
            default: {
                AdLog.log("onVideoStart");
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    a_2.p(60018, array, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(array);
                }
            }
            // falls through
            case 10:
                return;
        }
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Target must be an ADBaseSplashActivity; this only asks it to move on to the main activity.
     */
    public void openMainActivity() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Pushes the same time to every component in array order; an empty array does nothing.
     */
    @Override
    public void setAllTime(long time) {
        LoadingComponent[] components = (LoadingComponent[]) this.target;
        int count = components.length;
        int index = 0;
        while (index < count) {
            LoadingComponent component = components[index];
            component.setAllTime(time);
            ++index;
        }
    }

    /**
     * Only the uuid is kept, as target, and mode is fixed at 1, so handlers called on this
     * instance take their default branches.
     */
    public AdCallbackAdapter(UUID uuid, int type, byte[] data) {
        this.mode = 1;
        this.target = uuid;
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady(long duration) {
    }

    /**
     * Mode 5 needs a non-null error, because it reads the message into 8015 and the code into 8014
     * with code 1021. Modes 9, 10 and the default wrap the error in AdnError under 50006 with
     * status 60010, each on its own target type.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.mode) {
            case 5: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge adBridge = (FullVideoAdBridge) this.target;
                if (adBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    a_2.p(1021, array, -99999987, -99999985, Void.class);
                    array.put(8015, adError.getErrorMsg());
                    array.put(8014, adError.getErrorCode());
                    adBridge.mGMAd.apply(array);
                }
                return;
            }
            case 9: {
                AdLog.log("onVideoError adError = " + adError);
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdnError(adError));
                    mediaAd.eventCallback.apply(array);
                }
                return;
            }
            case 10: {
                AdLog.log("onVideoError adError = " + adError);
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                if (interstitialAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdnError(adError));
                    interstitialAd.eventCallback.apply(array);
                }
                return;
            }
            default: {
                AdLog.log("onVideoError adError = " + adError);
                NativeVideoAd videoAd = (NativeVideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray array = new SparseArray<>();
                    array.put(-99999987, 60010);
                    array.put(-99999985, Void.class);
                    array.put(50006, new AdnError(adError));
                    videoAd.eventCallback.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    /**
     * Express video completion, sending 60005 to the ExpressVideoAd's callback, the same code the
     * other completion handlers use.
     */
    @Override
    public void onVideoComplete(NativeExpressADView view) {
        AdLog.log("onVideoComplete nativeExpressADView = " + view);
        ExpressVideoAd expressAd = (ExpressVideoAd) this.target;
        if (expressAd.eventCallback != null) {
            SparseArray array = new SparseArray<>();
            a_2.p(60005, array, -99999987, -99999985, Void.class);
            expressAd.eventCallback.apply(array);
        }
    }

    /**
     * Right title bar clicks and title clicks do nothing; onLeftClick is the only title bar
     * action.
     */
    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}
