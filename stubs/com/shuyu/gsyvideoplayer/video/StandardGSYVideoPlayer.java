// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a MediaPlayer on a surface with title, back and fullscreen controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceHolder holder;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private MediaPlayer player;
    private VideoAllCallBack callBack;
    private String url;
    private boolean touchWidget, prepared, paused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        holder = surface.getHolder();
        holder.addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // With touch on, a tap on the picture pauses or resumes.
        setOnClickListener(v -> {
            if (touchWidget && prepared) {
                if (player.isPlaying()) onVideoPause(); else onVideoResume();
            }
        });
    }

    /**
     * cacheWithPlay is ignored in this stub, so nothing is cached, unlike GSYVideoPlayer, which
     * can cache the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Here the flag only gates tap-to-pause, unlike GSYVideoPlayer, where it turns on swipe
     * gestures for volume, brightness and seeking.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /**
     * Only onPrepared, onAutoComplete and onPlayError are called in this stub; GSYVideoPlayer also
     * reports start, click, fullscreen and seek events.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Opens the url on the main looper's next turn, like the library's async start; results reach the callback. */
    public void startPlayLogic() {
        new Handler(Looper.getMainLooper()).post(() -> {
            player = new MediaPlayer();
            GSYVideoManager.PLAYERS.add(player);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (!paused) mp.start();
                if (callBack != null) callBack.onPrepared(url);
            });
            player.setOnCompletionListener(mp -> {
                if (callBack != null) callBack.onAutoComplete(url);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (callBack != null) callBack.onPlayError(url, what, extra);
                return true;
            });
            try {
                player.setDataSource(url);
                if (holder.getSurface() != null && holder.getSurface().isValid()) player.setDisplay(holder);
                player.prepareAsync();
            } catch (Exception e) {
                if (callBack != null) callBack.onPlayError(url, e);
            }
        });
    }

    public void onVideoPause() {
        paused = true;
        if (prepared) player.pause();
    }

    public void onVideoResume() {
        paused = false;
        if (prepared) player.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
