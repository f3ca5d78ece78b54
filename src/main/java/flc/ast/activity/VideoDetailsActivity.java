/*
 * Shows one video in a GSY player and lets the user go back or share the video's path. Callers set
 * the static seeVideoPath and seeVideoRecord before opening the screen. initView loads the path,
 * hides the player's own title and back button, and starts playback. It also registers this
 * activity as the player's callback, and only the play-error callback acts, by closing the screen.
 * onPause, onResume and onDestroy pass the lifecycle on to the player. VideoDetailsClickListener
 * handles the fullscreen and back buttons through the orientation helper and the player accessor.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoDetailsBinding;

import stark.common.basic.utils.IntentUtil;

public class VideoDetailsActivity extends BaseAc<ActivityVideoDetailsBinding> implements VideoAllCallBack{
    /**
     * Static, so it must be set before the activity starts, and it keeps its value across later
     * openings until it is changed.
     */
    public static String seeVideoPath;
    /**
     * When false, going back returns RESULT_OK to the caller; when true, no result is set here.
     */
    public static boolean seeVideoRecord;
    private StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    /**
     * Gives VideoDetailsClickListener access to the private player.
     */
    public static StandardGSYVideoPlayer getVideoPlayer(VideoDetailsActivity activity) {
        return activity.videoPlayer;
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id instead of building the view here.
        return R.layout.activity_video_details;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        // The second argument turns on caching while playing, and the title is empty because the
        // title view is hidden next.
        videoPlayer.setUp(seeVideoPath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The orientation helper must exist before the fullscreen button's listener runs, since
        // that listener calls resolveByClick on it.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoDetailsClickListener(this, 0));
        // Turns on the player's touch gestures.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new VideoDetailsClickListener(this, 1));
        // Playback starts as soon as the view is set up, with no action needed from the user.
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (!seeVideoRecord) {
            setResult(RESULT_OK, new Intent());
        }
        // The player callback is cleared first, so this activity gets no more player events, such
        // as onPlayError, while it closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // These are the two images registered in initView: the first acts as the back button, and
        // the second shares the video path as plain text.
        switch (v.getId()) {
            //返回
            case R.id.firstImage:
                onBackPressed();
                break;
            //分享
            case R.id.secondImage:
				IntentUtil.shareText(mContext, seeVideoPath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the orientation listener and every GSY video frees the player after the
        // activity is gone.
        orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed on so the video stops and restarts with the activity.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * The callbacks from here down are left empty, and only onPlayError does anything.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // centered toast without offset
        ToastUtils toast = ToastUtils.getDefaultMaker();
        // The toast is centered on screen with no x or y offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        String message;
        try {
            message = Utils.getApp().getString(R.string.exception_video);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If the string resource cannot be found, the toast shows the resource id's number as
            // text instead.
            message = String.valueOf(R.string.exception_video);
        }
        toast.show(message);
        // The screen closes through finish rather than onBackPressed, so no result is set here on
        // an error.
        finish();
    }
}
