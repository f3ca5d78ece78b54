/*
 * Keeps the list, cancel text, confirm icon and title text of a format-picker dialog as fixed
 * public fields, assigned from the constructor with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFormatBinding extends ViewDataBinding {
    
    public final ImageView ivFormatConfirm;
    
    public final RecyclerView recyclerView;
    
    public final TextView tvFormatCancel;
    
    public final TextView tvFormatTitle;
    
    /**
     * Parameter order is recyclerView, tvFormatCancel, ivFormatConfirm, tvFormatTitle. The two
     * TextViews share a type, so a swap still compiles.
     */
    public DialogFormatBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView, TextView tvFormatCancel, ImageView ivFormatConfirm,
        TextView tvFormatTitle) {
        // Passes the component as Object to reach that superclass constructor; the 0 registers no
        // observable fields, so no field change can mark this binding dirty.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.tvFormatCancel = tvFormatCancel;
        this.ivFormatConfirm = ivFormatConfirm;
        this.tvFormatTitle = tvFormatTitle;
    }
    
}
