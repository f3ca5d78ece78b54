/*
 * Tests the link-play screen and its player under Robolectric. A fixed local URL is registered
 * with the shadow media player and stored history is cleared before each test, so playback
 * prepares without a network and history starts empty. Tests walk the input and network checks,
 * starting the player, the history a returned result adds to and persists, replaying and clearing
 * it, and the player's share, fullscreen, error and sensor handling.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdProviderHolder;
import flc.ast.activity.LinkActivity;
import flc.ast.activity.VideoDetailsActivity;
import flc.ast.util.AppSpUtils;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    /**
     * Never fetched; the shadow media player serves the info registered for it in setUp.
     */
    private static final String URL = "http://127.0.0.1:9/clip.mp4";

    @Before
    public void setUp() {
        AdProviderHolder.instance = null;
        // Stored history survives between tests, so it is emptied first.
        AppSpUtils.movieSp.clear();
        // 5000 ms of media for the URL lets the player prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private static boolean toasted(int res) {
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(res), android.R.id.message);
    }

    private static LinkActivity open() {
        return Robolectric.buildActivity(LinkActivity.class).setup().get();
    }

    /** Runs the started player and leaves it through its back image. */
    private static Activity playAndGoBack(Intent started) {
        // Built from the intent the link screen started so it gets the same extras; returned so
        // callers can read the result it set.
        VideoDetailsActivity player = Robolectric.buildActivity(VideoDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        player.mDataBinding.firstImage.performClick();
        return player;
    }

    @Test
    public void withoutNetworkOrLinkNothingPlays() {
        LinkActivity a = open();
        // With an empty field the link check toasts first.
        a.mDataBinding.ivLinkPlay.performClick();
        assertTrue(toasted(R.string.please_input_link));

        // With no active network even a filled link must toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.mDataBinding.etLink.setText(URL);
        a.mDataBinding.ivLinkPlay.performClick();
        assertTrue(toasted(R.string.network_connection));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void typedLinkPlaysAndJoinsTheSavedHistoryOnBack() {
        LinkActivity a = open();
        a.mDataBinding.etLink.setText(URL);
        a.mDataBinding.ivLinkPlay.performClick();
        // The player is started for a result, and the URL reaches it through the player's static
        // path.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(URL, VideoDetailsActivity.seeVideoPath);

        Activity player = playAndGoBack(started);
        // Robolectric does not route the result by itself, so it is fed back here; only then does
        // the URL join the list.
        shadowOf(a).receiveResult(started, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        assertEquals(1, a.mDataBinding.rvLink.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.mDataBinding.rvLink.getVisibility());
        assertEquals(List.of(URL), AppSpUtils.getLinkPlayList());
        // A fresh screen reloads the one saved entry from storage.
        assertEquals(1, open().mDataBinding.rvLink.getAdapter().getItemCount());
    }

    @Test
    public void historyReplaysWithoutAddingAndClearEmptiesIt() {
        // Seeds history as the JSON list stored under this key.
        AppSpUtils.movieSp.put("key_link_play_list", GsonUtils.toJson(List.of(URL)));
        LinkActivity a = open();
        // Replaying an entry must not return RESULT_OK, so the list stays at one entry and gains
        // no duplicate.
        a.onItemClick((BaseQuickAdapter<?, ?>) a.mDataBinding.rvLink.getAdapter(), a.mDataBinding.rvLink, 0);
        Activity player = playAndGoBack(shadowOf(a).getNextStartedActivity());
        assertNotEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals(1, a.mDataBinding.rvLink.getAdapter().getItemCount());

        a.mDataBinding.llClear.performClick();
        assertTrue(toasted(R.string.play_list_toast));
        assertEquals(0, a.mDataBinding.rvLink.getAdapter().getItemCount());
        assertEquals(View.GONE, a.mDataBinding.rvLink.getVisibility());
        assertEquals(View.VISIBLE, a.mDataBinding.linkEmpty.getVisibility());
        assertEquals(List.of(), AppSpUtils.getLinkPlayList());
    }

    @Test
    public void playerSharesTogglesFullscreenAndClosesOnError() {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // The error fires once playback reaches 1000 ms.
        info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), info);
        VideoDetailsActivity.seeVideoPath = URL;
        ActivityController<VideoDetailsActivity> c = Robolectric.buildActivity(VideoDetailsActivity.class);
        SensorManager sensors = c.get().getSystemService(SensorManager.class);
        // The accelerometer must exist before setup for the player to register exactly one
        // listener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        VideoDetailsActivity d = c.setup().get();
        assertEquals(1, shadowOf(sensors).getListeners().size());

        d.mDataBinding.secondImage.performClick();
        // Share starts a chooser whose wrapped intent carries the URL as text.
        Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(URL, send.getStringExtra(Intent.EXTRA_TEXT));
        View fullscreen = d.mDataBinding.videoPlayer.getFullscreenButton();
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, d.getRequestedOrientation());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, d.getRequestedOrientation());

        // Advancing 1000 ms reaches the scheduled error: a centred toast and the player finishing.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(toasted(R.string.exception_video));
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(d.isFinishing());
        // Destroying the player must unregister its sensor listener.
        c.destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
