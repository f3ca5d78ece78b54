/*
 * Maps each layout id to its generated binding class in a static table and builds a binding by
 * reflection. It inflates the layout and collects the views named by the Impl's public static
 * SparseIntArray fields, plus the root. Those views are then matched to constructor parameters by
 * type. The inflated root is never attached to the parent. Every layout passed in must be
 * registered in IMPLS, since an unregistered id leaves impl null.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCollectionBindingImpl;
import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityFormatPlayBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIntroduceBindingImpl;
import flc.ast.databinding.ActivityLinkBindingImpl;
import flc.ast.databinding.ActivitySeeVideoBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivitySeriesBindingImpl;
import flc.ast.databinding.ActivityVideoDetailsBindingImpl;
import flc.ast.databinding.DialogConvertBindingImpl;
import flc.ast.databinding.DialogFormatBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.FragmentCardBindingImpl;
import flc.ast.databinding.FragmentPlayerBindingImpl;
import flc.ast.databinding.FragmentSeriesBindingImpl;
import flc.ast.databinding.ItemActorListBindingImpl;
import flc.ast.databinding.ItemCardBindingImpl;
import flc.ast.databinding.ItemCollectionBindingImpl;
import flc.ast.databinding.ItemFormatBindingImpl;
import flc.ast.databinding.ItemLinkBindingImpl;
import flc.ast.databinding.ItemRecommendBindingImpl;
import flc.ast.databinding.ItemSelectVideoBindingImpl;
import flc.ast.databinding.ItemTargetBindingImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Creates the binding of a layout: inflates it and builds the layout's *BindingImpl from its views.
 */
public final class DataBinderMapperImpl {
    /**
     * Keyed by layout resource id; SparseArray stores the int keys without boxing.
     */
    private static final SparseArray<Class<? extends ViewDataBinding>> IMPLS = new SparseArray<>();

    // Every layout that has a binding, with its Impl.
    static {
        IMPLS.put(R.layout.activity_collection, ActivityCollectionBindingImpl.class);
        IMPLS.put(R.layout.activity_details, ActivityDetailsBindingImpl.class);
        IMPLS.put(R.layout.activity_format_play, ActivityFormatPlayBindingImpl.class);
        IMPLS.put(R.layout.activity_home, ActivityHomeBindingImpl.class);
        IMPLS.put(R.layout.activity_introduce, ActivityIntroduceBindingImpl.class);
        IMPLS.put(R.layout.activity_link, ActivityLinkBindingImpl.class);
        IMPLS.put(R.layout.activity_see_video, ActivitySeeVideoBindingImpl.class);
        IMPLS.put(R.layout.activity_select_video, ActivitySelectVideoBindingImpl.class);
        IMPLS.put(R.layout.activity_series, ActivitySeriesBindingImpl.class);
        IMPLS.put(R.layout.activity_video_details, ActivityVideoDetailsBindingImpl.class);
        IMPLS.put(R.layout.dialog_convert, DialogConvertBindingImpl.class);
        IMPLS.put(R.layout.dialog_format, DialogFormatBindingImpl.class);
        IMPLS.put(R.layout.dialog_rename, DialogRenameBindingImpl.class);
        IMPLS.put(R.layout.fragment_card, FragmentCardBindingImpl.class);
        IMPLS.put(R.layout.fragment_player, FragmentPlayerBindingImpl.class);
        IMPLS.put(R.layout.fragment_series, FragmentSeriesBindingImpl.class);
        IMPLS.put(R.layout.item_actor_list, ItemActorListBindingImpl.class);
        IMPLS.put(R.layout.item_card, ItemCardBindingImpl.class);
        IMPLS.put(R.layout.item_collection, ItemCollectionBindingImpl.class);
        IMPLS.put(R.layout.item_format, ItemFormatBindingImpl.class);
        IMPLS.put(R.layout.item_link, ItemLinkBindingImpl.class);
        IMPLS.put(R.layout.item_recommend, ItemRecommendBindingImpl.class);
        IMPLS.put(R.layout.item_select_video, ItemSelectVideoBindingImpl.class);
        IMPLS.put(R.layout.item_target, ItemTargetBindingImpl.class);
    }

    private DataBinderMapperImpl() {
    }

    /**
     * The Impl constructor takes its views in ascending view-id order. Each view parameter gets the
     * next view of the Impl's id map (plus the root, if it has an id) that fits its type; views that
     * fit no parameter are passed over, and a parameter that no such view fits gets the root.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // attachToRoot is false, so the caller decides where the root goes, as BaseAc does with
        // setContentView.
        View root = inflater.inflate(layoutId, parent, false);
        SparseArray<View> views = new SparseArray<>();
        try {
            Class<? extends ViewDataBinding> impl = IMPLS.get(layoutId);
            // getFields sees only public fields; every SparseIntArray among them adds its keys,
            // and the map's values are not used.
            for (Field field : impl.getFields()) {
                if (field.getType() == SparseIntArray.class) {
                    SparseIntArray idMap = (SparseIntArray) field.get(null);
                    for (int i = 0; i < idMap.size(); i++) {
                        // SparseArray keeps keys sorted, so views end up in ascending id order
                        // whatever the map's order. An id missing from the layout stores null,
                        // which isInstance never matches, so it is passed over.
                        views.put(idMap.keyAt(i), root.findViewById(idMap.keyAt(i)));
                    }
                }
            }
            if (root.getId() != View.NO_ID) {
                // The root joins the sequence at its id's sorted place, not at the front.
                views.put(root.getId(), root);
            }
            Constructor<?> constructor = impl.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            // args[0] stays null and args[1] is always the root; view matching starts at index 2.
            args[1] = root;
            int next = 0;
            for (int i = 2; i < types.length; i++) {
                // int parameters get 0 and use up no view.
                if (types[i] == int.class) {
                    args[i] = 0;
                    continue;
                }
                // next only moves forward, so a passed-over view is never offered to a later
                // parameter. Example: with views [TextView a, ImageView b, TextView c] and
                // parameters (ImageView, TextView), the first passes over a and takes b, the
                // second takes c, and a is never used.
                while (next < views.size() && !types[i].isInstance(views.valueAt(next))) {
                    next++;
                }
                // The post-increment means each view fills at most one parameter.
                args[i] = next < views.size() ? views.valueAt(next++) : root;
            }
            return (T) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Covers reflective failures such as an inaccessible constructor or one that throws,
            // reported with the layout id.
            throw new IllegalStateException("No binding for layout " + layoutId, e);
        }
    }
}
