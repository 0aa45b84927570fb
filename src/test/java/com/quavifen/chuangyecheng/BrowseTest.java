/*
 * Robolectric tests that drive the app's browsing screens against the shop server that AppTest
 * starts fresh for each test, asserting on list contents (mostly by goods id), on the intents
 * screens start, and on toasts, popups and view states. Private helpers at the top build
 * activities, find fragments and list rows, and act as a user would: taps, Enter presses, and
 * laying a list out to its end so its load-more row binds. Tests use waitFor to run the main
 * looper until server replies reach the views, and idleFor where only the virtual clock must move.
 * They check paging and query parameters by reading back what the server received through
 * server.requests.
 */
package com.quavifen.chuangyecheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Cart.FragmentCart;
import com.quavifen.chuangyecheng.Cart.activity.SubmitOrderActivity;
import com.quavifen.chuangyecheng.Classify.FragmentClassify;
import com.quavifen.chuangyecheng.Classify.activity.DetailedClassificationActivity;
import com.quavifen.chuangyecheng.Index.FragmentIndex;
import com.quavifen.chuangyecheng.Index.activity.RecommendHotActivity;
import com.quavifen.chuangyecheng.Index.activity.RecommendNewActivity;
import com.quavifen.chuangyecheng.Index.fragment.RecommendHotFragment;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Product.activity.SoldOutActivity;
import com.quavifen.chuangyecheng.Product.fragment.ProductDetailsFragment;
import com.quavifen.chuangyecheng.Product.fragment.ProductEvaluateFragment;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.quavifen.chuangyecheng.VisitorHistory.FragmentVisitorHistory;
import com.quavifen.chuangyecheng.VisitorHot.FragmentVisitorHot;
import com.quavifen.chuangyecheng.VisitorHot.activity.SelectBusinessActivity;
import com.telvonex.poptabview.filter.link.LinkFilterPopupWindow;
import com.telvonex.poptabview.filter.rows.RowsFilterWindow;
import com.telvonex.poptabview.filter.single.SingleFilterWindow;
import com.telvonex.poptabview.filter.sort.SortPopupWindow;
import com.telvonex.poptabview.listener.OnFilterSetListener;
import com.telvonex.poptabview.loader.PopEntityLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import open.PhotoDraweeView.PDVFullscreenActivity;
import open.dao.EvenBusDao;
import tool.PUB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing goods: home, the latest/new and hot lists, categories, the goods list with its sorts and
 * filters, goods details, the visitor's hot goods and history, and the poptabview popups.
 */
public class BrowseTest extends AppTest {

