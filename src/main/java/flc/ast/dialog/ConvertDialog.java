/*
 * Bottom-anchored dialog that starts a transcode as soon as its view is built and, when its
 * complete button is pressed, closes itself, any open video selection screens and the listener's
 * activity. Callers must call setPath and setVideoFormat before the dialog is shown, because
 * initView passes those fields straight to VideoUtil.INSTANCE.transcode. setName stores a value
 * that is read back only through the static getName accessor. Nothing in this class makes the
 * complete button visible or enables the seek bar.
 */
package flc.ast.dialog;

import listener.ConvertCallback;
import listener.ConvertListener;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import converter.VideoUtil;

import flc.ast.R;
import flc.ast.activity.FormatPlayListener;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.databinding.DialogConvertBinding;

import java.util.LinkedList;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

public class ConvertDialog extends BaseSmartDialog<DialogConvertBinding> implements View.OnClickListener {

    private String formatPath;
    private VideoFormat videoFormat;
    private String name;
    private ConvertListener listener;

    public ConvertDialog(@NonNull Context context) {
        super(context);
    }

    // Accessor used by the convert callback class.
    public static String getName(ConvertDialog dialog) {
        return dialog.name;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_convert;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConvertTitle.setText(R.string.converting);
        mDataBinding.tvConvertTips.setText(R.string.converting_tips);
        mDataBinding.tvConvertComplete.setText(R.string.complete);
        // The complete button starts hidden, but its click listener is attached now so it works as
        // soon as it becomes visible.
        mDataBinding.tvConvertComplete.setVisibility(View.INVISIBLE);
        // The seek bar is disabled so that touches cannot move it.
        mDataBinding.sbConvert.setEnabled(false);
        mDataBinding.tvConvertComplete.setOnClickListener(this);

        // The transcode is started from initView, so the path and format must already be set by
        // then; the ConvertCallback is given this dialog.
        VideoUtil.INSTANCE.transcode(formatPath, videoFormat, new ConvertCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConvertComplete) {
            dismiss();
            // With no listener set, pressing complete only dismisses the dialog.
            if (listener != null) {
                // The cast assumes the listener is a FormatPlayListener; its activity field is the
                // screen that is finished last, after the selection screens.
                FormatPlayListener formatPlayListener = (FormatPlayListener) listener;
                // Close any open video selection screens, then the owning activity.
                for (Activity activity : (LinkedList<Activity>) ActivityUtils.getActivityList()) {
                    if (activity.getClass().equals(SelectVideoActivity.class)) {
                        activity.finish();
                        // Passing 0, 0 suppresses the exit animation of each selection screen that
                        // is finished here.
                        activity.overridePendingTransition(0, 0);
                    }
                }
                formatPlayListener.activity.finish();
            }
        }
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setPath(String formatPath) {
        this.formatPath = formatPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setListener(ConvertListener listener) {
        this.listener = listener;
    }
}
