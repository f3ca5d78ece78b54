/*
 * Checks that every declared field of the link screen's binding holds the exact view the layout
 * gives for the id of the same name.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import flc.ast.activity.LinkActivity;
import flc.ast.databinding.ActivityLinkBinding;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void bindingHoldsTheViewsOfItsIds() throws Exception {
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        // The link screen's ids are named like its binding's fields.
        for (Field field : ActivityLinkBinding.class.getDeclaredFields()) {
            // getIdentifier looks the field's name up as an id in the app package; assertSame then
            // needs that view to be the field's own object.
            int id = activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName());
            assertNotNull(field.getName(), field.get(activity.mDataBinding));
            assertSame(field.getName(), activity.findViewById(id), field.get(activity.mDataBinding));
        }
    }
}
