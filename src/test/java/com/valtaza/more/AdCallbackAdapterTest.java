/*
 * Drives AdCallbackAdapter, one class whose constructor target and mode choose which callbacks it
 * answers. It is run through ad loader, ad, bridge and init-dialog events, a switch result
 * callback and a list of LoadingComponents. Ad events land in got as SparseArray payloads with the
 * event code under key -99999987, and nothing is relayed until the target's callback field is set.
 * The last test checks CommonMoreInfoActivity's list and its back arrow.
 */
package com.valtaza.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adn.AdnError;
import adn.ExpressVideoAd;
import adn.InterstitialAdLoader;
import adn.NativeAd;
import adn.NativeAdLoader;
import adn.NativeMediaAd;
import adn.NativeVideoAd;
import adn.RewardAdLoader;

import android.content.Intent;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bridge.AdnInitializer;
import bridge.ExpressAdBridge;
import bridge.FullVideoAdBridge;
import bridge.NativeAdBridge;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.LoadingComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Every payload relayed to this callback is appended to got, in arrival order.
     */
    private final PayloadCallback cb = got::add;

    @Before
    public void setUp() {
        // Gives the utilcode helpers, such as SPStaticUtils in the switch test, an application
        // context.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    // The payloads received so far carry these event codes, in order; then forgets them.
    private void assertCodes(int... codes) {
        assertEquals(codes.length, got.size());
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], got.get(i).get(-99999987));
        }
        got.clear();
    }

    @Test
    public void rewardLoaderRelaysLoadAndAdEvents() {
        RewardAdLoader loader = new RewardAdLoader();
        AdCallbackAdapter adapter = new AdCallbackAdapter(loader, 0);
        // With no loadCallback set yet, load and click are dropped and no ad object is created.
        adapter.onADLoad();
        adapter.onADClick();
        assertNull(loader.rewardAd);
        loader.loadCallback = cb;
        AdError error = new AdError(5004, "no fill");
        adapter.onADLoad();
        adapter.onVideoCached();
        adapter.onError(error);
        // The load and cache payloads carry the same ad instance under 50005, and the error
        // payload wraps the AdError in an AdnError.
        assertSame(loader.rewardAd, got.get(0).get(50005));
        assertSame(loader.rewardAd, got.get(1).get(50005));
        // The load payload has no -99999985 entry, unlike the close payload checked below.
        assertNull(got.get(0).get(-99999985));
        assertSame(error, ((AdnError) got.get(2).get(50006)).adError);
        assertCodes(60000, 60003, 60001);
        // Show events go to the ad's own eventCallback, not the loader's, so nothing arrives while
        // that is unset.
        adapter.onADShow();
        assertCodes();
        loader.rewardAd.eventCallback = cb;
        Map<String, Object> reward = new HashMap<>();
        adapter.onADShow();
        adapter.onADClick();
        adapter.onReward(reward);
        adapter.onVideoComplete();
        adapter.onADClose();
        // onReward's map reaches the third payload as the same object, under 50010.
        assertSame(reward, got.get(2).get(50010));
        // Only the close payload, the fifth, carries Void.class under -99999985.
        assertEquals(Void.class, got.get(4).get(-99999985));
        // Show, click, reward, complete and close map to these codes in call order.
        assertCodes(60002, 60004, 60007, 60005, 60006);
    }

    @Test
    public void interstitialLoaderAndAdRelayTheirEvents() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        AdCallbackAdapter adapter = new AdCallbackAdapter(loader, 11);
        // Mode 11 answers the interstitial loader's receive and exposure calls; without a
        // loadCallback both are dropped.
        adapter.onADReceive();
        adapter.onADExposure();
        assertNull(loader.interstitialAd);
        loader.loadCallback = cb;
        adapter.onADReceive();
        adapter.onVideoCached();
        // A mode 0 adapter on the same loader still reports onNoAD as an AdnError payload with
        // code 60001.
        new AdCallbackAdapter(loader, 0).onNoAD(new AdError(1, "none"));
        assertSame(loader.interstitialAd, got.get(1).get(50005));
        assertTrue(got.get(2).get(50006) instanceof AdnError);
        assertCodes(60008, 60003, 60001);
        loader.interstitialAd.eventCallback = cb;
        adapter.onADExposure();
        adapter.onADClicked();
        adapter.onADClosed();
        assertCodes(60009, 60004, 60006);
        // Mode 10 on the interstitial ad relays only complete and error; start and pause yield no
        // payload.
        AdCallbackAdapter media = new AdCallbackAdapter(loader.interstitialAd, 10);
        media.onVideoStart();
        media.onVideoPause();
        media.onVideoComplete();
        media.onVideoError(new AdError(2, "decode"));
        assertCodes(60005, 60010);
    }

    @Test
    public void nativeLoaderWrapsTheFirstAdOrReportsNoAd() {
        NativeAdLoader loader = new NativeAdLoader();
        AdCallbackAdapter adapter = new AdCallbackAdapter(loader, 7);
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        // Dropped, since loadCallback is not set yet.
        adapter.onADLoaded(Collections.singletonList(data));
        loader.loadCallback = cb;
        // Null and empty lists produce no payload at all, neither a load nor an error.
        adapter.onADLoaded(null);
        adapter.onADLoaded(Collections.emptyList());
        assertCodes();
        // Of two ads, only the first is wrapped in a NativeAd and reported.
        adapter.onADLoaded(Arrays.asList(data, new NativeUnifiedADData() {
        }));
        adapter.onNoAD(new AdError(3, "none"));
        NativeAd ad = (NativeAd) got.get(0).get(50005);
        assertSame(data, ad.adData);
        assertFalse(ad.isExpressAd);
        // The NativeAd relays its own events through an adapter aimed at itself with mode 4.
        assertSame(ad, ad.eventRelay.target);
        assertEquals(4, ad.eventRelay.mode);
        assertEquals(3, ((AdnError) got.get(1).get(50006)).adError.getErrorCode());
        assertCodes(60000, 60001);
    }

    @Test
    public void nativeAdsRelayTheirEvents() {
        NativeAd ad = new NativeAd();
        // Mode 8 maps onADClicked to 60004; this first call is dropped because eventCallback is
        // still null.
        new AdCallbackAdapter(ad, 8).onADClicked();
        ad.eventCallback = cb;
        new AdCallbackAdapter(ad, 8).onADClicked();
        // Mode 0 on a NativeAd maps onADExposed to 60009.
        new AdCallbackAdapter(ad, 0).onADExposed();
        assertCodes(60004, 60009);
        NativeVideoAd video = new NativeVideoAd();
        video.eventCallback = cb;
        NativeMediaAd media = new NativeMediaAd();
        media.eventCallback = cb;
        // NativeVideoAd in mode 0 and NativeMediaAd in mode 9 map the same six video calls to the
        // same six codes, and the sixth payload carries the AdnError.
        for (AdCallbackAdapter adapter : new AdCallbackAdapter[]{new AdCallbackAdapter(video, 0), new AdCallbackAdapter(media, 9)}) {
            adapter.onVideoStart();
            adapter.onVideoPause();
            adapter.onVideoResume();
            adapter.onVideoClicked();
            adapter.onVideoCompleted();
            adapter.onVideoError(new AdError(4, "decode"));
            assertTrue(got.get(5).get(50006) instanceof AdnError);
            assertCodes(60018, 60019, 60020, 60004, 60005, 60010);
        }
        ExpressVideoAd express = new ExpressVideoAd();
        express.eventCallback = cb;
        AdCallbackAdapter adapter = new AdCallbackAdapter(express, 0);
        // ExpressVideoAd's callbacks also take the ad view; complete and error still map to 60005
        // and 60010.
        adapter.onVideoComplete(new NativeExpressADView());
        adapter.onVideoError(new NativeExpressADView(), new AdError(5, "decode"));
        assertCodes(60005, 60010);
    }

    @Test
    public void bridgesAndInitDialogRelayToTheMediationSdk() {
        ExpressAdBridge express = new ExpressAdBridge();
        NativeAdBridge nativeBridge = new NativeAdBridge();
        // Both calls are dropped because mGMAd is still null.
        new AdCallbackAdapter(express, 3).onADClicked();
        new AdCallbackAdapter(nativeBridge, 4).onADExposed();
        express.mGMAd = cb;
        nativeBridge.mGMAd = cb;
        new AdCallbackAdapter(express, 3).onADClicked();
        new AdCallbackAdapter(express, 3).onADExposed();
        new AdCallbackAdapter(nativeBridge, 4).onADClicked();
        new AdCallbackAdapter(nativeBridge, 4).onADExposed();
        // The express bridge in mode 3 and the native bridge in mode 4 map click and exposure to
        // the same codes.
        assertCodes(1009, 1008, 1009, 1008);
        FullVideoAdBridge full = new FullVideoAdBridge();
        full.mGMAd = cb;
        // Mode 5 on the full-video bridge: the five calls below yield only two payloads.
        AdCallbackAdapter adapter = new AdCallbackAdapter(full, 5);
        adapter.onVideoStart();
        adapter.onVideoPause();
        adapter.onVideoError(null);
        adapter.onVideoComplete();
        adapter.onVideoError(new AdError(6, "bad"));
        // The second payload carries the AdError's message under 8015 and its code under 8014.
        assertEquals("bad", got.get(1).get(8015));
        assertEquals(6, got.get(1).get(8014));
        assertCodes(1026, 1021);
        AdnInitializer initializer = new AdnInitializer();
        AdCallbackAdapter dialog = new AdCallbackAdapter(initializer, 0);
        // Without an init config, and then with a config holding no callback, the button click
        // relays nothing.
        dialog.onButtonClick(1);
        initializer.initConfig = new MediationInitConfig(null);
        dialog.onButtonClick(1);
        initializer.initConfig = new MediationInitConfig(cb);
        dialog.onButtonClick(2);
        // Button index 2 reaches the payload under 8095, alongside code 8212.
        assertEquals(2, got.get(0).get(8095));
        assertCodes(8212);
    }

    @Test
    public void switchResultIsStoredThenCachedElseTrue() {
        // Empties the stored preferences so that no earlier switch value is cached.
        SPStaticUtils.clear();
        List<String> results = new ArrayList<>();
        // The callback receives the adapter's Boolean result; anything else prints as a question
        // mark.
        AdCallbackAdapter adapter = new AdCallbackAdapter((IReqRetCallback<Object>) (ok, msg, data) ->
                results.add(ok + " " + msg + " " + (data instanceof Boolean ? data : "?")), 0);
        AppSwitchBean bean = new AppSwitchBean();
        // Trace: with nothing cached, a failure gives true. A success with a default bean gives
        // false and caches it, and the next failure replays false. Value 2 gives true, which the
        // last failure replays.
        adapter.onResult(false, "offline", null);
        adapter.onResult(true, "ok", bean);
        adapter.onResult(false, "offline", null);
        bean.value = 2;
        adapter.onResult(true, "ok", bean);
        adapter.onResult(false, "offline", null);
        assertEquals(Arrays.asList("false offline true", "true ok false", "false offline false", "true ok true",
                "false offline true"), results);
    }

    /**
     * Fake LoadingComponent: times is a queue of pending load times, next indexes its head, and
     * every continueLoading call is logged as the name plus that head.
     */
    private static final class Part implements LoadingComponent {
        final String name;
        final List<String> log;
        final long[] times;
        final boolean stuck;
        int next;
        boolean loading;
        long expire = Long.MIN_VALUE;
        long allTime;

        Part(String name, List<String> log, boolean stuck, long... times) {
            this.name = name;
            this.log = log;
            this.stuck = stuck;
            this.times = times;
        }

        public long getMinTime() {
            // Returns Long.MIN_VALUE once the queue is used up, the value the composite skips.
            return next < times.length ? times[next] : Long.MIN_VALUE;
        }

        public boolean isLoading() {
            return loading;
        }

        /**
         * Logs before advancing; a stuck part logs but never advances and reports no progress.
         */
        public boolean continueLoading(long position) {
            log.add(name + getMinTime());
            if (stuck) {
                return false;
            }
            next++;
            return true;
        }

        public long getMinExpireTime() {
            return expire;
        }

        public void setAllTime(long time) {
            allTime = time;
        }
    }

    @Test
    public void compositeLoaderSkipsMinValueAndLoadsInRounds() {
        List<String> log = new ArrayList<>();
        // none has no times, so it starts at Long.MIN_VALUE.
        Part none = new Part("n", log, false), a = new Part("a", log, false, 10, 15, 40);
        Part b = new Part("b", log, false, 20), c = new Part("c", log, false, 25);
        AdCallbackAdapter composite = new AdCallbackAdapter(new LoadingComponent[]{none, a, b, c}, 0);
        // The minimum over the parts, skipping none's Long.MIN_VALUE, is a's 10.
        assertEquals(10, composite.getMinTime());
        a.expire = 7;
        // Only a has an expire time other than Long.MIN_VALUE, so it wins.
        assertEquals(7, composite.getMinExpireTime());
        assertFalse(composite.isLoading());
        c.loading = true;
        // The composite counts as loading if any one part is loading.
        assertTrue(composite.isLoading());
        // position 20: the minimum and every time up to 20 advance each round; 25 waits until it is the minimum
        assertTrue(composite.continueLoading(20));
        // Rounds run at minima 10, 15, 25 and 40. b20 joins round one because 20 is within the
        // position, while c25 runs only in round three.
        assertEquals(Arrays.asList("a10", "b20", "a15", "c25", "a40"), log);
        assertEquals(Long.MIN_VALUE, composite.getMinTime());
        // With no parts, the expire time falls back to Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, new AdCallbackAdapter(new LoadingComponent[0], 0).getMinExpireTime());
        // setAllTime fans out to every part, none included.
        composite.setAllTime(99);
        for (Part part : new Part[]{none, a, b, c}) {
            assertEquals(99, part.allTime);
        }
        log.clear();
        // A part that never advances ends the call after one attempt, which then returns false.
        assertFalse(new AdCallbackAdapter(new LoadingComponent[]{new Part("s", log, true, 5)}, 0).continueLoading(0));
        assertEquals(Collections.singletonList("s5"), log);
    }

    @Test
    public void moreInfoScreenListsTheAppAndBackArrowFinishesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonMoreInfoActivity.class);
        // setup() takes the activity through creation and resume, so the list is laid out before
        // it is read.
        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMoreInfo);
        // Two rows: the app name, then the version.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView appName = list.getChildAt(0).findViewById(R.id.tvMoreValue);
        assertEquals(activity.getString(R.string.app_name), appName.getText().toString());
        TextView version = list.getChildAt(1).findViewById(R.id.tvMoreValue);
        assertEquals("1.0", version.getText().toString());
        activity.findViewById(R.id.ivMoreBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
