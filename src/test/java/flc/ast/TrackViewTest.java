/*
 * Checks ClipTrackView's geometry at xxhdpi, where 1 dp is 3 px: the pixels per second, the frame
 * and clip sizes, and where a clip, its selected range and its two handles are drawn. Drawing goes
 * into a bitmap whose shadow description lists each draw call, and the test matches those entries
 * as text. A second clip, far shorter than the minimum, checks that both rectangles clamp to 96
 * px.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import trackclip.ClipTrackView;
import trackutil.TrackConstants;

// Legacy graphics (Robolectric has no native graphics on Linux Arm): the canvas records what is drawn.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TrackViewTest {

    /**
     * Gives the clip one frame per FRAME_DURATION of its length plus one, all the same 40x30
     * bitmap.
     */
    private static TrackModel clip(long duration, long start, long end) {
        TrackModel clip = new TrackModel();
        clip.duration = duration;
        clip.selectStart = start;
        clip.selectEnd = end;
        clip.frames = Collections.nCopies((int) (duration / TrackConstants.FRAME_DURATION + 1), Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        return clip;
    }

    @Test
    public void clipTrackFollowsTrackRulesAndDraws() {
        ClipTrackView view = new ClipTrackView(Robolectric.buildActivity(Activity.class).setup().get());
        // 54dp = 162px at xxhdpi; 162 / 2000 truncated to 3 decimals.
        assertEquals(0.081F, view.getOneSecondsPx(), 0F);
        assertEquals(162, view.frameWidth);
        assertEquals(123, view.clipHeight);
        view.clipList.add(clip(10000, 2000, 6000));
        // The clip runs from the centre at 480 px to 1290 px, past one screen width of 960 px, so
        // the bitmap is twice as wide.
        Bitmap out = Bitmap.createBitmap(view.screenWidth * 2, view.trackHeight, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        // From the screen centre (480px): 10 s = 810px, selection 2..6 s = 162..486px, handles 60px.
        assertEquals(1290, view.clipRect.right, 0.01F);
        // 642 = 480 + 162 (2 s); the start handle sits 60 px to its left, at 582.
        assertEquals(642, view.selectedRect.left, 0.01F);
        assertEquals(966, view.selectedRect.right, 0.01F);
        String drawn = shadowOf(out).getDescription();
        // The last frame is at 1128 = 1290 - 162; every draw shares the 19.5 px top offset.
        assertTrue(drawn, drawn.contains("Bitmap (40 x 30) at (1128.0,19.5) with height=123.0 and width=162.0"));
        assertTrue(drawn, drawn.contains("mipmap/ic_clip_handle_start at (582.0,19.5) with height=123.0 and width=60.0"));
        assertTrue(drawn, drawn.contains("mipmap/ic_clip_handle_end at (966.0,19.5) with height=123.0 and width=60.0"));
        // A short clip and selection keep the minimum width (32dp = 96px).
        view.clipList.set(0, clip(500, 0, 100));
        view.draw(new Canvas(out));
        assertEquals(96, view.clipRect.width(), 0.01F);
        assertEquals(96, view.selectedRect.width(), 0.01F);
    }
}
