/*
 * Lets the user pick one video from a three-column grid and pass it on, in a mode chosen by the
 * static selectVideoType. initData shows a wait dialog and starts loading through RxUtil with a
 * VideoLoadCallback; getAdapter gives outside code the adapter. Tapping a video moves the check
 * mark and records its path. The confirm button opens SeeVideoActivity in mode 1 or
 * FormatPlayActivity in mode 2.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * 1 and 2 pick the confirm icon and the target screen; with any other value the layout icon
     * stays and confirming does nothing once a video is picked.
     */
    public static int selectVideoType;

    private int tmpPos;
    private String mSelectPath;
    private SelectVideoAdapter mSelectVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // Reset on each launch, so an empty path means nothing has been picked yet.
        tmpPos = 0;
        mSelectPath = "";
        if (selectVideoType == 1) {
            mDataBinding.selectImage.setImageResource(R.drawable.loc);
        } else if (selectVideoType == 2) {
            mDataBinding.selectImage.setImageResource(R.drawable.rtfo);
        }
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.selectImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getVideoData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backImage) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.selectImage) {
            // Blocks confirming before any tap on the grid.
            if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort(R.string.select_video);
                return;
            }
            if (selectVideoType == 1) {
                SeeVideoActivity.seeVideoPath = mSelectPath;
                SeeVideoActivity.seeVideoType = 1;
                startActivity(SeeVideoActivity.class);
            } else if (selectVideoType == 2) {
                FormatPlayActivity.formatPlayPath = mSelectPath;
                startActivity(FormatPlayActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity data = mSelectVideoAdapter.getItem(position);
        // Unchecks the previous pick before checking the new one. Example: with item 2 checked,
        // tapping item 5 unchecks 2, checks 5 and sets tmpPos to 5. On the first tap tmpPos is 0,
        // so item 0 is unchecked. Tapping the checked item again leaves it checked.
        mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
        data.setChecked(true);
        mSelectVideoAdapter.notifyDataSetChanged();
        tmpPos = position;
        mSelectPath = data.getPath();
    }

    private void getVideoData() {
        showDialog(getString(R.string.please_wait));
        RxUtil.create(new VideoLoadCallback(this));
    }

    public static SelectVideoAdapter getAdapter(SelectVideoActivity selectVideoActivity) {
        return selectVideoActivity.mSelectVideoAdapter;
    }
}
