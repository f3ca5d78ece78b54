package request;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.CardFragment;
import flc.ast.fragment.SeriesFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Receives a loaded list for a fragment. Mode 24 fills CardFragment's cards and shows the first
 * one; mode 26 fills SeriesFragment's image banner. A failure toasts its message.
 */
public class ApiCallback implements IReqRetCallback {
    public final Object host;
    public final int mode;

    public ApiCallback(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        if (!success) {
            ToastUtils.showShort(message);
            return;
        }
        List list = (List) data;
        switch (mode) {
            case 24:
                CardFragment fragment = (CardFragment) host;
                CardFragment.getCardAdapter(fragment).setList(list);
                if (!list.isEmpty()) {
                    CardFragment.showControl(fragment, (StkResBeanExtraData) list.get(0));
                }
                break;
            case 26:
                SeriesFragment.showBannerData((SeriesFragment) host, list);
                break;
        }
    }
}
