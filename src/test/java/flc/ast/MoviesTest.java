/*
 * Drives the movie screens end to end under Robolectric against a resource server started once for
 * the class, whose returned base URL the page checks compare with. Each test either hosts a
 * fragment in a bare AppCompatActivity or builds an activity, then polls with await until the
 * loads land, advancing the main looper between checks. setUp clears the ad holder and the
 * favourites store so no state carries from one test to the next, and tearDown releases Glide.
 * Navigation is checked in two ways: through the next started intent and its serialized "data"
 * bean, or through static fields such as SeriesActivity.seriesBean that carry the chosen item.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.AdProviderHolder;
import flc.ast.activity.CollectionActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.IntroduceActivity;
import flc.ast.activity.SeriesActivity;
import flc.ast.adapter.CardAdapter;
import flc.ast.fragment.CardFragment;
import flc.ast.fragment.SeriesFragment;
import flc.ast.util.AppSpUtils;
import stark.common.api.server.ResServer;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    /**
     * Base URL returned by ResServer.start; detailsLoadUrlAndShare expects page links to begin
     * with it.
     */
    static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = ResServer.start(0);
    }

    @Before
    public void setUp() {
        AdProviderHolder.instance = null; // clicks reach the screens at once
        // Favourites persist in this store across activity instances, so clearing it keeps one
        // test's favourite from showing as selected in the next.
        AppSpUtils.movieSp.clear();
    }

    @After
    public void tearDown() {
        // Releases Glide's shared instance so the next test starts with a new one.
        Glide.tearDown();
    }

    /**
     * Polls up to 500 rounds. Each round advances the main looper's clock by 10 ms, running what
     * falls due, then sleeps 5 ms so other threads can progress; that is about 5 s of looper time
     * in all. Fails with "timed out" if done is still false after the last round.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Adds the fragment to the content view of a freshly set up activity and commits
     * synchronously, so its view exists when this returns.
     */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Resolves the id by its name under the flc.ast package at run time rather than through R.
     */
    static TextView text(Fragment f, String name) {
        return f.getView().findViewById(f.getResources().getIdentifier(name, "id", "flc.ast"));
    }

    /**
     * Takes the next started-activity intent recorded for a, removing it, or null when there is
     * none.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Unchecked cast of the "data" extra; it holds only if the sender put a StkResBeanExtraData
     * there.
     */
    static StkResBeanExtraData<StkResMovieExtra> bean(Intent i) {
        return (StkResBeanExtraData<StkResMovieExtra>) i.getSerializableExtra("data");
    }

    /**
     * Hosts a CardFragment and waits until its adapter holds six items; the tests below start from
     * this state.
     */
    CardFragment cards() {
        CardFragment f = host(new CardFragment());
        CardAdapter adapter = CardFragment.getCardAdapter(f);
        await(() -> adapter.getData().size() == 6);
        return f;
    }

    @Test
    public void cardsLoadAndDetailsFollowCentredCard() {
        CardFragment f = cards();
        assertEquals("The Lantern Keeper", text(f, "tvCardName").getText().toString());
        RecyclerView rv = f.getView().findViewById(R.id.rvCard);
        View first = rv.getLayoutManager().findViewByPosition(0);
        // The first card starts centred: its midpoint equals the list's midpoint, so a width of
        // 1000 puts both at 500.
        assertEquals(rv.getWidth() / 2, (first.getLeft() + first.getRight()) / 2);
        // Scrolls two item widths; the wait needs the scroll to settle and tmpPos to have moved
        // off 0.
        rv.smoothScrollBy(rv.getChildAt(0).getWidth() * 2, 0);
        await(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && CardFragment.getTmpPos(f) != 0);
        int pos = CardFragment.getTmpPos(f);
        // The name label must follow whichever item ended up centred, and clicking the card area
        // must open details with that same item.
        StkResBeanExtraData centred = CardFragment.getCardAdapter(f).getItem(pos);
        assertEquals(centred.getName(), text(f, "tvCardName").getText().toString());
        f.getView().findViewById(R.id.flCard).performClick();
        assertEquals(centred, bean(next(f.getActivity())));
    }

    @Test
    public void favouriteToggleSurvivesRestart() {
        View toggle = cards().getView().findViewById(R.id.ivCardCollect);
        assertFalse(toggle.isSelected());
        toggle.performClick();
        assertTrue(toggle.isSelected());
        // A new host after the click still shows the toggle selected, because the favourite was
        // stored outside the view.
        assertTrue(cards().getView().findViewById(R.id.ivCardCollect).isSelected());
    }

    @Test
    public void favouritesListOpenDeleteAndCardPageHears() {
        View toggle = cards().getView().findViewById(R.id.ivCardCollect);
        toggle.performClick();
        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = c.findViewById(R.id.rvCollection);
        // Waits for exactly one row, the card favourited above.
        await(() -> rv.getChildCount() == 1);
        View item = rv.getChildAt(0);
        assertEquals("The Lantern Keeper", ((TextView) item.findViewById(R.id.tvCollectionName)).getText().toString());
        item.performClick();
        assertEquals("The Lantern Keeper", bean(next(c)).getName());
        // Deleting the only favourite shows the placeholder, hides the list and empties the stored
        // list.
        item.findViewById(R.id.ivCollectionDelete).performClick();
        assertEquals(View.VISIBLE, c.findViewById(R.id.linkEmpty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        assertTrue(AppSpUtils.getCollectionList().isEmpty());
        // The toggle in the first card page turns off as well; await lets that update arrive
        // through the main looper.
        await(() -> !toggle.isSelected());
    }

    @Test
    public void detailsLoadUrlAndShare() {
        CardFragment f = cards();
        f.getView().findViewById(R.id.flCard).performClick();
        Intent start = next(f.getActivity());
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, start).setup().get();
        // The centred card at start links to m1.html on the local server.
        assertEquals(base + "/page/m1.html", shadowOf((android.webkit.WebView) d.findViewById(R.id.webView)).getLastLoadedUrl());
        d.findViewById(R.id.ivDetailsShare).performClick();
        // The share is sent as a chooser whose wrapped intent, under EXTRA_INTENT, carries the
        // page URL as text.
        Intent share = next(d).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(base + "/page/m1.html", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The banner's ViewPager2 keeps its pages in a RecyclerView as its first child; this waits
     * until the current page has a bound holder, then clicks that page's view.
     */
    static void tap(Banner banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
    }

    @Test
    public void seriesPageBannersFillAndTapOpensSeries() {
        SeriesFragment f = host(new SeriesFragment());
        Banner top = f.getView().findViewById(R.id.bannerTop);
        Banner films = f.getView().findViewById(R.id.filmSeriesBanner);
        await(() -> top.getAdapter() != null && films.getAdapter() != null);
        // getRealCount counts data pages only, not any extra copies used for looping.
        assertEquals(3, top.getAdapter().getRealCount());
        assertEquals(3, films.getAdapter().getRealCount());
        ImageView page = (ImageView) ((RecyclerView) top.getViewPager2().getChildAt(0)).getLayoutManager()
                .findViewByPosition(top.getCurrentItem());
        // Top pages are inset by padding and cropped to it.
        assertTrue(page.getPaddingLeft() > 0 && page.getCropToPadding());
        // One indicator point per top banner page.
        assertEquals(3, ((android.view.ViewGroup) f.getView().findViewById(R.id.pointContainer)).getChildCount());
        tap(films);
        assertEquals(SeriesActivity.class.getName(), next(f.getActivity()).getComponent().getClassName());
        // The tap passes the series to SeriesActivity through its static seriesBean.
        assertEquals("Makers", SeriesActivity.seriesBean.getName());
    }

    /**
     * Builds a tag bean named Makers with the given hashid from single-quoted JSON.
     */
    static StkTagResBean tag(String hashid) {
        return GsonUtils.fromJson("{name:'Makers',hashid:'" + hashid + "'}", StkTagResBean.class);
    }

    @Test
    public void seriesPageChangeUpdatesTextAndTapOpensIntroduce() {
        // SeriesActivity reads its tag from this static field, so it must be set before the
        // activity is built.
        SeriesActivity.seriesBean = tag("Hs4fG6mWtRi");
        SeriesActivity a = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        TextView name = a.findViewById(R.id.tvSeriesName);
        await(() -> "Glass Orchard".equals(name.getText().toString()));
        Banner banner = a.findViewById(R.id.bannerSeries);
        // Moving the banner by one page must update the name label to the next item.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        await(() -> "Paper Rivers".equals(name.getText().toString()));
        tap(banner);
        assertEquals(IntroduceActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("Paper Rivers", IntroduceActivity.introduceBean.getName());

        // A date shorter than the 10 characters shown is shown whole.
        IntroduceActivity.introduceBean.getExtraData().releaseDate = "2021";
        // Calls the display step directly with the changed bean, so the date format is checked
        // without another load.
        SeriesActivity.showControlData(a, IntroduceActivity.introduceBean);
        assertEquals("Release date: 2021", ((TextView) a.findViewById(R.id.tvSeriesTime)).getText().toString());
    }

    @Test
    public void introduceRecommendationAndWatch() {
        CardFragment f = cards();
        IntroduceActivity.introduceBean = CardFragment.getCardAdapter(f).getItem(0);
        ActivityController<IntroduceActivity> c = Robolectric.buildActivity(IntroduceActivity.class).setup();
        IntroduceActivity a = c.get();
        RecyclerView actors = a.findViewById(R.id.rvIntroduceActor);
        RecyclerView recs = a.findViewById(R.id.rvIntroduceRecommend);
        // Waits for six recommendations and more than one laid-out row, so that row 1 exists to
        // click.
        await(() -> IntroduceActivity.getAdapter(a).getData().size() == 6 && recs.getChildCount() > 1);
        assertEquals(2, actors.getAdapter().getItemCount());
        a.findViewById(R.id.rlWatch).performClick();
        assertEquals("The Lantern Keeper", bean(next(a)).getName());
        // Clicking another recommendation reopens IntroduceActivity with that item and finishes
        // the current one.
        recs.getChildAt(1).performClick();
        assertEquals(IntroduceActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("Glass Orchard", IntroduceActivity.introduceBean.getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFavouritesShowPlaceholder() {
        // With the store cleared in setUp, the list is empty from the start.
        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, c.findViewById(R.id.linkEmpty).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.rvCollection).getVisibility());
    }

    @Test
    public void failedRequestToastsItsMessage() {
        SeriesActivity.seriesBean = tag("nope");
        Robolectric.buildActivity(SeriesActivity.class).setup();
        // The server's error for the unknown hashid reaches the user as a toast carrying its
        // message.
        await(() -> ShadowToast.showedCustomToast("no such tag: nope", android.R.id.message));
    }
}
