/*
 * Finishes the details screen binding, which has no variables, so its only state is the pending
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Built once at class load, linking four view ids to indexes 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * For example, 1 after invalidateAll, so hasPendingBindings is true; 0 after executeBindings,
     * so it is false. Every access holds the binding's own lock.
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivDetailsBack, 1);
        viewIdMap.put(R.id.ivDetailsShare, 2);
        viewIdMap.put(R.id.event1Container, 3);
        viewIdMap.put(R.id.webView, 4);
    }

    public ActivityDetailsBindingImpl(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView coverImage, ImageView shareImage, WebView webView) {
        super(component, view, rootLayout, coverImage, shareImage, webView);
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
        // Returns true for any id but keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
