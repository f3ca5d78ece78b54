/*
 * Binds the series screen, which carries no variables, holding the back image, banner, container
 * and text fields for title, name, actor, time and description. invalidateAll sets a pending flag
 * and requests a rebind, hasPendingBindings reads that flag, and executeBindings resets it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

public class ActivitySeriesBindingImpl extends ActivitySeriesBinding {

    /**
     * Populated once at class load, giving eight view ids the indexes 1 to 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 1 marks a pending rebind and 0 means none. It changes only under the binding's own lock.
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivSeriesBack, 1);
        viewIdMap.put(R.id.tvSeriesTitle, 2);
        viewIdMap.put(R.id.event1Container, 3);
        viewIdMap.put(R.id.bannerSeries, 4);
        viewIdMap.put(R.id.tvSeriesName, 5);
        viewIdMap.put(R.id.tvSeriesActor, 6);
        viewIdMap.put(R.id.tvSeriesTime, 7);
        viewIdMap.put(R.id.tvSeriesDesc, 8);
    }

    /**
     * Arguments reach the superclass by position. Five are TextViews, so reordering any two still
     * compiles but connects the wrong text field.
     */
    public ActivitySeriesBindingImpl(DataBindingComponent component, View view,
            RelativeLayout event1Container, ImageView ivSeriesBack, Banner bannerSeries,
            TextView tvSeriesActor, TextView tvSeriesTime, TextView tvSeriesDesc,
            TextView tvSeriesName, TextView tvSeriesTitle) {
        super(component, view, event1Container, ivSeriesBack, bannerSeries, tvSeriesActor,
                tvSeriesTime, tvSeriesDesc, tvSeriesName, tvSeriesTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked before requestRebind so the scheduled pass finds pending work.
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
        // Accepts every id while keeping nothing, as there are no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag, for example from 1 to 0, which is the whole binding pass here.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
