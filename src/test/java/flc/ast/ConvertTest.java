/*
 * Drives the format-conversion screen end to end under Robolectric. setUp writes a real two-second
 * MPEG-4 clip with JavaCV, points the screen's static path at it and starts the activity. Helpers
 * tap through the target list, rename and preset dialogs, then poll the conversion dialog while
 * real time passes and the main looper is idled. Tests check preview timing, that each of five
 * targets yields a file ffprobe reads with the right container and length, the order of validation
 * toasts, what the dialogs write, and the failure path for an unreadable input.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.time.Duration;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import app.ads.AdProviderHolder;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.dialog.ConvertDialog;
import flc.ast.dialog.RenameDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private FormatPlayActivity activity;
    private ActivityFormatPlayBinding b;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Clears the static holder before the activity starts, so a value left by another test
        // does not carry over.
        AdProviderHolder.instance = null;
        // Only FFmpeg errors are logged, which keeps encoding quiet in test output.
        avutil.av_log_set_level(avutil.AV_LOG_ERROR);
        File src = new File(tmp.getRoot(), "src.mp4");
        // 2 s of changing 160x120 frames at 25 fps with a 2 s tone
        try (FFmpegFrameRecorder r = new FFmpegFrameRecorder(src, 160, 120, 1)) {
            // The constructor's last argument asks for one audio channel, matching the mono buffer
            // recorded below.
            r.setFormat("mp4");
            r.setVideoCodec(avcodec.AV_CODEC_ID_MPEG4);
            r.setFrameRate(25);
            r.setSampleRate(44100);
            r.start();
            // A 3-channel 8-bit frame holds 160 × 120 × 3 = 57,600 bytes, which is the buffer's
            // capacity used below.
            Frame f = new Frame(160, 120, Frame.DEPTH_UBYTE, 3);
            ByteBuffer px = (ByteBuffer) f.image[0];
            // 50 frames at 25 fps give the 2 s of video; each byte is i*5 + j truncated to a byte,
            // so every frame differs from the last by 5 per byte (mod 256) and no two frames are
            // equal.
            for (int i = 0; i < 50; i++) {
                for (int j = 0; j < px.capacity(); j++) {
                    px.put(j, (byte) (i * 5 + j));
                }
                r.record(f);
            }
            // 88,200 mono samples at 44,100 Hz are 2 s of audio; sin(i/10) repeats every ~62.8
            // samples, about 702 Hz, at amplitude 8000 of 32767.
            ShortBuffer s = ShortBuffer.allocate(88200);
            for (int i = 0; i < 88200; i++) {
                s.put(i, (short) (Math.sin(i / 10.0) * 8000));
            }
            // Closing the recorder at the end of the try block finishes the file before the
            // activity opens it.
            r.recordSamples(44100, 1, s);
        }
        open(src.getPath());
    }

    private void open(String path) {
        // The activity takes its input path from this static field, so it must be set before the
        // activity is built.
        FormatPlayActivity.formatPlayPath = path;
        // Gives the shadow media player a 2000 ms duration for this path so the preview can
        // prepare it without decoding.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity = Robolectric.buildActivity(FormatPlayActivity.class).setup().get();
        b = activity.mDataBinding;
    }

    /**
     * Runs every task queued on the paused main looper, so work posted by clicks and callbacks
     * happens before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message text of the latest toast's view; throws if no toast has been shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Lays the list out at 900 × 900 so its view holders exist, since
     * findViewHolderForAdapterPosition returns null before layout; positions follow the order mp4,
     * avi, mkv, 3gp, mov used by the first test.
     */
    private void pickTarget(int position) {
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 900, 900);
        click(b.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens a preset dialog from the field, taps the row at position (or none when -1), confirms. */
    private Dialog preset(TextView field, int position) {
        click(field);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rvFormat);
        rv.measure(0, 0);
        rv.layout(0, 0, 900, 900);
        // A position of -1 skips the tap, so confirm runs on whatever the dialog has selected, or
        // on nothing.
        if (position >= 0) {
            click(rv.findViewHolderForAdapterPosition(position).itemView);
        }
        click(d.findViewById(R.id.ivFormatConfirm));
        return d;
    }

    /**
     * Taps convert and polls up to 400 × 50 ms, about 20 s, sleeping real time so the conversion
     * can advance and idling so its posted updates land; stops early once the dialog closes or the
     * complete label shows, and callers assert which happened.
     */
    private ConvertDialog convert() throws InterruptedException {
        click(b.convertView);
        ConvertDialog d = (ConvertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && d.isShowing() && d.mDataBinding.tvConvertComplete.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        return d;
    }

    /**
     * Rows 2, 0 and 3 give 720P, 250kb/s and 30 fps, as the rename test asserts; conversion needs
     * all three.
     */
    private void fillPresets() {
        preset(b.resolutionText, 2);
        preset(b.bitrateText, 0);
        preset(b.frameRateText, 3);
    }

    @Test
    public void previewPreparesAndEachFormatConvertsUnderTheChosenName() throws Exception {
        ShadowVideoView video = shadowOf(b.videoView);
        assertEquals(FormatPlayActivity.formatPlayPath, video.getVideoPath());
        // A shadow player on the same path reports the 2000 ms registered in open() and is handed
        // to the screen's prepared listener.
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getVideoPath());
        mp.prepare();
        video.getOnPreparedListener().onPrepared(mp);
        idle();
        assertEquals(2000, b.seekBar.getMax());
        // Durations show as mm:ss, so 2000 ms gives 00:02.
        assertEquals("00:02", b.durationText.getText().toString());
        b.videoView.seekTo(1000);
        // Advancing looper time by 1 s lets the screen's delayed refresh read the 1000 ms position
        // into the time text and seek bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", b.timeText.getText().toString());
        assertEquals(1000, b.seekBar.getProgress());

        fillPresets();
        String[] ext = {"mp4", "avi", "mkv", "3gp", "mov"};
        String[] probe = {"major_brand=isom", "format_name=avi", "format_name=matroska", "major_brand=3gp", "major_brand=qt"};
        // JavaCPP extracts the bundled ffprobe executable and returns its path.
        String ffprobe = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffprobe.class);
        // Output is expected in the app's external Movies directory, named from the name field
        // plus the target's extension.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        for (int i = 0; i < ext.length; i++) {
            pickTarget(i);
            b.nameText.setText("clip" + i);
            ConvertDialog d = convert();
            assertEquals(View.VISIBLE, d.mDataBinding.tvConvertComplete.getVisibility());
            assertEquals(100, d.mDataBinding.sbConvert.getProgress());
            assertEquals("100%", d.mDataBinding.tvConvertProgress.getText().toString());
            File out = new File(dir, "clip" + i + "." + ext[i]);
            // With wrappers off each value prints as key=value on its own line, the brand as a tag
            // line that contains() still matches; stderr is merged so probe errors appear in the
            // failure message.
            Process p = new ProcessBuilder(ffprobe, "-v", "error", "-show_entries",
                    "format=format_name,duration:format_tags=major_brand", "-of", "default=nw=1", out.getPath())
                    .redirectErrorStream(true).start();
            String info = new String(p.getInputStream().readAllBytes());
            assertTrue(ext[i] + ": " + info, info.contains(probe[i]));
            // The dot-all regex keeps only the number after duration=, for example
            // duration=2.000000 gives 2.0, which must lie within 0.1 s of 2 s.
            double duration = Double.parseDouble(info.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
            assertEquals(ext[i], 2.0, duration, 0.1);
            // Dismissed so the next pass's latest dialog is the new one.
            d.dismiss();
        }
        // Done closes the format screen
        ConvertDialog d = convert();
        // The reconversion reuses the last settings (mov, clip4) so the dialog reaches its
        // complete state before Done is tapped.
        click(d.mDataBinding.tvConvertComplete);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksToastInOrder() throws Exception {
        // Each pass fills one more requirement before clicking convert, so the toast names the
        // first item still missing; frame rate is never set, so the last pass stops there.
        int[] expected = {R.string.select_target_format, R.string.enter_file_name, R.string.select_resolution, R.string.select_bit_rate, R.string.select_frame_rate};
        // Blanked so the second pass finds the name missing.
        b.nameText.setText("");
        for (int i = 0; i < expected.length; i++) {
            if (i == 1) {
                pickTarget(0);
            }
            if (i == 2) {
                b.nameText.setText("n");
            }
            if (i == 3) {
                preset(b.resolutionText, 0);
            }
            if (i == 4) {
                preset(b.bitrateText, 0);
            }
            click(b.convertView);
            assertEquals(activity.getString(expected[i]), toast());
            // A failed check must not open the conversion dialog.
            assertFalse(ShadowDialog.getLatestDialog() instanceof ConvertDialog);
        }
    }

    @Test
    public void renameAndPresetDialogsWriteTheirFields() {
        // The rename dialog must open prefilled with the current name.
        String first = b.nameText.getText().toString();
        click(b.nameText);
        RenameDialog r = (RenameDialog) ShadowDialog.getLatestDialog();
        TextView edit = r.findViewById(R.id.etRename);
        assertEquals(first, edit.getText().toString());
        // An empty name is refused with a toast and the dialog stays open; a non-empty one closes
        // it and writes the field.
        edit.setText("");
        click(r.findViewById(R.id.ivRenameConfirm));
        assertEquals(activity.getString(R.string.enter_file_name), toast());
        assertTrue(r.isShowing());
        edit.setText("holiday");
        click(r.findViewById(R.id.ivRenameConfirm));
        assertFalse(r.isShowing());
        assertEquals("holiday", b.nameText.getText().toString());
        click(b.nameText);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRenameCancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Confirm with nothing picked is refused
        assertTrue(preset(b.bitrateText, -1).isShowing());
        assertEquals(activity.getString(R.string.select_option), toast());
        ShadowDialog.getLatestDialog().dismiss();
        fillPresets();
        assertEquals("720P", b.resolutionText.getText().toString());
        assertEquals("250kb/s", b.bitrateText.getText().toString());
        assertEquals("30" + activity.getString(R.string.fps), b.frameRateText.getText().toString());
        // Reopened, the dialog preselects the current value, shows rows with the unit, and confirms it
        Dialog d = preset(b.bitrateText, -1);
        assertFalse(d.isShowing());
        RecyclerView rv = d.findViewById(R.id.rvFormat);
        View row = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFormatName);
        assertEquals("250kb/s", ((TextView) row).getText().toString());
        assertTrue(row.isSelected());
    }

    @Test
    public void brokenInputToastsAndClosesTheDialog() throws Exception {
        // Four bytes that form no video, so conversion must fail.
        File bad = tmp.newFile("bad.mp4");
        java.nio.file.Files.write(bad.toPath(), new byte[]{1, 2, 3, 4});
        open(bad.getPath());
        pickTarget(0);
        fillPresets();
        ConvertDialog d = convert();
        // convert() returns as soon as the dialog closes; failure must close it and toast
        // convert_fail instead of showing completion.
        assertFalse(d.isShowing());
        assertEquals(activity.getString(flc.ast.R.string.convert_fail), toast());
    }
}
