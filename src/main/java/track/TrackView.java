/*
 * Base view for a timeline track. The constructor reads the screen width, sets a 54 dp track
 * height and derives oneSecondPx as the 54 dp size in pixels divided by
 * TrackConstants.FRAME_DURATION. It then fills in ClipTrackView's drawing fields directly, so the
 * object being built must be a ClipTrackView. The background is transparent, and one anti-aliased
 * Paint is kept for drawing.
 */
package track;

import display.DisplayUtil;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import flc.ast.R;

import trackclip.ClipTrackView;

import trackutil.TrackConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public abstract class TrackView extends View {
    public final String tag = this.getClass().getName();
    public final int screenWidth;
    public final int trackHeight;
    public final Paint paint;
    public final Context context;
    public float oneSecondPx = 0F;
    public int scrollOffset;

    public TrackView(Context context) {
        super(context, null, 0);
        this.context = context;
        setBackgroundColor(Color.parseColor("#00000000"));
        // Screen width comes from the default display's full size in pixels.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        trackHeight = DisplayUtil.dp2px(context, 54.0F);
        
        float scale = DisplayUtil.dp2px(context, 54.0F) / (float) TrackConstants.FRAME_DURATION;
        // BigDecimal truncates to three decimals and never rounds up, so a quotient of 23.1428 is
        // stored as 23.142.
        oneSecondPx = new BigDecimal(scale).setScale(3, RoundingMode.DOWN).floatValue();

        paint = new Paint();
        paint.setAntiAlias(true);

        // 初始化子类的绘制参数
        ClipTrackView clipView = (ClipTrackView) this;
        // The cast throws ClassCastException unless this object is a ClipTrackView.
        clipView.clipList = new ArrayList<>();
        clipView.clipHeight = DisplayUtil.dp2px(clipView.getContext(), 41.0F);
        // frameWidth multiplies the truncated oneSecondPx back by FRAME_DURATION and casts to int,
        // so it can come out slightly below the 54 dp height; for example, 23.142 times 7 is
        // 161.994, stored as 161.
        clipView.frameWidth = (int) (clipView.oneSecondPx * TrackConstants.FRAME_DURATION);
        clipView.borderWidth = DisplayUtil.dp2px(clipView.getContext(), 5.0F);
        clipView.handleWidth = DisplayUtil.dp2px(clipView.getContext(), 20.0F);
        clipView.leftHandleBitmap = BitmapFactory.decodeResource(clipView.getResources(), R.mipmap.ic_clip_handle_start);
        clipView.rightHandleBitmap = BitmapFactory.decodeResource(clipView.getResources(), R.mipmap.ic_clip_handle_end);
        clipView.bitmapSrcRect = new Rect();
        clipView.leftHandleRect = new RectF();
        clipView.rightHandleRect = new RectF();
        clipView.topBorderRect = new RectF();
        clipView.bottomBorderRect = new RectF();
        clipView.leftMaskRect = new RectF();
        clipView.rightMaskRect = new RectF();
        clipView.clipRect = new RectF();
        clipView.selectedRect = new RectF();
        clipView.frameRect = new RectF();
        clipView.thumbRect = new RectF();
        clipView.touchLeftRect = new RectF();
        clipView.touchRightRect = new RectF();
        clipView.drawRect = new RectF();
        clipView.contentRect = new RectF();
        clipView.maskColor = Color.parseColor("#80000000");
        Context clipContext = clipView.context;
        // Corner radius, text size and minimum width are all converted from dp using the base
        // context.
        clipView.cornerRadius = DisplayUtil.dp2px(clipContext, 9.0F);
        clipView.clipMode = TrackModel.ClipMode.CLIP;
        clipView.textSize = DisplayUtil.dp2px(clipContext, 12.0F);
        clipView.minWidth = DisplayUtil.dp2px(clipContext, 32.0F);
    }

    public float getOneSecondsPx() {
        return oneSecondPx;
    }
}
