/*
 * Plays the video at the static seeVideoPath with play and pause, a seek bar and sharing, and lets
 * the user flip between portrait and landscape. Progress runs through mHandler: startTime and
 * stopTime start or pause the view, swap the button image, and post or remove mTaskUpdateTime.
 * Orientation uses a second handler on the main looper, a content observer on the system
 * auto-rotate setting, and a sensor helper. The flip button forces the opposite orientation; while
 * auto-rotate is on, detection restarts after 500 ms, and once the device reports the current
 * orientation, CHANGE_ORIENTATION returns control to the sensor. onDestroy detaches all of these.
 */
package flc.ast.activity;

import tasks.RestoreOrientationTask;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeeVideoBinding;
import flc.ast.util.OrientationHelper;
import flc.ast.util.OrientationListener;
import flc.ast.util.RotationObserver;
import flc.ast.util.RotationSettingListener;

import stark.common.basic.utils.IntentUtil;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> implements RotationSettingListener, OrientationListener {

    /**
     * Static inputs set by the caller before starting; type 1 only changes the title text.
     */
    public static String seeVideoPath;
    public static int seeVideoType;

    private Handler mHandler;
    /**
     * This only needs to be a distinct message code on mOrientationHandler, from which
     * changeOrientation and onDestroy remove it.
     */
    private static final int CHANGE_ORIENTATION = 10086;
    private Handler mOrientationHandler;
    private RotationObserver mScreenRotationSettingObserver;
    private OrientationHelper mScreenOrientationDetector;

    /**
     * Posted on mHandler by startTime and removed by stopTime; its constructor receives this
     * activity.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 1);

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        // Runs first, so the orientation handler, observer and detector exist before any click can
        // reach changeOrientation.
        initScreenParam();
        if (seeVideoType == 1) {
            mDataBinding.tvSeeVideoTitle.setText(R.string.compress);
        }
        mDataBinding.videoView.setVideoPath(seeVideoPath);
        // Puts playback at 1 ms before any start; onResume repeats this, so returning to the
        // screen moves the position back to the start.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 1));
        mDataBinding.videoView.setOnCompletionListener(new PlayerCompletionListener(this, 1));
        mDataBinding.videoView.setOnErrorListener(new SeeVideoErrorListener(this));
        mDataBinding.ivSeeVideoBack.setOnClickListener(this);
        mDataBinding.ivSeeVideoShare.setOnClickListener(this);
        mDataBinding.ivSeeVideoPlay.setOnClickListener(this);
        mDataBinding.ivSeeVideoCc.setOnClickListener(this);
        mDataBinding.sbSeeVideo.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSeeVideoBack) {
            finish();
        } else if (id == R.id.ivSeeVideoCc) {
            changeOrientation();
        } else if (id == R.id.ivSeeVideoPlay) {
            // Pauses when playing, otherwise starts; startTime and stopTime keep the button image
            // in step.
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.ivSeeVideoShare) {
            IntentUtil.shareVideo(mContext, seeVideoPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.bfb);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Reads the system auto-rotate setting: 1 means on, while any other value or a missing setting
     * counts as off.
     */
    private boolean canActivityAutoRotate() {
        int autoRotate;
        try {
            autoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return autoRotate == 1;
    }

    private boolean isLandscape() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void changeOrientation() {
        // Drops a pending return to sensor control so it cannot undo the orientation forced below.
        mOrientationHandler.removeMessages(CHANGE_ORIENTATION);
        // Flips relative to the current configuration: landscape becomes portrait, anything else
        // becomes landscape.
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        startScreenOrientationListen();
    }

    @Override
    public void onRotationSettingChanged() {
        startScreenOrientationListen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTime also removes mTaskUpdateTime from mHandler, so no progress update is left
        // queued.
        stopTime();
        // Clearing both listeners releases their references to this activity before the detector
        // is disabled and the observer unregistered.
        mScreenRotationSettingObserver.listener = null;
        mScreenOrientationDetector.listener = null;
        mScreenOrientationDetector.disable();
        ContentResolver resolver = mScreenRotationSettingObserver.resolver;
        if (resolver == null) {
            LogUtils.e("mResolver is null");
        } else {
            resolver.unregisterContentObserver(mScreenRotationSettingObserver);
        }
        // Removes any delayed CHANGE_ORIENTATION message or restore task still queued before the
        // handler is dropped.
        mOrientationHandler.removeCallbacksAndMessages(null);
        mOrientationHandler = null;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Only with auto-rotate on, and only when the reported orientation equals the current
        // configuration orientation, is control given back to the sensor, 500 ms later.
        if (canActivityAutoRotate() && getResources().getConfiguration().orientation == orientation) {
            mOrientationHandler.sendEmptyMessageDelayed(CHANGE_ORIENTATION, 500);
        }
    }

    private void initScreenParam() {
        // CHANGE_ORIENTATION: the device now matches the forced orientation, so the sensor decides again.
        mOrientationHandler = new Handler(getMainLooper(), msg -> {
            if (msg.what == CHANGE_ORIENTATION) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            return true;
        });
        // The observer is built with mOrientationHandler, the main-looper handler.
        mScreenRotationSettingObserver = new RotationObserver(mOrientationHandler, getContentResolver());
        mScreenOrientationDetector = new OrientationHelper(this, SensorManager.SENSOR_DELAY_NORMAL);
        // Starts with lastOrientation at 0, the same reset that resetOrientationDetection does
        // before enabling.
        mScreenOrientationDetector.lastOrientation = 0;
        mScreenRotationSettingObserver.listener = this;
        mScreenOrientationDetector.listener = this;
        ContentResolver resolver = mScreenRotationSettingObserver.resolver;
        // Without a resolver the observer stays unregistered and only the error is logged;
        // onDestroy makes the same check before unregistering.
        if (resolver == null) {
            LogUtils.e("mResolver is null");
            return;
        }
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
                mScreenRotationSettingObserver);
    }

    /**
     * Reached from other classes through restoreOrientationDetection.
     */
    private void resetOrientationDetection() {
        mScreenOrientationDetector.lastOrientation = 0;
        mScreenOrientationDetector.enable();
    }

    private void startScreenOrientationListen() {
        if (canActivityAutoRotate()) {
            // The task built with this activity runs on the orientation handler 500 ms later; with
            // auto-rotate off the detector is disabled instead, so the forced orientation stays.
            mOrientationHandler.postDelayed(new RestoreOrientationTask(this, 12), 500);
        } else {
            mScreenOrientationDetector.disable();
        }
    }

    /**
     * Static accessors that let other classes reach this activity's handler, its play and pause
     * steps and its detection reset.
     */
    public static Handler getHandler(SeeVideoActivity seeVideoActivity) {
        return seeVideoActivity.mHandler;
    }

    public static void startTimer(SeeVideoActivity seeVideoActivity) {
        seeVideoActivity.startTime();
    }

    public static void stopTimer(SeeVideoActivity seeVideoActivity) {
        seeVideoActivity.stopTime();
    }

    public static void restoreOrientationDetection(SeeVideoActivity seeVideoActivity) {
        seeVideoActivity.resetOrientationDetection();
    }
}
