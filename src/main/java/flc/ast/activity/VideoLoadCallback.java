package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.media.MediaQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Queries device media in the background and passes the filtered list to the SelectVideoActivity
 * adapter, then hides the dialog.
 */
public final class VideoLoadCallback implements RxUtil.Callback {
    public final SelectVideoActivity activity;

    @Override
    public final void accept(Object obj) {
        List it = (List) obj;
        SelectVideoActivity selectVideoActivity = this.activity;
        SelectVideoActivity.getAdapter(selectVideoActivity).setNewInstance(it);
        selectVideoActivity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        SelectVideoActivity selectVideoActivity = this.activity;
        ArrayList<SelectMediaEntity> queryMedia = MediaQuery.queryMedia(selectVideoActivity.mContext, 2);
        int i2 = 0;
        // keep only existing mp4 files
        while (i2 < queryMedia.size()) {
            ArrayList arrayList = queryMedia;
            if (!FileUtils.isFileExists(((SelectMediaEntity) arrayList.get(i2)).getPath()) || !FileUtils.getFileExtension(((SelectMediaEntity) arrayList.get(i2)).getPath()).equals("mp4")) {
                queryMedia.remove(i2);
                // Step back after a removal so the element that shifted into this slot is also
                // checked. For example, removing index 3 moves the old index 4 down to 3.
                i2--;
            }
            i2++;
        }
        // Emits the filtered list once, and accept then receives it.
        emitter.onNext(queryMedia);
    }

    public VideoLoadCallback(SelectVideoActivity selectVideoActivity) {
        this.activity = selectVideoActivity;
    }
}
