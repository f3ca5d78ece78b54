/*
 * Previews the video at formatPlayPath and collects the conversion settings before opening
 * ConvertDialog. startTime and stopTime start and stop playback together with a progress task
 * posted on mHandler, and the static helpers expose these to other classes. The target format
 * comes from a three-column grid of five formats, with the single selection tracked by tmpPos.
 * Name, resolution, bitrate and frame rate are edited in RenameDialog and FormatDialog, and a
 * convert tap checks each setting in turn before the dialog opens.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TargetAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.dialog.ConvertDialog;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import selection.FormatSelectCallback;

import stark.common.basic.media.video.VideoFormat;

/**
 * Previews a video and collects the target format, name, resolution, bitrate and frame rate before
 * opening the conversion dialog.
 */
public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> {

    /**
     * Static input that must be set before this activity starts; initView reads it for the player
     * source and for the original-extension label.
     */
    public static String formatPlayPath;

    private Handler mHandler;
    /**
     * The task is posted when playback starts and removed when it stops or the activity is
     * destroyed.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 0);

    private TargetAdapter mTargetAdapter;
    private List<FormatBean> mFormatBeanList;

    /**
     * Index of the selected format. It starts at 0, so the first tap clears item 0's flag before
     * selecting the tapped item. mVideoFormat stays null until a format is tapped.
     */
    private int tmpPos;
    private VideoFormat mVideoFormat;

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    private void startTime() {
        mDataBinding.playImage.setImageResource(R.drawable.ic_format_pause);
        mDataBinding.videoView.start();
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.playImage.setImageResource(R.drawable.ic_format_play);
        mDataBinding.videoView.pause();
        // Removing the callback cancels any pending progress update; if nothing is posted, the
        // call does nothing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        getFormatData();
    }

    private void getFormatData() {
        // The list is created in initView, so initData must run after it. The five entries map
        // each display label to a VideoFormat value, in this order.
        mFormatBeanList.add(new FormatBean("mp4", VideoFormat.MP4));
        mFormatBeanList.add(new FormatBean("avi", VideoFormat.AVI));
        mFormatBeanList.add(new FormatBean("mkv", VideoFormat.MKV));
        mFormatBeanList.add(new FormatBean("3gp", VideoFormat.THREE_GP));
        mFormatBeanList.add(new FormatBean("mov", VideoFormat.MOV));
        mTargetAdapter.setList(mFormatBeanList);
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mFormatBeanList = new ArrayList<>();
        tmpPos = 0;
        mVideoFormat = null;

        // The default output name is the current time as a yyyyMMdd-HHmmss stamp, so the name
        // field starts filled.
        String toName = TimeUtils.getSafeDateFormat("yyyyMMdd-HHmmss").format(new Date());
        mDataBinding.nameText.setText(toName);
        mDataBinding.fileNameText.setText(getString(R.string.original_format, FileUtils.getFileExtension(formatPlayPath)));

        mDataBinding.videoView.setVideoPath(formatPlayPath);
        // Seeking to 1 ms shows the first frame instead of a blank view before play is pressed;
        // onResume does the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new flc.ast.activity.PlayerPreparedListener(this, 0));
        mDataBinding.videoView.setOnCompletionListener(new flc.ast.activity.PlayerCompletionListener(this, 0));

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.convertView.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);
        mDataBinding.nameText.setOnClickListener(this);
        mDataBinding.resolutionText.setOnClickListener(this);
        mDataBinding.bitrateText.setOnClickListener(this);
        mDataBinding.frameRateText.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new flc.ast.activity.SeekBarListener(this, 0));

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTargetAdapter = new TargetAdapter();
        mDataBinding.recyclerView.setAdapter(mTargetAdapter);
        mTargetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFormatPlayBack:
                finish();
                break;
            case R.id.ivFormatPlayPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.tvFormatPlayResolution:
                String resolution = mDataBinding.resolutionText.getText().toString();
                // Each FormatDialog type goes with one field: 5 for resolution, 6 for bitrate and
                // 7 for frame rate. The resolution text is passed unchanged.
                showDialogFormat(5, resolution);
                break;
            case R.id.tvFormatPlayBitrate:
                String bitrate = mDataBinding.bitrateText.getText().toString();
                // The unit is stripped so the dialog edits a bare number; for example, "800kb/s"
                // becomes "800".
                bitrate = bitrate.replace("kb/s", "");
                showDialogFormat(6, bitrate);
                break;
            case R.id.tvFormatPlayFrameRate:
                String frameRate = mDataBinding.frameRateText.getText().toString();
                // The frame rate's unit text, from a string resource, is stripped before editing.
                frameRate = frameRate.replace(getString(R.string.fps), "");
                showDialogFormat(7, frameRate);
                break;
            case R.id.tvFormatPlayName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new FormatPlayListener(this));
                renameDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showDialogFormat(int type, String content) {
        FormatDialog formatDialog = new FormatDialog(mContext);
        formatDialog.setListener(new FormatSelectCallback(this, type));
        formatDialog.setType(type);
        formatDialog.setContent(content);
        formatDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivFormatPlayConvert) {
            // The checks run in a fixed order: format, name, resolution, bitrate, frame rate. The
            // first missing value shows its toast and stops the rest. For example, with no format
            // chosen, only the format toast appears even if the name is also blank.
            if (mVideoFormat == null) {
                ToastUtils.showShort(R.string.select_target_format);
                return;
            }
            String toName = mDataBinding.nameText.getText().toString();
            if (TextUtils.isEmpty(toName)) {
                ToastUtils.showShort(R.string.enter_file_name);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.resolutionText.getText().toString())) {
                ToastUtils.showShort(R.string.select_resolution);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.bitrateText.getText().toString())) {
                ToastUtils.showShort(R.string.select_bit_rate);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.frameRateText.getText().toString())) {
                ToastUtils.showShort(R.string.select_frame_rate);
                return;
            }
            // Playback and progress updates stop before the dialog opens, so the preview is not
            // left running behind it.
            stopTime();
            ConvertDialog convertDialog = new ConvertDialog(mContext);
            convertDialog.setListener(new FormatPlayListener(this));
            convertDialog.setName(toName);
            convertDialog.setPath(formatPlayPath);
            convertDialog.setVideoFormat(mVideoFormat);
            convertDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the posted task here keeps it from running after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FormatBean formatBean = mTargetAdapter.getItem(position);
        // The old item is cleared before the new one is set, so tapping the same item again leaves
        // it selected. For example, tapping 2 and then 4 clears 2 and selects 4.
        mTargetAdapter.getItem(tmpPos).setSelected(false);
        formatBean.setSelected(true);
        mTargetAdapter.notifyDataSetChanged();

        tmpPos = position;
        mVideoFormat = formatBean.getVideoFormatType();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    /**
     * When playback finishes, stopTime restores the play icon and removes the progress task.
     */
    private class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopTime();
        }
    }

    private class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Shows the first frame of the prepared video
            mp.seekTo(1);
        }
    }

    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags cause a seek; progress changes made in code are ignored, so updating
            // the bar does not move the video.
            if (!fromUser) {
                return;
            }
            int duration = mDataBinding.videoView.getDuration();
            // The product is computed as a long because duration in ms times progress can exceed
            // the int range. For example, a 3,600,000 ms video at progress 900 of max 1000 gives
            // 3,240,000,000 before dividing, and then 3,240,000 ms.
            long pos = (long) duration * progress / mDataBinding.seekBar.getMax();
            mDataBinding.videoView.seekTo((int) pos);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * These static helpers give other classes access to an instance's private handler and its
     * start and stop routines.
     */
    public static Handler getHandler(FormatPlayActivity formatPlayActivity) {
        return formatPlayActivity.mHandler;
    }

    public static void startTimer(FormatPlayActivity formatPlayActivity) {
        formatPlayActivity.startTime();
    }

    public static void stopTimer(FormatPlayActivity formatPlayActivity) {
        formatPlayActivity.stopTime();
    }
}
