package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

public class ActivitySeriesBindingImpl extends ActivitySeriesBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    // Maps the layout's view ids to their binding indexes
    static {
        // Eight entries with indexes 1 to 8, unique within this map.
        viewIdMap.put(2131362340, 1);
        viewIdMap.put(2131363516, 2);
        // This id is also used by the other screens, here at index 3.
        viewIdMap.put(2131361986, 3);
        viewIdMap.put(2131363285, 4);
        viewIdMap.put(2131363515, 5);
        viewIdMap.put(2131363512, 6);
        viewIdMap.put(2131363513, 7);
        viewIdMap.put(2131363514, 8);
    }

    public ActivitySeriesBindingImpl(DataBindingComponent component, View view, RelativeLayout layout,
            ImageView imageView, Banner banner, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        super(component, view, layout, imageView, banner, firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks all bindings dirty until executeBindings clears it.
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
        // Accepts any id without storing it, because no variables are declared.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the flag is reset.
            pendingFlags = 0L;
        }
    }
}
