package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import adcore.AdProvider;
import app.ads.AdProviderHolder;
import flc.ast.activity.LinkActivity;
import flc.ast.activity.VideoDetailsActivity;
import flc.ast.databinding.ActivityLinkBinding;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private static final String LINK = "http://127.0.0.1/a.mp4";

    /** Holds the click interstitial open until the test ends it. */
    private static class HeldAdProvider extends AdProvider {
        IEventStat.IStatEventCallback interstitialEnd;

        @Override
        public void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
            interstitialEnd = callback;
        }

        @Override
        public void init(Context context, AppConfigManager.ADConfig config) {
        }

        @Override
        public void showBanner(Activity activity, String adId, ViewGroup container, float width, float height) {
        }

        @Override
        public void showNativeAd(Activity activity, String adId, ViewGroup container, float width, float height,
                IEventStat.IStatEventCallback callback) {
        }

        @Override
        public void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        }

        @Override
        public void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        }
    }

    private final List<String> outcomes = new ArrayList<>();
    private final StkPermissionHelper.ACallback recorder = new StkPermissionHelper.ACallback() {
        @Override
        public void onGranted() {
            outcomes.add("granted");
        }

        @Override
        public void onDenied() {
            outcomes.add("denied");
        }
    };
    private HeldAdProvider ad;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        ad = new HeldAdProvider();
        AdProviderHolder.instance = ad;
    }

    @Test
    public void bindingHoldsTheViewsOfItsIds() throws Exception {
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        // The link screen's ids are named like its binding's fields.
        for (Field field : ActivityLinkBinding.class.getDeclaredFields()) {
            int id = activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName());
            assertNotNull(field.getName(), field.get(activity.mDataBinding));
            assertSame(field.getName(), activity.findViewById(id), field.get(activity.mDataBinding));
        }
    }

    @Test
    public void clicksReachTheCallbacksAfterTheAdEvent() {
        SPUtils.getInstance("appMovieSp").put("key_link_play_list", "[\"" + LINK + "\"]");
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.mDataBinding.etLink.setText(LINK);
        activity.mDataBinding.ivLinkPlay.performClick();
        assertNull(shadow.getNextStartedActivity());
        ad.interstitialEnd.onStatEnd();
        assertEquals(VideoDetailsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        ad.interstitialEnd = null;
        activity.mDataBinding.rvLink.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadow.getNextStartedActivity());
        ad.interstitialEnd.onStatEnd();
        assertEquals(VideoDetailsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(LINK, VideoDetailsActivity.seeVideoPath);
    }

    @Test
    public void permissionHelperReportsGrantAndDenial() {
        Application app = RuntimeEnvironment.getApplication();
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        StkPermissionHelper helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("to list videos").callback(recorder);

        shadowOf(app).grantPermissions(media);
        helper.request();
        assertEquals(List.of("granted"), outcomes);

        // Not granted: the user is asked for both media permissions and refuses.
        shadowOf(app).denyPermissions(media);
        helper.request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(media), List.of(asked.requestedPermissions));
        activity.onRequestPermissionsResult(asked.requestCode, media,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("granted", "denied"), outcomes);
    }
}
