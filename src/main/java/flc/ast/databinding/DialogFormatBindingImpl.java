/*
 * Implements the format dialog binding with a single dirty flag and no expression code: the
 * constructor forwards the four views unchanged, invalidateAll marks everything dirty and requests
 * a rebind, and executeBindings only clears the mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class DialogFormatBindingImpl extends DialogFormatBinding {
    
    /**
     * The list view is keyed under R.id.rvFormat with slot 2; slots run 1 to 4 in put order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFormatTitle, 1);
        sViewsWithIds.put(R.id.rvFormat, 2);
        sViewsWithIds.put(R.id.ivFormatConfirm, 3);
        sViewsWithIds.put(R.id.tvFormatCancel, 4);
    }
    
    /**
     * Holds 1 while bindings are pending and 0 once executeBindings has run.
     */
    public long mDirtyFlags;
    
    public DialogFormatBindingImpl(DataBindingComponent bindingComponent, View root,
        RecyclerView recyclerView, TextView tvFormatCancel, ImageView ivFormatConfirm,
        TextView tvFormatTitle) {
        super(bindingComponent, root, recyclerView, tvFormatCancel, ivFormatConfirm, tvFormatTitle);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while the 1 written by invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observed field change can trigger a rebind through
        // this binding.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
