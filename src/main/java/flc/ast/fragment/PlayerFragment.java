/*
 * Player page with three entries. Local video and format both request the
 * stark.permission.ACCESS_IMAGE_VIDEO permission, each with its own explanation text, and link
 * opens LinkActivity directly. What follows a permission result is decided by the
 * FirstPermissionCallback or SecondPermissionCallback built with this fragment.
 */
package flc.ast.fragment;

import handler.FirstPermissionCallback;
import handler.SecondPermissionCallback;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.LinkActivity;
import flc.ast.databinding.FragmentPlayerBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.llLocalVideo.setOnClickListener(this);
        mDataBinding.llFormat.setOnClickListener(this);
        mDataBinding.llLink.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; the page only reacts to clicks.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llFormat:
                // Format and local video ask for the same permission but pass different
                // description strings and different callbacks.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc_second)).callback(new SecondPermissionCallback(this)).request();
                break;
            case R.id.llLocalVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc_first)).callback(new FirstPermissionCallback(this)).request();
                break;
            case R.id.llLink:
                 startActivity(LinkActivity.class);
                break;
        }
    }
}
