/*
 * Tests local-video picking and viewing under Robolectric. The picker's query is fed through the
 * media helper from MediaQueryTest, and static fields on the picker and viewer carry the mode and
 * path between screens, so they are set before each build. Tests cover which files the picker
 * lists and where confirm leads in each mode, the permission gate on the fragment's two entries,
 * the viewer's prepare, seek, pause, completion, share and error handling, the rotate button's
 * hand-back to the sensor, and the helper's degree bands.
 */
package flc.ast;

import static app.media.MediaQueryTest.Media.add;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdProviderHolder;
import app.media.MediaQueryTest;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySeeVideoBinding;
import flc.ast.fragment.PlayerFragment;
import flc.ast.util.OrientationHelper;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        AdProviderHolder.instance = null;
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean toasted(int res) {
        return ShadowToast.showedCustomToast(app().getString(res), android.R.id.message);
    }

    /**
     * Class name of the next started activity, or null when none was started; each call consumes
     * one intent.
     */
    private static String started(AppCompatActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Resource id the image's current drawable was created from, which tells the play and pause
     * icons apart.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickerListsExistingMp4sAndConfirmOpensViewerOrConverter() throws Exception {
        // Two existing mp4s and one avi; a fourth registered mp4 path below never exists on disk.
        File a = tmp.newFile("a.mp4"), b = tmp.newFile("b.mp4"), c = tmp.newFile("c.avi");
        MediaQueryTest.Media.register();
        add(1, a.getPath(), "video/mp4", 3, 2000, 10);
        add(2, c.getPath(), "video/avi", 3, 2000, 10);
        add(3, tmp.getRoot() + "/gone.mp4", "video/mp4", 3, 2000, 10);
        add(4, b.getPath(), "video/mp4", 3, 2000, 10);
        // Mode 1 sends confirm to the viewer; mode 2, set later, sends it to the converter.
        SelectVideoActivity.selectVideoType = 1;
        SelectVideoActivity act = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        SelectVideoAdapter adapter = SelectVideoActivity.getAdapter(act);
        // Media loads off the main thread, so this polls up to 200 × 20 ms, idling so the posted
        // result reaches the adapter.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++, idle()) {
            Thread.sleep(20);
        }
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity e : adapter.getData()) {
            paths.add(e.getPath());
        }
        // Only the existing mp4s are listed: the avi and the missing file are dropped, and b,
        // added last with the highest id, comes first.
        assertEquals(List.of(b.getPath(), a.getPath()), paths);

        act.mDataBinding.selectImage.performClick();
        assertTrue(toasted(R.string.select_video));
        assertNull(started(act));

        // Position 1 is a; checking it must leave b unchecked.
        act.onItemClick(adapter, act.mDataBinding.recyclerView, 1);
        assertTrue(adapter.getItem(1).isChecked());
        assertFalse(adapter.getItem(0).isChecked());
        act.mDataBinding.selectImage.performClick();
        assertEquals(SeeVideoActivity.class.getName(), started(act));
        assertEquals(a.getPath(), SeeVideoActivity.seeVideoPath);
        // The mode is read at confirm time, so changing it on the live picker changes the
        // destination.
        SelectVideoActivity.selectVideoType = 2;
        act.mDataBinding.selectImage.performClick();
        assertEquals(FormatPlayActivity.class.getName(), started(act));
        assertEquals(a.getPath(), FormatPlayActivity.formatPlayPath);
    }

    @Test
    public void mediaEntriesOpenThePickerOnlyWhenPermitted() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayerFragment fragment = new PlayerFragment();
        // commitNow attaches the fragment at once, so its binding exists before the clicks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.mDataBinding.llLocalVideo.performClick();
        shadowOf(host).getNextStartedActivity(); // the permission prompt
        ShadowActivity.PermissionsRequest req = shadowOf(host).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both; a refused request must start nothing.
        host.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1, -1});
        idle();
        assertNull(started(host));

        // Once both media permissions are granted, each entry opens the picker directly, setting
        // mode 1 for local video and 2 for format.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        fragment.mDataBinding.llLocalVideo.performClick();
        assertEquals(SelectVideoActivity.class.getName(), started(host));
        assertEquals(1, SelectVideoActivity.selectVideoType);
        fragment.mDataBinding.llFormat.performClick();
        assertEquals(SelectVideoActivity.class.getName(), started(host));
        assertEquals(2, SelectVideoActivity.selectVideoType);
    }

    /**
     * An empty temp file serves as the path with type 1; both statics must be set before the
     * build.
     */
    private SeeVideoActivity viewer() throws Exception {
        SeeVideoActivity.seeVideoPath = tmp.newFile("v.mp4").getPath();
        SeeVideoActivity.seeVideoType = 1;
        return Robolectric.buildActivity(SeeVideoActivity.class).setup().get();
    }

    @Test
    public void viewerPlaysSeeksAndFollowsPlayerEvents() throws Exception {
        SeeVideoActivity act = viewer();
        ActivitySeeVideoBinding b = act.mDataBinding;
        ShadowVideoView video = shadowOf(b.videoView);
        // 65000 ms is 65 s, shown as 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource("clip");
        mp.prepare();
        // Handing the prepared player to the listener must start playback, size the seek bar and
        // show the playing icon.
        video.getOnPreparedListener().onPrepared(mp);
        assertEquals(65000, b.sbSeeVideo.getMax());
        assertEquals("01:05", b.tvSeeVideoDuration.getText().toString());
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.bfb, icon(b.ivSeeVideoPlay));

        // The seek takes effect when touch is released; 1 s of looper time later the time text
        // reads 00:03.
        b.sbSeeVideo.setProgress(3000);
        shadowOf(b.sbSeeVideo).getOnSeekBarChangeListener().onStopTrackingTouch(b.sbSeeVideo);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("00:03", b.tvSeeVideoTime.getText().toString());

        b.ivSeeVideoPlay.performClick();
        assertFalse(b.videoView.isPlaying());
        assertEquals(R.drawable.bf, icon(b.ivSeeVideoPlay));

        // Completion resets time and progress to zero and leaves the video stopped.
        video.getOnCompletionListener().onCompletion(mp);
        assertEquals("00:00", b.tvSeeVideoTime.getText().toString());
        assertEquals(0, b.sbSeeVideo.getProgress());
        assertFalse(b.videoView.isPlaying());
    }

    @Test
    public void viewerSharesTheFileAndClosesOnError() throws Exception {
        SeeVideoActivity act = viewer();
        act.mDataBinding.ivSeeVideoShare.performClick();
        // Share starts a chooser wrapping an ACTION_SEND whose stream URI ends with the viewed
        // file's name.
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("v.mp4"));

        shadowOf(act.mDataBinding.videoView).getOnErrorListener().onError(new MediaPlayer(), 1, 0);
        assertTrue(toasted(R.string.exception_video));
        assertTrue(act.isFinishing());
    }

    @Test
    public void rotateFlipsAndHandsBackToTheSensorWithAutoRotate() throws Exception {
        // Auto-rotate is on and an accelerometer is added before the viewer is built, so the
        // viewer can listen to it.
        Settings.System.putInt(app().getContentResolver(), "accelerometer_rotation", 1);
        ShadowSensorManager sensors = shadowOf(app().getSystemService(SensorManager.class));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accel);
        SeeVideoActivity act = viewer();

        // Rotate forces landscape; 500 ms later exactly one sensor listener is registered.
        act.mDataBinding.ivSeeVideoCc.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, sensors.getListeners().size());

        // the device is turned to match: 500 ms later the sensor rules again
        RuntimeEnvironment.setQualifiers("+land");
        // An x reading of 9.8 m/s² puts gravity along the device's side, matching the landscape
        // configuration.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{9.8f, 0, 0}).build());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, act.getRequestedOrientation());
    }

    @Test
    public void orientationBandsReportUprightOrSideways() {
        OrientationHelper helper = new OrientationHelper(app(), 3);
        // degrees → 1 upright/upside down, 2 on its side; 135 lies in no band, -1 (flat) is ignored
        for (int[] c : new int[][]{{10, 1}, {100, 2}, {135, 2}, {200, 1}, {-1, 1}, {300, 2}, {350, 1}}) {
            // 135 and -1 keep the previous result, so their expected values repeat the case before
            // them; reordering the cases would change what they expect.
            helper.onOrientationChanged(c[0]);
            assertEquals("at " + c[0], c[1], helper.lastOrientation);
        }
    }
}
