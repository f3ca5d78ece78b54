/*
 * Runs HwAdProvider and KsAdProvider against stub ad SDKs whose static failNextLoad flag makes the
 * next load fail. Each flow must end at the caller's callback exactly once and log a stat line of
 * event and result. The tests also cover which PlayerFragment slot each provider fills, the click
 * that passes an interstitial before LinkActivity, the splash screen, and the test or debug ad
 * ids. Loads finish only when the main looper is idled.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.splash.SplashView;
import com.kwad.sdk.api.KsAdSDK;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import ad.FullScreenVideoAdLoadListener;
import ad.KsAdProvider;
import ad.RewardVideoAdLoadListener;
import adcore.AdProvider;
import app.ads.AdProviderHolder;
import app.ads.HwAdProvider;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LinkActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.databinding.FragmentPlayerBinding;
import flc.ast.fragment.PlayerFragment;
import stark.common.basic.event.IEventStat;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private FragmentActivity activity;
    private FrameLayout slot;
    private int ends;
    /**
     * Counts how many times a flow handed control back to the caller.
     */
    private final IEventStat.IStatEventCallback callback = () -> ends++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        slot = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        // The failure flags are static, so a test that sets one and stops early would otherwise
        // fail the next test's first load.
        HwAds.failNextLoad = false;
        KsAdSDK.failNextLoad = false;
    }

    private static void idle() {
        // Runs everything posted to the main looper, which is where the ad loads and their
        // callbacks complete.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentPlayerBinding showPlayerPage(AdProvider provider) {
        // Set before the fragment is added, so the page's slots are filled by this provider.
        AdProviderHolder.instance = provider;
        PlayerFragment page = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return page.mDataBinding;
    }

    /** The ad end reached the caller once, and the stat was logged. */
    private void assertEnded(String event, String result) {
        assertEquals(1, ends);
        // Reset so that the next flow's end is counted from zero.
        ends = 0;
        assertTrue(event + " " + result, ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(event + " " + result)));
        // Cleared so that the next assertion cannot match an earlier flow's stat line.
        ShadowLog.clear();
    }

    @Test
    public void screenSlotsHoldTheRegisteredProvidersAd() {
        FragmentPlayerBinding hw = showPlayerPage(new HwAdProvider());
        // Hw fills event1Container with a banner and leaves event5Container empty; Ks does the
        // reverse, with one view.
        assertTrue(hw.event1Container.getChildAt(0) instanceof BannerView);
        assertEquals(0, hw.event5Container.getChildCount());

        FragmentPlayerBinding ks = showPlayerPage(new KsAdProvider());
        assertEquals(0, ks.event1Container.getChildCount());
        assertEquals(1, ks.event5Container.getChildCount());
    }

    @Test
    public void clickPassesTheInterstitialThenReachesOnClickCallback() {
        for (AdProvider provider : new AdProvider[]{new HwAdProvider(), new KsAdProvider()}) {
            // The click starts nothing at once; LinkActivity opens only after the looper runs and
            // the interstitial flow ends.
            showPlayerPage(provider).llLink.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            idle();
            assertEquals(LinkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void hwFlowsReachTheCallerOnSuccessAndFailedLoad() {
        HwAdProvider hw = new HwAdProvider();
        hw.showBanner(activity, "1", slot, 0, 0);
        idle();
        assertTrue(slot.getChildAt(0) instanceof BannerView);
        // A failed banner load leaves the slot with no children.
        HwAds.failNextLoad = true;
        hw.showBanner(activity, "1", slot, 0, 0);
        idle();
        assertEquals(0, slot.getChildCount());

        // The full video, interstitial and reward flows each end once, logging success on a load
        // and error on a failed load.
        for (boolean fail : new boolean[]{false, true}) {
            String result = fail ? "error" : "success";
            HwAds.failNextLoad = fail;
            hw.showFullVideo(activity, "1", callback);
            idle();
            assertEnded("ID_AD_FullVideo", result);
            HwAds.failNextLoad = fail;
            hw.showInterstitial(activity, "1", callback);
            idle();
            assertEnded("ID_AD_Interstitial", result);
            HwAds.failNextLoad = fail;
            hw.showRewardVideo(activity, "1", callback);
            idle();
            assertEnded("ID_AD_Rewarded", result);
        }
    }

    @Test
    public void ksFlowsReachTheCallerOnSuccessAndFailedLoad() {
        KsAdProvider ks = new KsAdProvider();
        ks.showFeedAd(activity, "1", slot, 0, 0, callback);
        idle();
        assertEquals(1, slot.getChildCount());
        // A loaded feed ad fills the slot without ending the flow; only a failed load calls back,
        // logged under ID_AD_Express.
        assertEquals(0, ends);
        KsAdSDK.failNextLoad = true;
        ks.showFeedAd(activity, "1", slot, 0, 0, callback);
        idle();
        assertEnded("ID_AD_Express", "error");

        for (boolean fail : new boolean[]{false, true}) {
            String result = fail ? "error" : "success";
            KsAdSDK.failNextLoad = fail;
            ks.showFullVideoAd(activity, "1", callback);
            idle();
            assertEnded("ID_AD_FullVideo", result);
            KsAdSDK.failNextLoad = fail;
            ks.showInteractionAd(activity, "1", callback);
            // Asked twice before the looper runs, the interstitial still ends the caller's flow
            // only once.
            ks.showInteractionAd(activity, "1", callback);
            idle();
            assertEnded("ID_AD_Interstitial", result);
            KsAdSDK.failNextLoad = fail;
            ks.showRewardAd(activity, "1", callback);
            idle();
            assertEnded("ID_AD_Rewarded", result);
        }

        // An empty result ends the flow as a failed load does.
        new FullScreenVideoAdLoadListener(ks, activity, callback).onFullScreenVideoAdLoad(Collections.emptyList());
        assertEnded("ID_AD_FullVideo", "error");
        // The reward listener likewise treats an empty result as an error.
        new RewardVideoAdLoadListener(ks, activity, callback).onRewardVideoAdLoad(Collections.emptyList());
        assertEnded("ID_AD_Rewarded", "error");
    }

    @Test
    public void splashShowsItsAdThenTheHomeScreenOnDismissalOrFailedLoad() {
        // The splash ends at HomeActivity whether its ad loads or fails, and finishes itself in
        // both cases.
        for (boolean fail : new boolean[]{false, true}) {
            HwAds.failNextLoad = fail;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            FrameLayout container = splash.findViewById(R.id.flSplashContainer);
            SplashView ad = (SplashView) container.getChildAt(0);
            // A portrait screen gives the SplashView orientation 1.
            assertEquals(1, ad.getOrientation());
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void splashAsksForALandscapeAdOnALandscapeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.flSplashContainer);
        // Under the land qualifier the SplashView gets orientation 0.
        assertEquals(0, ((SplashView) container.getChildAt(0)).getOrientation());
    }

    @Test
    public void ksUsesItsFixedSlotIdsOnlyInDebug() {
        KsAdProvider ks = new KsAdProvider();
        ks.debug = true;
        // In debug the fixed slot ids replace the given one, so a non-numeric id passes.
        ks.showRewardAd(activity, "no-slot-id", callback);
        ks.debug = false;
        // Outside debug the id is parsed as a number, which throws for this one.
        assertThrows(NumberFormatException.class, () -> ks.showRewardAd(activity, "no-slot-id", callback));
    }

    @Test
    public void hwAndItsSplashUseTestIdsInTestMode() {
        HwAdProvider hw = new HwAdProvider();
        hw.testMode = false;
        // With testMode off, the banner keeps the given ad id.
        hw.showBanner(activity, "100000002", slot, 0, 0);
        assertEquals("100000002", ((BannerView) slot.getChildAt(0)).getAdId());
        hw.testMode = true;
        // With testMode on, the given id is replaced by a fixed test id.
        hw.showBanner(activity, "100000002", slot, 0, 0);
        assertEquals("testw6vs28auh3", ((BannerView) slot.getChildAt(0)).getAdId());

        // hw still has testMode on, so the splash also gets a fixed test id.
        AdProviderHolder.instance = hw;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.flSplashContainer);
        assertEquals("testq6zq98hecj", ((SplashView) container.getChildAt(0)).getAdId());
    }
}
