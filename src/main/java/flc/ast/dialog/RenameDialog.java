/*
 * Centered dialog that reads and writes the format screen's nameText directly: initView copies the
 * current name into the edit box, and confirm writes the edited text back. It reaches the screen
 * only by casting the stored listener to FormatPlayListener and using its activity field, so any
 * other PlayerEventListener fails the cast.
 */
package flc.ast.dialog;

import listener.PlayerEventListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.FormatPlayListener;
import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Edits the output name of the format screen; setListener must be called before it is shown.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    /**
     * Stored as the marker interface, yet each use casts it to FormatPlayListener.
     */
    private PlayerEventListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.editText.setText(((FormatPlayListener) listener).activity.mDataBinding.nameText.getText());
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.ivRenameConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view match no case and do nothing.
        switch (v.getId()) {
            case R.id.tvRenameCancel:
                dismiss();
                break;
            case R.id.ivRenameConfirm:
                String name = mDataBinding.editText.getText().toString();
                // An empty name is refused and the dialog stays open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.enter_file_name);
                    return;
                }
                // Only text that is not empty gets here; whitespace-only text passes the check and
                // becomes the name.
                dismiss();
                ((FormatPlayListener) listener).activity.mDataBinding.nameText.setText(name);
                break;
        }
    }

    public void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }
}
