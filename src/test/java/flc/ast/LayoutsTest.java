package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every layout inflates; where a *BindingImpl exists, each id of its map is a view of the
     * layout, and its views in ascending id order fit the Impl constructor's view types.
     */
    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingNeeds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files.length >= 30);
        for (String file : files) {
            String name = file.replace(".xml", "");
            int layout = activity.getResources().getIdentifier(name, "layout", "flc.ast");
            View root = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
            assertNotNull(name, root);
            Class<?> impl;
            try {
                impl = Class.forName("flc.ast.databinding." + camel(name) + "BindingImpl");
            } catch (ClassNotFoundException e) {
                continue;
            }
            List<View> views = new ArrayList<>();
            for (Field field : impl.getFields()) {
                if (field.getType() == SparseIntArray.class) {
                    SparseIntArray map = (SparseIntArray) field.get(null);
                    for (int i = 0; i < map.size(); i++) {
                        View view = root.findViewById(map.keyAt(i));
                        assertNotNull(name + " lacks id " + map.keyAt(i), view);
                        views.add(view);
                    }
                }
            }
            if (root.getId() != View.NO_ID) {
                views.add(root);
                views.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
            }
            Constructor<?> constructor = impl.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            int next = 0;
            for (int i = 2; i < types.length; i++) {
                if (!View.class.isAssignableFrom(types[i])) {
                    continue;
                }
                while (next < views.size() && !types[i].isInstance(views.get(next))) {
                    next++;
                }
                boolean fits = next < views.size() || types[i].isInstance(root);
                assertTrue(name + " has no " + types[i].getSimpleName() + " for parameter " + i, fits);
                next++;
            }
        }
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
