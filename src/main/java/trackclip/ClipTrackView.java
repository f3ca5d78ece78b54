package trackclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import java.util.List;

import track.TrackView;

/**
 * Clip track: the clips of clipList side by side from the screen centre, each as its frame thumbnails
 * (one per frameWidth) in a rounded rect, dimmed outside its selected range, which is framed by a
 * border and the two handle bitmaps. The fields are filled by TrackView's constructor, so they have
 * no initializers here (those would run after it and overwrite them).
 */
public class ClipTrackView extends TrackView {
    public List<TrackModel> clipList;
    public TrackModel.ClipMode clipMode;
    public int clipHeight, frameWidth, borderWidth, handleWidth, cornerRadius, textSize, minWidth, maskColor;
    public Bitmap leftHandleBitmap, rightHandleBitmap;
    public Rect bitmapSrcRect;
    public RectF leftHandleRect, rightHandleRect, topBorderRect, bottomBorderRect, leftMaskRect, rightMaskRect,
            clipRect, selectedRect, frameRect, thumbRect, touchLeftRect, touchRightRect, drawRect, contentRect;
    private final Path roundPath = new Path();

    public ClipTrackView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = screenWidth / 2F - scrollOffset;
        float top = (trackHeight - clipHeight) / 2F;
        contentRect.set(left, top, left, top + clipHeight);
        for (TrackModel clip : clipList) {
            clipRect.set(left, top, left + Math.max(clip.duration * oneSecondPx, minWidth), top + clipHeight);
            float start = left + clip.selectStart * oneSecondPx;
            float end = Math.min(clipRect.right, Math.max(left + clip.selectEnd * oneSecondPx, start + minWidth));
            selectedRect.set(Math.min(start, end - minWidth), clipRect.top, end, clipRect.bottom);
            paint.setColor(Color.WHITE);
            canvas.save();
            roundPath.reset();
            roundPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(roundPath);
            drawFrames(canvas, clip);
            paint.setColor(maskColor);
            leftMaskRect.set(clipRect.left, clipRect.top, selectedRect.left, clipRect.bottom);
            rightMaskRect.set(selectedRect.right, clipRect.top, clipRect.right, clipRect.bottom);
            canvas.drawRect(leftMaskRect, paint);
            canvas.drawRect(rightMaskRect, paint);
            canvas.restore();
            paint.setColor(Color.WHITE);
            topBorderRect.set(selectedRect.left, selectedRect.top, selectedRect.right, selectedRect.top + borderWidth);
            bottomBorderRect.set(selectedRect.left, selectedRect.bottom - borderWidth, selectedRect.right, selectedRect.bottom);
            canvas.drawRect(topBorderRect, paint);
            canvas.drawRect(bottomBorderRect, paint);
            leftHandleRect.set(selectedRect.left - handleWidth, selectedRect.top, selectedRect.left, selectedRect.bottom);
            rightHandleRect.set(selectedRect.right, selectedRect.top, selectedRect.right + handleWidth, selectedRect.bottom);
            canvas.drawBitmap(leftHandleBitmap, null, leftHandleRect, paint);
            canvas.drawBitmap(rightHandleBitmap, null, rightHandleRect, paint);
            contentRect.right = left = clipRect.right;
        }
    }

    // Each frame stands for TrackConstants.FRAME_DURATION ms, drawn frameWidth wide: centre-cropped
    // to the frame's shape, the last one cut where the clip ends.
    private void drawFrames(Canvas canvas, TrackModel clip) {
        for (int i = 0; i < clip.frames.size(); i++) {
            frameRect.set(clipRect.left + i * frameWidth, clipRect.top, clipRect.left + (i + 1) * frameWidth, clipRect.bottom);
            if (!drawRect.setIntersect(frameRect, clipRect)) break;
            Bitmap frame = clip.frames.get(i);
            float scale = Math.max(frameWidth / (float) frame.getWidth(), clipHeight / (float) frame.getHeight());
            thumbRect.set(0, 0, drawRect.width() / scale, clipHeight / scale);
            thumbRect.offset((frame.getWidth() - frameWidth / scale) / 2, (frame.getHeight() - thumbRect.height()) / 2);
            thumbRect.round(bitmapSrcRect);
            canvas.drawBitmap(frame, bitmapSrcRect, drawRect, paint);
        }
    }
}
