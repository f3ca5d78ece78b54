package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the format dialog, with no observable fields, hence the 0 local field count.
 */
public abstract class DialogFormatBinding extends ViewDataBinding {
    
    public final ImageView image;
    
    public final RecyclerView recyclerView;
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    /**
     * Parameter order is recyclerView, firstText, image, secondText. The two TextViews share a
     * type, so a swap still compiles.
     */
    public DialogFormatBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView, TextView firstText, ImageView image, TextView secondText) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.image = image;
        this.secondText = secondText;
    }
    
}
