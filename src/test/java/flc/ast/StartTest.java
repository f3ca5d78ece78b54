/*
 * Walks the first screens in one test: builds the splash activity, follows its start intent into
 * the home activity, clicks each tab and checks which fragment fills the container, printing the
 * texts each page shows. The resource server runs for the whole class and is stopped afterwards.
 * Both loops pair a view with an expected class by index, so each pair of arrays must keep the
 * same length and order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.valtaza.more.CommonMoreInfoActivity;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.CardFragment;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.SeriesFragment;
import stark.common.api.server.ResServer;

/**
 * The app's start: the launcher hands over to the home screen, whose tabs show the three pages.
 * Also the README's start command: it prints what these first screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned base URL is not needed here; the pages only need the server running.
        ResServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ResServer.stop();
    }

    @Test
    public void launcherHandsOverToHomeWithItsThreePages() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs what the splash has posted on the main looper so far, so its start of the next
        // activity is recorded.
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("[start] splash -> " + next.getComponent().getShortClassName());

        // Building home from the splash's own intent passes on any extras it set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View[] tabs = {home.mDataBinding.tvHomeSeries, home.mDataBinding.tvHomeCard, home.mDataBinding.tvHomePlayer};
        Class<?>[] pages = {SeriesFragment.class, CardFragment.class, PlayerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            idle();
            // Commits the tab's fragment transaction now rather than waiting for the looper.
            home.getSupportFragmentManager().executePendingTransactions();
            // Fifty rounds of idle and a 20 ms sleep, about one second, give pages time to load
            // before their texts are printed; nothing checks for completion, so a slow load just
            // prints less.
            for (int wait = 0; wait < 50; wait++) {
                idle();
                Thread.sleep(20);
            }
            Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
            assertTrue(pages[i].isInstance(page));
            StringBuilder texts = new StringBuilder();
            collectTexts(page.getView(), texts);
            System.out.println("[start] home page " + pages[i].getSimpleName() + ":" + texts);
        }
        // These two entries open activities rather than tabs, so the check is on the started
        // intent.
        View[] entries = {home.mDataBinding.tvHomeCollection, home.mDataBinding.tvHomeMore};
        Class<?>[] screens = {CollectionActivity.class, CommonMoreInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Runs every main-looper task already due, without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that appends the text of each non-empty TextView in brackets; a layout
     * holding "A" and an empty label gives " [A]".
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
