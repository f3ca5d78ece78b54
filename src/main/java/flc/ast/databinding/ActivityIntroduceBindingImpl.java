/*
 * Binds the introduce screen, which carries no variables, holding its background and cover images,
 * text fields, containers and the actor and recommendation lists. invalidateAll marks a pending
 * rebind and requests one, hasPendingBindings reads that mark, and executeBindings resets it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {

    /**
     * Filled once at class load, mapping 12 view ids to indexes 1 to 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Toggles between 1 after invalidateAll and 0 after executeBindings, always under the
     * binding's own monitor.
     */
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        viewIdMap.put(R.id.ivIntroduceBg, 1);
        viewIdMap.put(R.id.ivIntroduceBack, 2);
        viewIdMap.put(R.id.tvIntroduceName, 3);
        viewIdMap.put(R.id.tvIntroduceActor, 4);
        viewIdMap.put(R.id.tvIntroduceTime, 5);
        viewIdMap.put(R.id.tvIntroduceDesc, 6);
        viewIdMap.put(R.id.ivIntroduceCover, 7);
        viewIdMap.put(R.id.rlWatch, 8);
        viewIdMap.put(R.id.rvIntroduceActor, 9);
        viewIdMap.put(R.id.event1Container, 10);
        viewIdMap.put(R.id.rvIntroduceRecommend, 11);
        viewIdMap.put(R.id.event5Container, 12);
    }

    /**
     * The superclass receives these by position. With two RelativeLayouts, two RecyclerViews and
     * five TextViews, swapping same-typed arguments would compile yet attach the wrong view.
     */
    public ActivityIntroduceBindingImpl(DataBindingComponent component, View view,
            RelativeLayout event1Container, RelativeLayout event5Container,
            ImageView ivIntroduceBack, ImageView ivIntroduceBg, RoundImageView ivIntroduceCover,
            RecyclerView rvIntroduceActor, RecyclerView rvIntroduceRecommend,
            TextView tvIntroduceActor, TextView tvIntroduceTime, TextView tvIntroduceDesc,
            TextView tvIntroduceName, TextView rlWatch) {
        super(component, view, event1Container, event5Container, ivIntroduceBack, ivIntroduceBg,
                ivIntroduceCover, rvIntroduceActor, rvIntroduceRecommend, tvIntroduceActor,
                tvIntroduceTime, tvIntroduceDesc, tvIntroduceName, rlWatch);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked first so the rebind that requestRebind schedules has pending work to find.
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
        // Claims every id without storing anything, since this binding keeps no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset. For example, 1 becomes 0 and hasPendingBindings then returns
        // false.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
