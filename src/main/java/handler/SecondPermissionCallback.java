package handler;

import flc.ast.activity.SelectVideoActivity;
import flc.ast.fragment.PlayerFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the media permission is granted, opens the video picker in mode 2 (convert); a denial opens nothing.
 */
public class SecondPermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayerFragment fragment;

    public SecondPermissionCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        SelectVideoActivity.selectVideoType = 2;
        fragment.startActivity(SelectVideoActivity.class);
    }

    @Override
    public void onDenied() {
    }
}
