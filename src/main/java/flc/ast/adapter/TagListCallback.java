/*
 * Callback for one banner page's request: on success it writes the names in the result into the
 * subtitle of the holder given at construction, so each page needs its own instance.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * A tag's first resources for a FilmSeriesAdapter page: their names, joined, become the page's
 * subtitle. A failure toasts its message.
 */
public class TagListCallback implements IReqRetCallback {
    public final FilmSeriesAdapter adapter;
    public final FilmSeriesAdapter.BannerViewHolder holder;

    public TagListCallback(FilmSeriesAdapter adapter, FilmSeriesAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        if (!success) {
            ToastUtils.showShort(message);
            return;
        }
        List<String> names = new ArrayList<>();
        // When success is true, data is expected to be a List of StkResBeanExtraData; any other
        // element type throws ClassCastException.
        for (Object item : (List) data) {
            names.add(((StkResBeanExtraData) item).getName());
        }
        // Names "A" and "B" give "A / B"; an empty list sets an empty subtitle.
        holder.subtitleText.setText(String.join(" / ", names));
    }
}
