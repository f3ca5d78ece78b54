/*
 * Views of the conversion progress dialog, handed in once by a concrete subclass. ConvertCallback
 * writes each progress value into sbConvert and tvConvertProgress and makes tvConvertComplete
 * visible once the output file is moved.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Conversion progress dialog views, in ascending view-id order.
 */
public abstract class DialogConvertBinding extends ViewDataBinding {
    /**
     * ConvertCallback sets the raw percent here, which matches the bar only while its max stays at
     * the default 100.
     */
    public final SeekBar sbConvert;

    public final TextView tvConvertComplete;

    public final TextView tvConvertProgress;

    public final TextView tvConvertTips;

    public final TextView tvConvertTitle;

    public DialogConvertBinding(DataBindingComponent bindingComponent, View root, SeekBar sbConvert,
            TextView tvConvertComplete, TextView tvConvertProgress, TextView tvConvertTips,
            TextView tvConvertTitle) {
        super((Object) bindingComponent, root, 0);
        this.sbConvert = sbConvert;
        this.tvConvertComplete = tvConvertComplete;
        this.tvConvertProgress = tvConvertProgress;
        this.tvConvertTips = tvConvertTips;
        this.tvConvertTitle = tvConvertTitle;
    }
}
