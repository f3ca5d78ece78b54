/*
 * Holds the edit field, cancel text and confirm icon of a rename dialog as fixed public fields set
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameBinding extends ViewDataBinding {
    
    public final TextView tvRenameCancel;
    
    public final StkEditText editText;
    
    public final ImageView ivRenameConfirm;
    
    public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root,
        StkEditText editText, TextView tvRenameCancel, ImageView ivRenameConfirm) {
        // The Object cast selects the untyped-component superclass constructor; 0 means no
        // observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.editText = editText;
        this.tvRenameCancel = tvRenameCancel;
        this.ivRenameConfirm = ivRenameConfirm;
    }
    
}
