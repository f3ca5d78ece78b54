package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.List;

/**
 * Receives a loaded list. Type 0 fills the IntroduceActivity adapter, and any other type passes
 * the list to SeriesActivity.
 */
public final class ListResultCallback implements request.ResultCallback {
    public final int type;
    public final BaseAc host;

    @Override
    public final void onResult(boolean success, String message, Object data) {
        switch (this.type) {
            case 0:
                // The cast runs before success is checked, so data must be a List or null even
                // when the request fails.
                List list = (List) data;
                IntroduceActivity introduceActivity = (IntroduceActivity) host;
                // On failure, message is shown to the user and the list is ignored.
                if (!success) {
                    ToastUtils.showShort(message);
                    return;
                } else {
                    IntroduceActivity.getAdapter(introduceActivity).setList(list);
                    return;
                }
            default:
                List list2 = (List) data;
                SeriesActivity seriesActivity = (SeriesActivity) host;
                if (!success) {
                    ToastUtils.showShort(message);
                } else {
                    SeriesActivity.setSeriesList(seriesActivity, list2);
                }
                return;
        }
    }

    public ListResultCallback(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }
}
