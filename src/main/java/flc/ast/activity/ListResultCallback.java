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
    public final void onResult(boolean z, String str, Object obj) {
        int i = this.type;
        BaseAc host = this.host;
        switch (i) {
            case 0:
                // The cast runs before z is checked, so obj must be a List or null even when the
                // request fails.
                List list = (List) obj;
                IntroduceActivity introduceActivity = (IntroduceActivity) host;
                // On failure, str is shown to the user and the list is ignored.
                if (!z) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    IntroduceActivity.getAdapter(introduceActivity).setList(list);
                    return;
                }
            default:
                List list2 = (List) obj;
                SeriesActivity seriesActivity = (SeriesActivity) host;
                if (!z) {
                    ToastUtils.showShort(str);
                } else {
                    SeriesActivity.setSeriesList(seriesActivity, list2);
                }
                return;
        }
    }

    public ListResultCallback(BaseAc baseAc, int i) {
        this.type = i;
        this.host = baseAc;
    }
}
