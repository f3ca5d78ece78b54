package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Binding for the rename dialog. No fields are observed, so 0 is passed as the local field count.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
    
    public final TextView firstText;
    
    public final StkEditText editText;
    
    public final ImageView image;
    
    /**
     * Parameter types all differ, so a misordered call fails to compile.
     */
    public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root,
        StkEditText editText, TextView firstText, ImageView image) {
        super((Object) _bindingComponent, _root, 0);
        this.editText = editText;
        this.firstText = firstText;
        this.image = image;
    }
    
}
