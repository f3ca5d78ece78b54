/*
 * Binding for a conversion dialog's title, tips, seek bar, progress and completion texts that
 * holds no data expressions. The views are passed to the base class, and this class only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogConvertBindingImpl extends DialogConvertBinding {
    
    /**
     * Five view ids keyed to slots 1 through 5 in put order, for example R.id.sbConvert to 3;
     * SparseIntArray keeps its keys sorted, so lookups are binary searches whatever the put order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConvertTitle, 1);
        sViewsWithIds.put(R.id.tvConvertTips, 2);
        sViewsWithIds.put(R.id.sbConvert, 3);
        sViewsWithIds.put(R.id.tvConvertProgress, 4);
        sViewsWithIds.put(R.id.tvConvertComplete, 5);
    }
    
    /**
     * Nonzero means a rebind is pending; invalidateAll writes 1 and executeBindings writes 0.
     */
    public long mDirtyFlags;
    
    public DialogConvertBindingImpl(DataBindingComponent bindingComponent, View root,
        SeekBar sbConvert, TextView tvConvertComplete, TextView tvConvertProgress,
        TextView tvConvertTips, TextView tvConvertTitle) {
        super(bindingComponent, root, sbConvert, tvConvertComplete, tvConvertProgress,
                tvConvertTips, tvConvertTitle);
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
            // Read under the same monitor that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // No view is updated here; clearing the flag is what makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
