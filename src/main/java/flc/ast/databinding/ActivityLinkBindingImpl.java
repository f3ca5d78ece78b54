/*
 * Binds the link screen, which has no variables, holding the input field, back and play images,
 * empty-state and clear texts and the link list. invalidateAll sets the pending flag and asks for
 * a rebind, hasPendingBindings reads the flag, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityLinkBindingImpl extends ActivityLinkBinding {

    /**
     * Created once at class load, assigning seven view ids indexes 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 1 while a rebind is pending, 0 once executeBindings has run. Reads and writes happen only
     * inside synchronized (this).
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivLinkBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.etLink, 3);
        viewIdMap.put(R.id.ivLinkPlay, 4);
        viewIdMap.put(R.id.linkEmpty, 5);
        viewIdMap.put(R.id.rvLink, 6);
        viewIdMap.put(R.id.llClear, 7);
    }

    /**
     * Values pass to the superclass in this exact order. The TextViews linkEmpty and llClear share
     * a type, so swapping them would go unnoticed by the compiler.
     */
    public ActivityLinkBindingImpl(DataBindingComponent component, View view,
            RelativeLayout event1Container, EditText etLink, ImageView ivLinkBack,
            ImageView ivLinkPlay, TextView linkEmpty, RecyclerView rvLink, TextView llClear) {
        super(component, view, event1Container, etLink, ivLinkBack, ivLinkPlay, linkEmpty, rvLink,
                llClear);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all this pass does, as no values feed the views.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
