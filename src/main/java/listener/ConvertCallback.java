package listener;

import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.dialog.ConvertDialog;

import java.io.File;

/**
 * Shows a transcode's progress in its ConvertDialog and keeps the result under the dialog's name.
 * VideoUtil calls it on the main thread.
 */
public class ConvertCallback {

    private final ConvertDialog dialog;

    public ConvertCallback(ConvertDialog dialog) {
        this.dialog = dialog;
    }

    public void onProgress(int progress) {
        dialog.mDataBinding.sbConvert.setProgress(progress);
        dialog.mDataBinding.tvConvertProgress.setText(progress + "%");
    }

    /**
     * Moves the transcoded file into the app's movies folder as name.extension, then offers the done button.
     */
    public void onSuccess(String path) {
        File dir = dialog.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (!FileUtils.move(new File(path), new File(dir, ConvertDialog.getName(dialog) + "." + FileUtils.getFileExtension(path)))) {
            onFail();
            return;
        }
        dialog.mDataBinding.tvConvertComplete.setVisibility(View.VISIBLE);
    }

    public void onFail() {
        ToastUtils.showShort(flc.ast.R.string.convert_fail);
        dialog.dismiss();
    }
}
