/*
 * Bottom-anchored picker dialog that lists fixed choices for one setting chosen by type (5
 * resolution, 6 bit rate, 7 frame rate) and writes the confirmed choice into a
 * FormatPlayActivity's text views. setType and setContent must be called before the view is built,
 * because initView uses the type to pick the title and the data, and compares the content against
 * each option name to preselect a match. tmpPos holds the highlighted row and hasClick records
 * whether any row is selected, either by preselection or by a tap. Confirm is refused with a toast
 * until a row is selected.
 */
package flc.ast.dialog;

import selection.FormatSelectCallback;

import listener.FormatListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

public class FormatDialog extends BaseSmartDialog<DialogFormatBinding> implements View.OnClickListener, OnItemClickListener {

    private int currentType;
    private String currentContent;
    private int tmpPos;

    private FormatListener listener;
    private List<FormatBean> mFormatBeanList;
    private FormatAdapter mFormatAdapter;
    private boolean hasClick;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    @Override
    public void initView(View view) {
        mFormatBeanList = new ArrayList<>();
        // These are reset on every view build so that a previous selection does not carry over.
        tmpPos = 0;
        hasClick = false;
        mDataBinding.tvFormatCancel.setOnClickListener(this);
        mDataBinding.ivFormatConfirm.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.recyclerView.setAdapter(mFormatAdapter);
        mFormatAdapter.type = currentType;
        mFormatAdapter.setOnItemClickListener(this);

        // Any type other than 5, 6 or 7 leaves the list empty, so hasClick stays false and confirm
        // always shows the toast.
        switch (currentType) {
            //分辨率
            case 5:
                mDataBinding.tvFormatTitle.setText(R.string.resolution);
                getResolutionRatioData();
                break;
            //码率
            case 6:
                mDataBinding.tvFormatTitle.setText(R.string.bit_rate);
                getBitRateData();
                break;
            //帧率
            case 7:
                mDataBinding.tvFormatTitle.setText(R.string.frame_rate);
                getFrameRateData();
                break;
        }

        // currentContent must be non-null here because equals is called on it, and only the first
        // match is preselected. For example, content "720P" with type 5 matches index 2, so tmpPos
        // becomes 2.
        for (int i = 0; i < mFormatBeanList.size(); i++) {
            if (currentContent.equals(mFormatBeanList.get(i).getFormatName())) {
                mFormatBeanList.get(i).setSelected(true);
                tmpPos = i;
                hasClick = true;
                break;
            }
        }

        mFormatAdapter.setList(mFormatBeanList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFormatCancel:
                dismiss();
                break;
            case R.id.ivFormatConfirm:
                // Without this check, confirm would silently take the row at tmpPos 0 even though
                // nothing was chosen.
                if (!hasClick) {
                    ToastUtils.showShort(R.string.select_option);
                    return;
                }

                dismiss();
                if (listener != null) {
                    // The name is read back from the adapter at tmpPos, which is the row selected
                    // most recently.
                    String content = mFormatAdapter.getItem(tmpPos).getFormatName();
                    // This cast assumes the listener is a FormatSelectCallback.
                    FormatSelectCallback callback = (FormatSelectCallback) listener;
                    FormatPlayActivity activity = callback.activity;
                    // The branch follows the callback's own type, not currentType, so the two must
                    // match for the text to land in the right view.
                    switch (callback.type) {
                        //分辨率
                        case 5:
                            activity.mDataBinding.resolutionText.setText(content);
                            break;
                        //码率
                        case 6:
                            // Bit rate options are bare numbers, so a unit is appended: "2000"
                            // becomes "2000kb/s".
                            activity.mDataBinding.bitrateText.setText(content + "kb/s");
                            break;
                        //帧率
                        case 7:
                            activity.mDataBinding.frameRateText
                                    .setText(content + activity.getString(R.string.fps));
                            break;
                    }
                }
                break;
        }
    }

    //分辨率
    private void getResolutionRatioData() {
        // Every option carries VideoFormat.FLV, so only the name string differs; it is matched
        // against currentContent and written back on confirm.
        mFormatBeanList.add(new FormatBean("2k", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("1080P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("720P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("540P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("480P", VideoFormat.FLV));
    }

    //码率
    private void getBitRateData() {
        mFormatBeanList.add(new FormatBean("250", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("2000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("5000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("8000", VideoFormat.FLV));
    }

    //帧率
    private void getFrameRateData() {
        mFormatBeanList.add(new FormatBean("80", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("50", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("40", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("30", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("20", VideoFormat.FLV));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared before the new one is marked. Tapping the row that is already
        // selected clears it and then sets it again, so it stays selected.
        mFormatAdapter.getItem(tmpPos).setSelected(false);
        mFormatAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        // A full refresh is used because two rows can change state.
        mFormatAdapter.notifyDataSetChanged();
        hasClick = true;
    }

    public void setType(int type) {
        this.currentType = type;
    }

    public void setContent(String content) {
        this.currentContent = content;
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }
}
