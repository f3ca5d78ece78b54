/*
 * Loads the device's videos for SelectVideoActivity in two stages. doBackground queries the media
 * store, keeps only files that exist and have an mp4 extension, and emits the list. accept then
 * hands the list to the activity's adapter and dismisses the loading dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.media.MediaQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoLoadCallback implements RxUtil.Callback {
    public final SelectVideoActivity activity;

    @Override
    public final void accept(Object obj) {
        // The object received is cast to List and replaces the adapter's data.
        SelectVideoActivity.getAdapter(activity).setNewInstance((List) obj);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList<SelectMediaEntity> queryMedia = MediaQuery.queryMedia(activity.mContext, 2);
        int i = 0;
        // keep only existing mp4 files
        while (i < queryMedia.size()) {
            // The extension check is case-sensitive, so a file ending in .MP4 is removed.
            if (!FileUtils.isFileExists(queryMedia.get(i).getPath()) || !FileUtils.getFileExtension(queryMedia.get(i).getPath()).equals("mp4")) {
                queryMedia.remove(i);
                // The decrement cancels the increment below, so the item that shifted into slot i
                // is checked next. For [a, b] with a removed, i goes back to 0 and b is tested.
                i--;
            }
            i++;
        }
        emitter.onNext(queryMedia);
    }

    public VideoLoadCallback(SelectVideoActivity activity) {
        this.activity = activity;
    }
}