    /**
     * No credentials are stored here, so the welcome screen leads on as a visitor. The main
     * activity is built from the very intent the welcome screen started, not from a new one.
     */
    private MainFragmentActivity startVisitor() throws Exception {
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, waitForStarted(wellcome)).setup().get();
        // One idle lets the posts queued during setup run, such as the first data requests and tab
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) continue; // the permission request
        // The loop above drains every started intent, so a test's later getNextStartedActivity
        // only sees what that test causes.
        return main;
    }

    /**
     * Extras are given as key and value pairs in turn, e.g. launch(X.class, "title", "", "typeid",
     * 1). An odd count throws ArrayIndexOutOfBoundsException, and any value that is neither
     * Integer nor String throws ClassCastException.
     */
    private <T extends Activity> T launch(Class<T> type, Object... extras) {
        Intent intent = new Intent(context(), type);
        for (int i = 0; i < extras.length; i += 2) {
            // An Integer value goes through putExtra(String, int), so the screen reads it with
            // getIntExtra; every other value is put as a String extra.
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        // setup() runs create, start and resume, so by return the screen has made its first
        // requests; their replies arrive only as the looper runs.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first fragment of that type in the support fragment manager, or null if there is
     * none; the unchecked cast follows the isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    /**
     * The main screen switches tabs by hiding fragments, so the first added and unhidden fragment
     * is the tab in view. Tests compare its view by identity with a tab's view, and null means no
     * such fragment.
     */
    private static View shown(MainFragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isAdded() && !f.isHidden()) return f.getView();
        return null;
    }

    /**
     * The view must be a RecyclerView backed by a BaseQuickAdapter, or the casts throw.
     */
    private static BaseQuickAdapter<?, ?> adapter(View rv) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter();
    }

    /** A bean getter's value for each item of a list. */
    private static List<Object> values(View rv, String getter) throws Exception {
        List<Object> values = new ArrayList<>();
        // The getter is looked up by name on each item's own class and called with no arguments; a
        // missing getter throws NoSuchMethodException. With "getGoods_id" this gives the boxed ids
        // that list(1, 2, ...) is compared against.
        for (Object item : adapter(rv).getData()) values.add(item.getClass().getMethod(getter).invoke(item));
        return values;
    }

    private static List<Object> ids(View rv) throws Exception {
        // List.equals compares element by element, so these boxed Integer values equal the ids the
        // tests write as int literals.
        return values(rv, "getGoods_id");
    }

    /**
     * Arrays.asList gives a fixed-size list, which the tests use only for equality checks. An
     * ArrayList holding the same elements in the same order is equal to it.
     */
    private static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    /** Lays a list out tall enough for every row (as a user scrolling to its end) and returns a row. */
    private static View row(View rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound row, which
        // would throw here. Laying the list out first binds every row that fits, and binding the
        // last row is what sets off a list's load-more.
        lay(rv);
        return ((RecyclerView) rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Measuring with EXACTLY specs and laying out at the same size gives the view a fixed 1080 by
     * 20000 pixel area. That is tall enough for the short lists these tests load to bind every
     * row.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * The footer is the view at the adapter's last position, and the tap goes to its first child,
     * which is the clickable part in the home sections.
     */
    private static View footer(View rv) {
        return ((ViewGroup) row(rv, adapter(rv).getItemCount() - 1)).getChildAt(0);
    }

    /** A tap, and the moment after it (ButterKnife lets the next click through once its post has run). */
    private static void tap(View view) {
        // performClick runs the listener at once. Advancing the clock 20 ms then runs its posts,
        // including the one that lets ButterKnife accept the next click.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A key press of Enter in a box the user has tapped. */
    private static void enter(View box) {
        // Runs any posts still pending from earlier actions, such as a previous click's debounce
        // reset, before the key press begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // A box that cannot take focus would get no key events, so this checks it accepts focus
        // first.
        assertTrue(box.requestFocus());
        shadowOf((Activity) box.getContext()).setCurrentFocus(box); // Robolectric answers getCurrentFocus() from this
        // Down and up are sent as two separate events with time between them, as a real key press.
        // Tests that assert one list or one search per press rely on the screen acting on only one
        // of the two.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the key is held a moment
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The view under root showing exactly this text. */
    private static TextView withText(View root, String text) {
        // Depth-first search in child order, returning the first match or null. The match is
        // exact, with no trimming of the text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Object root, int id) {
        // The root can be an Activity or a View; any other type, or a missing id, throws.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next start. With nothing started it returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View popup() {
        // Robolectric's application shadow keeps the latest popup window shown; this returns its
        // content view, so it only works once a popup has opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Moves the virtual clock forward and runs every post due in that span, without real sleeping.
     * This suits timer-driven behaviour such as the home news turning.
     */
    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void waitForIds(final View rv, final List<Object> expected) throws Exception {
        // The condition re-reads the ids on each pass, so it holds as soon as the list's current
        // data matches, ignoring earlier states.
        waitFor(() -> expected.equals(ids(rv)));
    }

    /** Until a list's load-more row, its last, says there are no more pages. */
    private void waitForLastPage(final View rv) throws Exception {
        // row() lays the list out again on each pass, which can itself ask for the next page. The
        // condition holds once the last row's text is the no-more-data message.
        waitFor(() -> "没有更多数据".equals(((TextView) row(rv, adapter(rv).getItemCount() - 1)).getText().toString()));
    }


    @Test
    public void homeShowsBannerMenuNewsAndSectionsAndPullRefreshes() throws Exception {
        // A visitor start, so the home tab shows the unlogged variant of its sections.
        MainFragmentActivity main = startVisitor();
        View home = fragment(main, FragmentIndex.class).getView();
        // Waiting on both lists means the section and news replies have both arrived before any
        // assertion runs.
        waitFor(() -> adapter(home.findViewById(R.id.rv_hot3)).getData().size() == 5
                && adapter(home.findViewById(R.id.rv_news)).getData().size() == 2);
        idleFor(500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_main).getVisibility());
        // The banner's first child is its ViewPager; three pages are expected.
        assertEquals(3, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("美妆个护", text(row(home.findViewById(R.id.rv_menu), 1), R.id.tv_title));
        assertEquals(list("中秋好礼季：坚果礼盒限时九折", "创业金使用说明已更新"), values(home.findViewById(R.id.rv_news), "getTitle"));
        // After 3000 ms of virtual time the news list shows the next two titles, so the news turns
        // on a timer.
        idleFor(3000);
        assertEquals(list("新品上市：极客派快充数据线", "实名认证后可申请专属微商"), values(home.findViewById(R.id.rv_news), "getTitle"));
        assertEquals("热销推荐", text(home, R.id.tv_protypename));
        assertEquals("新品上市", text(home, R.id.tv_protypename2));
        assertEquals("创业好货", text(home, R.id.tv_protypename3));
        assertEquals(list(1, 3, 7, 10, 12, 6), ids(home.findViewById(R.id.rv_hot)));
        assertEquals(list(2, 6, 9, 11), ids(home.findViewById(R.id.rv_hot2)));
        assertEquals(list(1, 3, 5, 8, 12), ids(home.findViewById(R.id.rv_hot3)));

        final SwipeRefreshLayout srl = home.findViewById(R.id.srl_main);
        // pull() shows the spinner and calls the refresh listener directly, as a real pull would.
        pull(srl);
        // A second goods/indexgoodsnew request is the refresh's own, and the spinner stopping
        // shows the refresh has finished.
        waitFor(() -> !srl.isRefreshing() && server.requests("goods/indexgoodsnew").size() == 2);
        assertEquals(2, server.requests("currency/bannerclassnews").size());

        // commitNow removes the home fragment at once; the news titles are then taken and compared
        // after 6 s of virtual time.
        main.getSupportFragmentManager().beginTransaction().remove(fragment(main, FragmentIndex.class)).commitNow();
        List<Object> news = values(home.findViewById(R.id.rv_news), "getTitle");
        idleFor(6000);
        assertEquals("a closed home stops turning its news", news, values(home.findViewById(R.id.rv_news), "getTitle"));
    }

    @Test
    public void homeFootersOpenTheMoreListsAndGoodsOpenDetails() throws Exception {
        // The footers are tapped below only after the third section has filled.
        MainFragmentActivity main = startVisitor();
        View home = fragment(main, FragmentIndex.class).getView();
        waitFor(() -> adapter(home.findViewById(R.id.rv_hot3)).getData().size() == 5);
        tap(footer(home.findViewById(R.id.rv_hot)));
        Intent next = started(main, RecommendNewActivity.class);
        // The first section's footer opens the new-goods list with type 0, the second's with type
        // 1, and the third's opens the hot list instead.
        assertEquals(0, next.getIntExtra("type", -1));
        tap(footer(home.findViewById(R.id.rv_hot2)));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        tap(footer(home.findViewById(R.id.rv_hot3)));
        started(main, RecommendHotActivity.class);
        // Row 2 of rv_hot2, whose ids are 2, 6, 9, 11, is goods 9, so the details screen gets
        // goods_id 9.
        tap(row(home.findViewById(R.id.rv_hot2), 2));
        next = started(main, GoodsDetailsActivity.class);
        assertEquals(9, next.getIntExtra("goods_id", 0));
    }

    @Test
    public void homeSearchAndAllGoodsOpenTheGoodsList() throws Exception {
        MainFragmentActivity main = startVisitor();
        View home = fragment(main, FragmentIndex.class).getView();
        EditText search = home.findViewById(R.id.et_search);
        // The surrounding spaces check trimming: both extras below carry the text without them.
        search.setText(" 龙井 ");
        enter(search);
        Intent next = started(main, DetailedClassificationActivity.class);
        assertEquals("龙井", next.getStringExtra("title"));
        assertEquals("龙井", next.getStringExtra("keyword"));
        // started() already took the one intent, so a null here means the Enter press started
        // exactly one screen.
        assertNull("one key press opens one list", shadowOf(main).getNextStartedActivity());
        // After a search by Enter the box is emptied.
        assertEquals("", search.getText().toString());
        DetailedClassificationActivity found = Robolectric.buildActivity(DetailedClassificationActivity.class, next).setup().get();
        // The keyword search lists only goods 3.
        waitForIds(found.findViewById(R.id.rv_main), list(3));

        // The all-goods entry passes empty title and keyword, and the list then shows its own
        // title and the first page of all goods, ids 1 to 6.
        tap(home.findViewById(R.id.ll_left));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals("", next.getStringExtra("title"));
        assertEquals("", next.getStringExtra("keyword"));
        DetailedClassificationActivity all = Robolectric.buildActivity(DetailedClassificationActivity.class, next).setup().get();
        assertEquals("全部商品", text(all, R.id.tv_title));
        waitForIds(all.findViewById(R.id.rv_main), list(1, 2, 3, 4, 5, 6));
    }

    @Test
    public void homeMenuItemOpensTheCategoryTabOnThatCategory() throws Exception {
        MainFragmentActivity main = startVisitor();
        View home = fragment(main, FragmentIndex.class).getView();
        // The menu needs all four entries before row 2 can be laid out and tapped.
        waitFor(() -> adapter(home.findViewById(R.id.rv_menu)).getData().size() == 4);
        tap(row(home.findViewById(R.id.rv_menu), 2));
        shadowOf(Looper.getMainLooper()).idle();
        View classify = fragment(main, FragmentClassify.class).getView();
        // Identity comparison: the category tab's view is the one now shown.
        assertTrue(shown(main) == classify);
        waitFor(() -> list("厨房用品", "收纳整理").equals(values(classify.findViewById(R.id.rv_right), "getTitle")));
        // Menu row 2 leads to the third category, so only the third left entry is checked.
        assertEquals(list(false, false, true, false), values(classify.findViewById(R.id.rv_left), "isChecked"));
    }


    @Test
    public void latestGoodsArePagedFromPageOne() throws Exception {
        // Extra type 0 is the latest list; the first request asserted below carries type "1" and
        // page "1".
        RecommendNewActivity latest = launch(RecommendNewActivity.class, "type", 0);
        assertEquals("最新推荐", text(latest, R.id.tv_title));
        View rv = latest.findViewById(R.id.rv_main);
        waitForIds(rv, list(12, 11, 6, 9, 2, 1));
        assertEquals("1", server.requests("goods/goodsalllist").get(0).get("p"));
        assertEquals("1", server.requests("goods/goodsalllist").get(0).get("type"));
        // With six items, position 6 is the load-more row, and laying it out asks for page 2.
        row(rv, 6);
        waitForIds(rv, list(12, 11, 6, 9, 2, 1, 3, 5, 7, 8, 10, 4));
        assertEquals("2", server.requests("goods/goodsalllist").get(1).get("p"));
        // Position 12 is the load-more row after twelve items, which asks for page 3; the server
        // has no more, so the row shows the no-more-data text and no toast appears.
        row(rv, 12);
        waitForLastPage(rv);
        assertEquals("3", server.requests("goods/goodsalllist").get(2).get("p"));
        assertNull("a later empty page is silent", ShadowToast.getTextOfLatestToast());

        EditText key = latest.findViewById(R.id.et_key);
        key.setText("茶");
        // The search replaces the list with page 1 of the keyword's goods: 3, 5, 4.
        tap(latest.findViewById(R.id.img_search));
        waitForIds(rv, list(3, 5, 4));
        key.setText("");
        tap(latest.findViewById(R.id.img_search));
        // The toast is read right after the tap, so the empty-keyword check happens without a
        // request.
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
        // Position 3 is the load-more row after three items; the next page is still asked for with
        // the keyword last accepted.
        row(rv, 3);
        waitForLastPage(rv);
        assertEquals("a refused keyword keeps paging the one in use", list(3, 5, 4), ids(rv));
    }

    @Test
    public void newGoodsAreSearchableAndAnEmptyKeywordIsRefused() throws Exception {
        // Extra type 1 is the new-goods list, with its own title and first page.
        RecommendNewActivity fresh = launch(RecommendNewActivity.class, "type", 1);
        assertEquals("新品展示", text(fresh, R.id.tv_title));
        View rv = fresh.findViewById(R.id.rv_main);
        waitForIds(rv, list(12, 11, 6, 9, 2, 3));
        EditText key = fresh.findViewById(R.id.et_key);
        key.setText("面霜");
        tap(fresh.findViewById(R.id.img_search));
        waitForIds(rv, list(6));
        // each one-row result asks for its page 2 at once; its reply is awaited before the next search
        waitForLastPage(rv);
        key.setText("锅");
        enter(key);
        // Enter searches like the search button does.
        waitForIds(rv, list(9));
        waitForLastPage(rv);
        // Counts page-1 requests carrying this keyword: one Enter press, with its down and up
        // events, must give exactly one.
        assertEquals("one key press searches once", 1, server.requests("goods/goodsalllist").stream().filter(r -> "锅".equals(r.get("keyword")) && "1".equals(r.get("p"))).count());
        key.setText("洗发");
        tap(fresh.findViewById(R.id.img_search));
        // A search with no results shows a toast and empties the list.
        waitForToast("暂无相关商品");
        assertEquals(0, adapter(rv).getData().size());
        // A keyword of spaces only is refused like an empty one.
        key.setText("  ");
        tap(fresh.findViewById(R.id.img_search));
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotGoodsHaveATabPerCategoryEachPaged() throws Exception {
        // The hot list builds its tabs from the categories once they arrive, so the pager's
        // adapter is awaited before use.
        RecommendHotActivity hot = launch(RecommendHotActivity.class);
        final ViewPager pager = hot.findViewById(R.id.viewpager_main);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        View tabs = hot.findViewById(R.id.magic_indicator_main);
        // Each category name must appear somewhere in the indicator's views.
        for (String title : new String[]{"食品饮料", "美妆个护", "家居日用", "数码家电"}) assertTrue(title, withText(tabs, title) != null);
        // The test takes page 0's fragment through getItem and waits until it has a view before
        // reading its list.
        RecommendHotFragment first = (RecommendHotFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> first.getView() != null);
        View rv = first.getView().findViewById(R.id.rv_main);
        waitForIds(rv, list(1, 3, 2, 5, 4));
        // Position 5 is the load-more row after five items; the request asserted below carries
        // typeid "1" and page "2", so each tab pages within its own category.
        row(rv, 5);
        waitForLastPage(rv);
        assertTrue(server.requests("goods/hotsalelist").stream().anyMatch(r -> "1".equals(r.get("typeid")) && "2".equals(r.get("p"))));

        // Tapping a tab's title moves the pager to that page, here page 1.
        tap(withText(tabs, "美妆个护"));
        assertEquals(1, pager.getCurrentItem());
        RecommendHotFragment second = (RecommendHotFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        waitFor(() -> second.getView() != null);
        waitForIds(second.getView().findViewById(R.id.rv_main), list(7, 8, 6));
    }


    @Test
    public void categoriesShowSubcategoriesThatOpenTheGoodsList() throws Exception {
        MainFragmentActivity main = startVisitor();
        // The second tab of the bottom bar shows the category screen.
        tap(main.findViewById(R.id.ll_tab2));
        View classify = fragment(main, FragmentClassify.class).getView();
        View left = classify.findViewById(R.id.rv_left);
        View right = classify.findViewById(R.id.rv_right);
        // The first category is checked on open and its subcategories are loaded into the right
        // list.
        waitFor(() -> list("休闲零食", "茶叶冲饮", "粮油调味").equals(values(right, "getTitle")));
        assertEquals(list("食品饮料", "美妆个护", "家居日用", "数码家电"), values(left, "getTitle"));
        assertEquals(list(true, false, false, false), values(left, "isChecked"));
        // Tapping left row 3 checks only that category and loads its subcategories into the right
        // list.
        tap(row(left, 3));
        waitFor(() -> list("手机配件", "生活电器", "影音娱乐").equals(values(right, "getTitle")));
        assertEquals(list(false, false, false, true), values(left, "isChecked"));
        // Right row 1 opens the goods list with that subcategory's title and typeid 42.
        tap(row(right, 1));
        Intent next = started(main, DetailedClassificationActivity.class);
        assertEquals("生活电器", next.getStringExtra("title"));
        assertEquals(42, next.getIntExtra("typeid", 0));
    }

    @Test
    public void categorySearchNeedsAKeyword() throws Exception {
        MainFragmentActivity main = startVisitor();
        tap(main.findViewById(R.id.ll_tab2));
        shadowOf(Looper.getMainLooper()).idle();
        View classify = fragment(main, FragmentClassify.class).getView();
        EditText search = classify.findViewById(R.id.et_search);
        // An empty box shows a toast and starts nothing.
        tap(classify.findViewById(R.id.tv_click));
        assertEquals("请输入产品关键词", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts first means the next assertion proves the Enter press
        // showed its own toast.
        ShadowToast.reset();
        enter(search);
        assertEquals("请输入产品关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        search.setText("收纳");
        tap(classify.findViewById(R.id.tv_click));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("收纳", next.getStringExtra("title"));
        assertEquals("收纳", next.getStringExtra("keyword"));
        // A search by the button keeps the typed text in the box.
        assertEquals("收纳", search.getText().toString());
        enter(search);
        assertEquals("收纳", shadowOf(main).getNextStartedActivity().getStringExtra("keyword"));
        // A null after one intent means one Enter press opened one list; unlike the button, Enter
        // empties the box.
        assertNull("one key press opens one list", shadowOf(main).getNextStartedActivity());
        assertEquals("", search.getText().toString());
    }


    @Test
    public void goodsListSortMenuAndSalesToggleReorderTheList() throws Exception {
        // The typeid extra is put as an int by launch, and the list opens on category 1's goods.
        DetailedClassificationActivity goods = launch(DetailedClassificationActivity.class, "title", "食品饮料", "typeid", 1);
        View rv = goods.findViewById(R.id.rv_main);
        waitForIds(rv, list(1, 2, 3, 4, 5));
        tap(goods.findViewById(R.id.tv_zh));
        View menu = popup().findViewById(R.id.recyclerView);
        // The sort menu's adapter holds plain strings, so its data is compared directly.
        assertEquals(list("综合排序", "价格降序", "价格升序", "新品优先"), new ArrayList<Object>(adapter(menu).getData()));
        tap(row(menu, 2));
        // Picking row 2, ascending price, reorders the list to 2, 1, 5, 3, 4 and puts that name
        // with an arrow in the sort label.
        waitForIds(rv, list(2, 1, 5, 3, 4));
        assertEquals("价格升序 ▼", text(goods, R.id.tv_zh));

        // The sales toggle resets the sort label to the default name; the first tap orders 1, 3,
        // 2, 5, 4 and the second reverses it to 4, 5, 2, 3, 1.
        tap(goods.findViewById(R.id.tv_xl));
        waitForIds(rv, list(1, 3, 2, 5, 4));
        assertEquals("综合排序 ▼", text(goods, R.id.tv_zh));
        tap(goods.findViewById(R.id.tv_xl));
        waitForIds(rv, list(4, 5, 2, 3, 1));

        // The activity's private brand list is read by reflection because the filter panel offers
        // brands only once it is loaded.
        Field brands = DetailedClassificationActivity.class.getDeclaredField("mGoodsBrandListBean");
        brands.setAccessible(true);
        waitFor(() -> brands.get(goods) != null);
        tap(goods.findViewById(R.id.tv_sx));
        // Picks the first brand and confirms, keeping the sales order the toggle left.
        tap(row(popup().findViewById(R.id.rv_trademark), 0));
        tap(popup().findViewById(R.id.tv_click));
        waitForIds(rv, list(5, 2, 1)); // the brand's goods, still by sales rising
        tap(goods.findViewById(R.id.tv_zh));
        tap(row(popup().findViewById(R.id.recyclerView), 1));
        waitForIds(rv, list(5, 1, 2)); // still the brand's goods, now by price falling
        // The filter label takes the primary colour while a filter is in force.
        assertEquals(goods.getResources().getColor(R.color.colorPrimary), ((TextView) goods.findViewById(R.id.tv_sx)).getCurrentTextColor());
    }

    @Test
    public void goodsListFilterPanelFiltersByTagBrandAndPrice() throws Exception {
        DetailedClassificationActivity goods = launch(DetailedClassificationActivity.class, "title", "食品饮料", "typeid", 1);
        View rv = goods.findViewById(R.id.rv_main);
        waitForIds(rv, list(1, 2, 3, 4, 5));
        Field brands = DetailedClassificationActivity.class.getDeclaredField("mGoodsBrandListBean");
        brands.setAccessible(true);
        // Waiting here keeps the panel from opening before its brand rows exist.
        waitFor(() -> brands.get(goods) != null); // the panel shows brands once they have arrived
        tap(goods.findViewById(R.id.tv_sx));
        View panel = popup();
        // Seven tags and two brands are listed.
        assertEquals(list("创业金", "专享", "促销", "新品", "消费者保障", "货到付款", "7天内退款"), values(panel.findViewById(R.id.rv_filtrate), "getName"));
        assertEquals(list("山野坊", "茶语轩"), values(panel.findViewById(R.id.rv_trademark), "getName"));
        tap(row(panel.findViewById(R.id.rv_filtrate), 0));
        tap(row(panel.findViewById(R.id.rv_trademark), 0));
        ((EditText) panel.findViewById(R.id.et_price_low)).setText("100");
        ((EditText) panel.findViewById(R.id.et_price_high)).setText("50");
        tap(panel.findViewById(R.id.tv_click));
        assertEquals("最高价不能低于最低价", ShadowToast.getTextOfLatestToast());

        tap(goods.findViewById(R.id.tv_sx));
        panel = popup();
        // Reopening the panel shows what was entered and chosen last time: the low price of 100
        // and the first brand checked.
        assertEquals("100", ((EditText) panel.findViewById(R.id.et_price_low)).getText().toString());
        assertEquals(list(true, false), values(panel.findViewById(R.id.rv_trademark), "isChecked"));
        // The first tag is tapped a second time, and a high price of 200 is set before confirming.
        tap(row(panel.findViewById(R.id.rv_filtrate), 0));
        ((EditText) panel.findViewById(R.id.et_price_high)).setText("200");
        tap(panel.findViewById(R.id.tv_click));
        // The chosen brand within the 100 to 200 price range leaves only goods 5.
        waitForIds(rv, list(5));
        assertEquals(goods.getResources().getColor(R.color.colorPrimary), ((TextView) goods.findViewById(R.id.tv_sx)).getCurrentTextColor());
    }

    @Test
    public void goodsListLoadsMoreAndPullRefreshesFromPageOne() throws Exception {
        // Empty title and keyword give the all-goods list, six per page.
        DetailedClassificationActivity goods = launch(DetailedClassificationActivity.class, "title", "", "keyword", "");
        View rv = goods.findViewById(R.id.rv_main);
        waitForIds(rv, list(1, 2, 3, 4, 5, 6));
        // Position 6 is the load-more row; page 2 brings the list to twelve goods.
        row(rv, 6);
        waitForIds(rv, list(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
        final SwipeRefreshLayout srl = goods.findViewById(R.id.srl_refresh);
        pull(srl);
        // A pull goes back to page 1, so six goods remain once the spinner stops.
        waitFor(() -> !srl.isRefreshing() && adapter(rv).getData().size() == 6);
        // Row 4 of ids 1 to 6 is goods 5, which the details screen receives.
        tap(row(rv, 4));
        Intent next = started(goods, GoodsDetailsActivity.class);
        assertEquals(5, next.getIntExtra("goods_id", 0));

        waitForLastPage(rv); // the pages 2 and 3 asked for on the tap's scroll, before the order changes
        // The sales toggle restarts from page 1 in sales order.
        tap(goods.findViewById(R.id.tv_xl));
        waitForIds(rv, list(11, 10, 7, 1, 8, 3));
        tap(goods.findViewById(R.id.tv_zh));
        // The sort menu is closed with its cancel area, without a choice.
        tap(popup().findViewById(R.id.view_cancel));
        // The sales label stays in the primary colour, showing the sales order is still in force.
        assertEquals(goods.getResources().getColor(R.color.colorPrimary), ((TextView) goods.findViewById(R.id.tv_xl)).getCurrentTextColor());
        // Position 6 asks for page 2, which continues in the sales order.
        row(rv, 6);
        waitForIds(rv, list(11, 10, 7, 1, 8, 3, 6, 2, 12, 9, 5, 4)); // a cancelled sort menu keeps the sales order
    }


    @Test
    public void goodsDetailsShowInformationImagesAndTheTwoTabs() throws Exception {
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 1);
        // The goods name arriving marks the details reply as shown.
        waitFor(() -> "山野坊每日坚果大礼包".equals(text(details, R.id.tv_goods_name)));
        assertEquals("89.00", text(details, R.id.tv_price));
        assertEquals("销量：860", text(details, R.id.tv_salessum));
        // Price, sales and reward amount are shown with their fixed labels and two decimals.
        assertEquals("创业金：10.00", text(details, R.id.tv_business));

        ViewPager pager = details.findViewById(R.id.view_pager);
        // Two tabs: details and comments.
        assertEquals(2, pager.getAdapter().getCount());
        ProductDetailsFragment detail = fragment(details, ProductDetailsFragment.class);
        ProductEvaluateFragment comments = fragment(details, ProductEvaluateFragment.class);
        // The details tab shows its HTML through loadDataWithBaseURL, and that content must
        // contain the goods name.
        assertTrue(shadowOf((WebView) detail.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("每日坚果大礼包"));
        waitFor(() -> adapter(comments.getView().findViewById(R.id.rv_main)).getData().size() == 3);
        assertEquals("第二次买了，孩子很爱吃。", values(comments.getView().findViewById(R.id.rv_main), "getContent").get(0));
        // Tapping the comments tab title moves the pager to page 1.
        tap(withText(details.findViewById(R.id.magic_indicator), "商品评价"));
        assertEquals(1, pager.getCurrentItem());

        ViewGroup banner = details.findViewById(R.id.banner);
        // The banner is laid out first so its pages exist as child views to tap.
        lay(banner);
        // The tap goes to index 1 among the banner pager's children, and the fullscreen viewer
        // starts at position 1.
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(1));
        Intent next = started(details, PDVFullscreenActivity.class);
        assertEquals(3, next.getStringArrayListExtra("urls").size());
        assertEquals(1, next.getIntExtra("position", -1));
        PDVFullscreenActivity full = Robolectric.buildActivity(PDVFullscreenActivity.class, next).setup().get();
        // The viewer's counter is 1-based: position 1 of 3 shows "2/3".
        assertEquals("2/3", text(full, R.id.tv_index));
    }

    @Test
    public void bottomBarFollowsIsBusinessAndSoldOutGoodsOpenTheSoldOutScreen() throws Exception {
        // Each case is {goods_id, tv_see, ll_business, ll_cart visibility}, e.g. goods 5 shows
        // only tv_see and goods 7 shows only ll_cart.
        int[][] cases = {{5, View.VISIBLE, View.GONE, View.GONE}, {8, View.GONE, View.GONE, View.GONE}, {7, View.GONE, View.GONE, View.VISIBLE}};
        for (int[] c : cases) {
            GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", c[0]);
            // ll_main turning visible marks the details as loaded for that goods.
            waitFor(() -> details.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
            assertEquals(c[1], details.findViewById(R.id.tv_see).getVisibility());
            assertEquals(c[2], details.findViewById(R.id.ll_business).getVisibility());
            assertEquals(c[3], details.findViewById(R.id.ll_cart).getVisibility());
        }
        // An unknown id shows a toast and the screen stays open.
        GoodsDetailsActivity missing = launch(GoodsDetailsActivity.class, "goods_id", 999);
        waitForToast("商品不存在");
        assertFalse(missing.isFinishing());

        GoodsDetailsActivity soldOut = launch(GoodsDetailsActivity.class, "goods_id", 4);
        // Sold-out goods 4 starts the sold-out screen and finishes the details screen.
        Intent next = waitForStarted(soldOut);
        assertEquals(SoldOutActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(soldOut.isFinishing());
        SoldOutActivity screen = Robolectric.buildActivity(SoldOutActivity.class, next).setup().get();
        assertEquals("该商品已售罄", text(screen, R.id.tv_sold_out));
    }

    @Test
    public void visitorIsSentToLogInToBuyAddApplyOrGoToTheCart() throws Exception {
        // Each button gets its own details screen, since every tap finishes the screen it was made
        // on.
        for (int id : new int[]{R.id.tv_joinCart, R.id.tv_purchase, R.id.ll_cart, R.id.tv_apply}) {
            GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 3);
            tap(details.findViewById(id));
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            // A visitor is sent to the login screen with a toast, and the details screen closes.
            started(details, LoginActivity.class);
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void addToCartNeedsAFullSpecInStockAndLandsInTheCart() throws Exception {
        // A stored login of the first seed user, so add-to-cart reaches the cart.
        MainFragmentActivity main = startLoggedIn("13800138000", "123456");
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 2);
        waitFor(() -> details.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.tv_joinCart));
        final View pop = popup();
        // Until both spec groups are chosen, the popup names the groups still missing.
        assertEquals("请选择：口味 重量", text(pop, R.id.tv_choice));
        tap(pop.findViewById(R.id.tv_confirm));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tap(withText(pop, "香辣"));
        tap(withText(pop, "500g"));
        // A spec with zero stock is refused at confirm with a toast.
        waitFor(() -> "库存：0".equals(text(pop, R.id.tv_stock)));
        tap(pop.findViewById(R.id.tv_confirm));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        tap(withText(pop, "原味"));
        // Switching to the other flavour updates stock to 15, the chosen specs and the price of
        // 99.00.
        waitFor(() -> "库存：15".equals(text(pop, R.id.tv_stock)));
        assertEquals("已选：原味 500g", text(pop, R.id.tv_choice));
        assertEquals("¥99.00", text(pop, R.id.tv_price));
        // The plus button raises the quantity from 1 to 2.
        tap(pop.findViewById(R.id.tv_plus));
        assertEquals("2", text(pop, R.id.tv_number));
        tap(pop.findViewById(R.id.tv_confirm));
        waitForToast("加入购物车成功");
        View cart = fragment(main, FragmentCart.class).getView();
        // The new cart line is goods 2 at 99.00 with quantity 2, and the cart tab is now shown.
        waitFor(() -> list(2).equals(ids(cart.findViewById(R.id.rv_shoppingcart))));
        assertEquals(list("99.00"), values(cart.findViewById(R.id.rv_shoppingcart), "getPrice"));
        assertEquals(list(2), values(cart.findViewById(R.id.rv_shoppingcart), "getGoods_num"));
        assertTrue(shown(main) == cart);
    }

    @Test
    public void buyNowOpensTheOrderWithTheChosenItem() throws Exception {
        startLoggedIn("13800138000", "123456");
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 3);
        waitFor(() -> details.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.tv_purchase));
        View pop = popup();
        // Goods 3 opens its popup with a stock of 40.
        assertEquals("库存：40", text(pop, R.id.tv_stock));
        tap(pop.findViewById(R.id.tv_plus));
        tap(pop.findViewById(R.id.tv_confirm));
        Intent next = started(details, SubmitOrderActivity.class);
        // The order screen gets goods_id, goods_num and itemid as strings, and action as int 1.
        assertEquals("3", next.getStringExtra("goods_id"));
        assertEquals("2", next.getStringExtra("goods_num"));
        assertEquals("0", next.getStringExtra("itemid"));
        assertEquals(1, next.getIntExtra("action", 0));
    }

    @Test
    public void goToCartClosesTheListAndDetailsOnTheCartTab() throws Exception {
        MainFragmentActivity main = startLoggedIn("13800138000", "123456");
        // The goods list is opened before details, so both sit above the main screen.
        DetailedClassificationActivity goods = launch(DetailedClassificationActivity.class, "title", "", "keyword", "");
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 3);
        tap(details.findViewById(R.id.ll_cart));
        shadowOf(Looper.getMainLooper()).idle();
        // Going to the cart finishes both screens and shows the cart tab of the main screen.
        assertTrue(details.isFinishing());
        assertTrue(goods.isFinishing());
        assertTrue(shown(main) == fragment(main, FragmentCart.class).getView());
    }

    @Test
    public void applyAsResellerNeedsAuthenticationThenGoesUnderReview() throws Exception {
        // The second seed user, who starts without authentication.
        startLoggedIn("13900139000", "654321");
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 12);
        waitFor(() -> "立即申请".equals(text(details, R.id.tv_apply)));
        tap(details.findViewById(R.id.tv_apply));
        View pop = popup();
        // The agreement popup loads the page for goods 12.
        assertTrue(shadowOf((WebView) pop.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/page/agrdetail/12.html"));
        tap(pop.findViewById(R.id.tv_agree));
        // Agreeing without authentication shows a dialog; waiting until it shows lets the
        // agreement request finish.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = started(details, WriteAuthenticationActivity.class);
        // The dialog's positive button opens authentication with type 0.
        assertEquals(0, next.getIntExtra("type", -1));

        // The server now reports this user as authenticated, so the next application goes through.
        server.setAuthStatus("13900139000", 2);
        tap(details.findViewById(R.id.tv_apply));
        tap(popup().findViewById(R.id.tv_agree));
        waitForToast("申请已提交，请等待审核");
        assertEquals("审核中", text(details, R.id.tv_apply));
        // After the toast the apply button reads "under review" and is disabled.
        assertFalse(details.findViewById(R.id.tv_apply).isEnabled());
        final SwipeRefreshLayout srl = details.findViewById(R.id.srl_refresh);
        pull(srl);
        // A second goodsinfo request shows the refresh reloaded the details; the button keeps the
        // under-review text afterwards.
        waitFor(() -> !srl.isRefreshing() && server.requests("goods/goodsinfo").size() == 2);
        assertEquals("审核中", text(details, R.id.tv_apply));
    }

    @Test
    public void merchantsListOpensFromSeeAndViewOnlyAndSorts() throws Exception {
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", 5);
        waitFor(() -> details.findViewById(R.id.tv_see).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.tv_see));
        // tv_see opens the merchants list for goods 5 with mfid 1.
        Intent see = started(details, SelectBusinessActivity.class);
        assertEquals(5, see.getIntExtra("goods_id", 0));
        assertEquals(1, see.getIntExtra("mfid", 0));
        tap(details.findViewById(R.id.ll_select));
        tap(popup().findViewById(R.id.tv_confirm));
        // The spec popup's confirm under ll_select starts the same screen; the two Bundle strings
        // compared show identical extras.
        assertEquals(see.getExtras().toString(), started(details, SelectBusinessActivity.class).getExtras().toString());

        SelectBusinessActivity merchants = Robolectric.buildActivity(SelectBusinessActivity.class, see).setup().get();
        View rv = merchants.findViewById(R.id.rv_main);
        // Merchants arrive as mfids 101, 102, 105; the sales sort reorders them to 102, 101, 105.
        waitFor(() -> list(101, 102, 105).equals(values(rv, "getMfid")));
        tap(merchants.findViewById(R.id.tv_sales));
        waitFor(() -> list(102, 101, 105).equals(values(rv, "getMfid")));
    }


    @Test
    public void visitorHotGoodsArePagedBySales() throws Exception {
        MainFragmentActivity main = startVisitor();
        // The third tab of the bottom bar shows the visitor's hot goods.
        tap(main.findViewById(R.id.ll_tab3));
        shadowOf(Looper.getMainLooper()).idle();
        View hot = fragment(main, FragmentVisitorHot.class).getView();
        assertTrue(shown(main) == hot);
        View rv = hot.findViewById(R.id.rv_main);
        // The hot goods are in sales order; position 6 asks for page 2.
        waitForIds(rv, list(11, 10, 7, 1, 8, 3));
        row(rv, 6);
        waitForIds(rv, list(11, 10, 7, 1, 8, 3, 6, 2, 12, 9, 5, 4));
        tap(row(rv, 0));
        // Row 0 is goods 11, the first by sales.
        assertEquals(11, shadowOf(main).getNextStartedActivity().getIntExtra("goods_id", 0));
    }

    @Test
    public void historyShowsTheGoodsSeenOnThisDevice() throws Exception {
        MainFragmentActivity main = startVisitor();
        // Goods 3 is viewed twice; each screen is awaited until loaded, so each view is recorded.
        for (int goodsId : new int[]{3, 7, 3}) {
            GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, "goods_id", goodsId);
            waitFor(() -> details.findViewById(R.id.ll_main).getVisibility() == View.VISIBLE);
        }
        tap(main.findViewById(R.id.ll_tab4));
        View history = fragment(main, FragmentVisitorHistory.class).getView();
        View rv = history.findViewById(R.id.rv_main);
        // The repeat of goods 3 appears once, so the history holds 3 then 7.
        waitForIds(rv, list(3, 7));
        tap(row(rv, 1));
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("goods_id", 0));

        // History is read per device id from the UUID preference; after changing it, a pull shows
        // an empty list.
        PUB.SharedPreferences(context(), "UUID", "another-device");
        pull(history.findViewById(R.id.srfl_refresh));
        waitForIds(rv, list());
    }


    @Test
    public void homeHidesItsLoginEntryOnALoginPostedBeforeItOpens() throws Exception {
        // The bus is the fresh one AppTest made for this test, so the sticky login post reaches
        // home when it opens and is not seen by later tests.
        EventBus.getDefault().postSticky(new EvenBusDao(EvenBusDao.EnumCode.登录成功通知, null));
        MainFragmentActivity main = startVisitor();
        assertEquals(View.GONE, fragment(main, FragmentIndex.class).getView().findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void popEntityLoadersShowTheirDataAndReportThePick() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> picked = new ArrayList<>();
        // Keeps only the latest pick: the filter type first, then the chosen items.
        OnFilterSetListener listener = (type, items) -> {
            picked.clear();
            picked.add(type);
            picked.addAll(items);
        };
        List<Object> data = list("综合", "价格", "销量");
        // The library's loader and the app's loader are run through the same checks.
        PopEntityLoader[] loaders = {new com.telvonex.poptabview.loader.PopEntityLoaderImp(),
                new com.quavifen.chuangyecheng.Classify.imp.PopEntityLoaderImp()};
        // Expected window class by type index; type 2 is null here and tested below with linked
        // data.
        Class<?>[] kinds = {SortPopupWindow.class, SingleFilterWindow.class, null, RowsFilterWindow.class, SingleFilterWindow.class, SingleFilterWindow.class};
        for (int l = 0; l < 2; l++) {
            for (int type : new int[]{0, 1, 3, 4, 5}) {
                PopupWindow pop = loaders[l].getPopEntity(activity, data, listener, type, 1);
                // Type 5 is where the two loaders differ: the app's loader gives RowsFilterWindow
                // there.
                assertEquals(type == 5 && l == 1 ? RowsFilterWindow.class : kinds[type], pop.getClass());
                pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                AbsListView items = (AbsListView) pop.getContentView();
                assertEquals(3, items.getAdapter().getCount());
                assertEquals("价格", items.getAdapter().getItem(1));
                // Clicking position 1 reports the type with the string at that position and closes
                // the popup.
                items.performItemClick(null, 1, 1);
                assertEquals(list(type, "价格"), picked);
                assertFalse(pop.isShowing());
            }
        }

        // A linked entry is a key with its child list, and a plain string has no children.
        List<Object> linked = list(new java.util.AbstractMap.SimpleEntry<Object, Object>("品牌", list("山野坊", "茶语轩", "清颜")), "不限");
        PopupWindow link = loaders[1].getPopEntity(activity, linked, listener, 2, 2);
        assertEquals(LinkFilterPopupWindow.class, link.getClass());
        ViewGroup panes = (ViewGroup) link.getContentView();
        ((AbsListView) panes.getChildAt(0)).performItemClick(null, 0, 0);
        ViewGroup children = (ViewGroup) ((ViewGroup) panes.getChildAt(1)).getChildAt(0);
        ((AbsListView) children.getChildAt(0)).performItemClick(null, 0, 0);
        ((AbsListView) children.getChildAt(0)).performItemClick(null, 2, 2);
        // After children 0 and 2 are checked, the pane's second child confirms them with the
        // parent name, giving (2, brand, first, third).
        tap(children.getChildAt(1));
        assertEquals(list(2, "品牌", "山野坊", "清颜"), picked);
        ((AbsListView) panes.getChildAt(0)).performItemClick(null, 1, 1);
        assertEquals(list(2, "不限"), picked);
    }
}
