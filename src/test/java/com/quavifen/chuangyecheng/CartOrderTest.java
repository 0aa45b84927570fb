/*
 * Tests the cart, order submission and payment, the orders tab, order details, comments and return
 * screens under Robolectric, checking both what each screen shows and what the HTTP server then
 * reports. Test data is set up by posting straight to the server's Api endpoints through api();
 * order(), money() and seedOrder() use the same call to read state back. Screens are opened
 * through startLoggedIn or open() and driven with click(), row(), alert(), press() and
 * payPassword(), which idle the main looper so posted work and replies are handled before the next
 * assertion. token(), order(), money() and seedOrder() read the login kept by
 * MainFragmentActivity, so each test logs in through the UI before calling them.
 */
package com.quavifen.chuangyecheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.quavifen.chuangyecheng.Cart.activity.SubmitOrderActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.My.activity.SelectAddressActivity;
import com.quavifen.chuangyecheng.Order.FragmentOrder;
import com.quavifen.chuangyecheng.Order.activity.LogisticsLookActivity;
import com.quavifen.chuangyecheng.Order.activity.OrderDetailsActivity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods1Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods2Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoods3Activity;
import com.quavifen.chuangyecheng.Order.activity.ReturnGoodsActivity;
import com.quavifen.chuangyecheng.Order.activity.WriteCommentActivity;
import com.quavifen.chuangyecheng.Order.adapter.MyOrderListAdapter;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import operation.ResultBean.OrderListBean;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, order submit and pay, the orders tab, order details, comments and returns. */
public class CartOrderTest extends AppTest {

    /**
     * ME and PWD are the seeded user, whose login and pay password are the same; NEW is a user
     * that the tests show has no address, no pay password and no verification.
     */
    private static final String ME = "13800138000", PWD = "123456", NEW = "13900139000";

    // ---- the stand-in, as the app's requests reach it ----

    private JSONObject api(String path, String... kv) throws Exception {
        // Each key and value pair is appended as "&key=value", so the body starts with a stray
        // '&'. Only values are URL-encoded. kv must have an even length, or kv[i + 1] runs past
        // the end.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        // Every endpoint is reached as baseUrl/Api/<path>.html. setDoOutput makes the connection
        // send a POST with the form body below.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/Api/" + path + ".html").openConnection();
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // reply as one token before it is parsed as JSON.
        return JSON.parseObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    private String token() {
        // Reads the token of the login made through the UI, which is null or stale until
        // startLoggedIn has run.
        return MainFragmentActivity.mLoginBean.getToken();
    }

    /** Logs in at the stand-in and puts 1 龙井 (168.00) and 2 洗发露 (49.90) in the cart. */
    private String cartOf3And7() throws Exception {
        // Logs in over HTTP, not through the UI, so the cart is filled before any screen loads it.
        String t = api("Member/login", "mobile", ME, "password", PWD).getJSONObject("data").getString("token");
        api("Cart/addcart", "token", t, "goods_id", "3", "goods_num", "1");
        api("Cart/addcart", "token", t, "goods_id", "7", "goods_num", "2");
        return t;
    }

    /** Buys goods at once, paid from 绿叶 to address 1: a new order at status 2. */
    private int buyNow(String token, int goodsId) throws Exception {
        // action 1 buys one piece at once; pay_type 2 pays from 绿叶, and the pay password is sent
        // with the order.
        return api("Cart/ordersubmit", "token", token, "addressid", "1", "goods_id", "" + goodsId, "goods_num", "1",
                "action", "1", "pay_type", "2", "paypwd", PWD).getJSONObject("data").getIntValue("order_id");
    }

    private OrderListBean.DataBean order(int id) throws Exception {
        // Reads the "all" list (type 0) and maps it onto OrderListBean by serialising the JSON
        // again, so the test sees the same bean the app's adapter uses.
        for (OrderListBean.DataBean o : JSON.parseObject(api("Order/orderlist", "token", token(), "type", "0").toJSONString(), OrderListBean.class).getData()) {
            if (o.getOrder_id() == id) return o;
        }
        // A missing order fails the test at once instead of returning null.
        throw new AssertionError("no order " + id);
    }

    private String money() throws Exception {
        return api("Member/getuserinfo", "token", token()).getJSONObject("data").getString("user_money");
    }

    // ---- the screen ----

    private void idle() {
        // Runs every task queued on the main looper, so clicks, posted callbacks and handled
        // replies finish before the test checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View v) {
        v.performClick();
        idle(); // ButterKnife takes one click per frame
    }

    private static View view(Object root, int id) {
        // The root must be an Activity or a View; anything else throws ClassCastException.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    private static int shown(Object root, int id) {
        return view(root, id).getVisibility();
    }

    private static int image(Object root, int id) {
        // Returns the resource id Robolectric recorded when the drawable was made, so a check box
        // icon can be compared with R.mipmap ids.
        return shadowOf(((ImageView) view(root, id)).getDrawable()).getCreatedFromResId();
    }

    private static int rows(Object root, int id) {
        // Counts adapter rows, which include an empty view or a load-more row as well as the data.
        return ((RecyclerView) view(root, id)).getAdapter().getItemCount();
    }

    private static void layout(View v) {
        // Measures at 1080 × 1920 exactly and lays out, so a RecyclerView or ViewPager creates its
        // children even though nothing is drawn.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private View row(Object root, int rvId, int position) {
        RecyclerView rv = (RecyclerView) view(root, rvId);
        rv.setItemAnimator(null); // a changed row is rebound in place
        idle();
        layout(rv);
        // Without the layout above the view holder would not exist and this would throw
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a shown PubDialog with this message. */
    private AlertDialog alert(String message) throws Exception {
        // A one-element array lets the lambda hand back the dialog it finds.
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView m = (TextView) d.findViewById(android.R.id.message);
                // Only showing dialogs with exactly this message match; if more than one matches,
                // the last one scanned wins.
                if (d.isShowing() && m != null && message.equals(m.getText().toString())) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
    }

    /** Types the pay password into PubDialog.payInputPassword and confirms. */
    private void payPassword(String pwd) throws Exception {
        // The password dialog is shown after a reply or another dialog, so the test waits until it
        // is the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password) != null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pay_password)).setText(pwd);
        press(d, BUTTON_POSITIVE);
    }

    private static String dialled(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Uses up the next started activity, so each dial can be checked only once.
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i.getData().toString();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so its first requests are
        // already sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // ---- cart ----

    private static List<?> goods(MainFragmentActivity main) {
        // Reads the adapter's data, not its row count, so the empty view is not counted as goods.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv_shoppingcart)).getAdapter()).getData();
    }

    private MainFragmentActivity cart() throws Exception {
        MainFragmentActivity main = startLoggedIn(ME, PWD);
        // Opens the cart tab and waits until both goods from cartOf3And7 are loaded; without that
        // setup the wait never ends.
        click(main.findViewById(R.id.ll_tab6));
        waitFor(() -> goods(main).size() == 2);
        return main;
    }

    @Test
    public void cartQuantityMinusAndPlusChangeTheTotal() throws Exception {
        String t = cartOf3And7();
        MainFragmentActivity main = cart();
        assertEquals(View.VISIBLE, shown(main, R.id.ll_bottom));
        // 168.00 + 2 × 49.90 = 267.80.
        assertEquals("267.80", text(main, R.id.tv_totalprice)); // 168 + 2 × 49.90
        assertEquals("明前西湖龙井 250g", text(row(main, R.id.rv_shoppingcart, 0), R.id.tv_goods_name));

        row(main, R.id.rv_shoppingcart, 0).findViewById(R.id.tv_add).performClick();
        waitFor(() -> "2".equals(text(row(main, R.id.rv_shoppingcart, 0), R.id.tv_number)));
        // A second 龙井 adds 168.00: 267.80 + 168.00 = 435.80.
        assertEquals("435.80", text(main, R.id.tv_totalprice));
        row(main, R.id.rv_shoppingcart, 0).findViewById(R.id.tv_minus).performClick();
        waitFor(() -> "1".equals(text(row(main, R.id.rv_shoppingcart, 0), R.id.tv_number)));
        assertEquals("267.80", text(main, R.id.tv_totalprice));
        row(main, R.id.rv_shoppingcart, 0).findViewById(R.id.tv_minus).performClick(); // 1 is the least
        idle();
        // The server still holds 1 for 龙井, so the last minus sent no change.
        assertEquals(1, api("Cart/cartlist", "token", t).getJSONArray("data").getJSONObject(0).getIntValue("goods_num"));
    }

    @Test
    public void tickAllAndTickOneSetTheTotalAndTheSettleButton() throws Exception {
        String t = cartOf3And7();
        MainFragmentActivity main = cart();
        TextView settle = (TextView) main.findViewById(R.id.tv_settlement_submit);
        assertTrue(settle.isEnabled());
        // The first tap ticks all, because all goods start ticked; the second unticks all.
        click(main.findViewById(R.id.ll_all)); // 全选
        click(main.findViewById(R.id.ll_all)); // 全不选
        assertEquals(R.mipmap.ico_choice_false, image(main, R.id.iv_all));
        assertEquals("0.00", text(main, R.id.tv_totalprice));
        assertFalse(settle.isEnabled());
        assertEquals(ContextCompat.getColor(main, R.color.gray), ((ColorDrawable) settle.getBackground()).getColor());
        // The untick is also sent to the server, so the test waits until the cart list reports
        // goods 0 as not selected.
        waitFor(() -> api("Cart/cartlist", "token", t).getJSONArray("data").getJSONObject(0).getIntValue("selected") == 0);

        row(main, R.id.rv_shoppingcart, 1).findViewById(R.id.iv_checked).performClick();
        // Ticking only the 洗发露 row gives 2 × 49.90 = 99.80 and enables settle again.
        assertEquals("99.80", text(main, R.id.tv_totalprice));
        assertTrue(settle.isEnabled());
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), ((ColorDrawable) settle.getBackground()).getColor());
        assertEquals(R.mipmap.ico_choice_true, image(row(main, R.id.rv_shoppingcart, 1), R.id.iv_checked));
        waitFor(() -> api("Cart/cartlist", "token", t).getJSONArray("data").getJSONObject(1).getIntValue("selected") == 1);
    }

    @Test
    public void deleteRemovesTheGoodsDownToTheEmptyViewAndSettleOpensSubmitOrder() throws Exception {
        String t = cartOf3And7();
        MainFragmentActivity main = cart();
        row(main, R.id.rv_shoppingcart, 0).findViewById(R.id.tv_delete).performClick();
        // The row goes from the list at once, before the server answers.
        assertEquals(1, goods(main).size());
        assertEquals("99.80", text(main, R.id.tv_totalprice));
        waitFor(() -> api("Cart/cartlist", "token", t).getJSONArray("data").size() == 1);

        click(main.findViewById(R.id.tv_settlement_submit));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        // Settling from the cart passes no extras, unlike the buy-now path in buyNowScreen.
        assertEquals(null, next.getExtras());

        row(main, R.id.rv_shoppingcart, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting the last goods hides the bottom bar, and row 0 becomes the empty view whose
        // first child holds the message.
        assertEquals(View.GONE, shown(main, R.id.ll_bottom));
        View empty = row(main, R.id.rv_shoppingcart, 0);
        assertEquals("购物车还是空的，去逛逛吧", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
        // The same errcode check is used after a paid cart order to show the cart was emptied.
        waitFor(() -> api("Cart/cartlist", "token", t).getIntValue("errcode") == 0);
    }

    // ---- submit order ----

    /** SubmitOrderActivity as GoodsDetailsActivity's 立即购买 opens it. */
    private SubmitOrderActivity buyNowScreen(String goodsId) {
        Intent i = new Intent(context(), SubmitOrderActivity.class);
        i.putExtra("goods_id", goodsId);
        i.putExtra("goods_num", "1");
        i.putExtra("itemid", "0");
        // action is put as an int while goods_id, goods_num and itemid are strings, matching how
        // the detail screen opens it.
        i.putExtra("action", 1);
        return open(SubmitOrderActivity.class, i);
    }

    @Test
    public void aCartOrderTakesThePickedAddressAndPaysIntoTheOrdersTab() throws Exception {
        String t = cartOf3And7();
        MainFragmentActivity main = startLoggedIn(ME, PWD);
        // No extras means the cart path, so both cart goods are listed.
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, new Intent(main, SubmitOrderActivity.class));
        waitFor(() -> rows(submit, R.id.rv_main) == 2);
        assertEquals("267.80", text(submit, R.id.tv_total_price1));
        assertEquals("收货人：王小明", text(submit, R.id.tv_consignee_name));
        // Only the second pay type shows, and it is already ticked.
        assertEquals(View.GONE, shown(submit, R.id.ll_money_1)); // 洗发露 takes no 创业金
        assertEquals(R.mipmap.ico_choice_true, image(submit, R.id.iv_money_2));

        click(submit.findViewById(R.id.ll_write_address));
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        // The address picker is expected under request code 1; it is then run with the very intent
        // the submit screen started.
        assertEquals(1, pick.requestCode);
        SelectAddressActivity select = open(SelectAddressActivity.class, pick.intent);
        waitFor(() -> rows(select, R.id.rv_main) == 2);
        // Tapping the second address sets the result and finishes the picker.
        row(select, R.id.rv_main, 1).performClick();
        assertTrue(select.isFinishing());
        // The picker's result code and intent are fed back to the submit screen, as the framework
        // would do.
        shadowOf(submit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The consignee line now shows the second address.
        assertEquals("收货人：李芳", text(submit, R.id.tv_consignee_name));

        click(submit.findViewById(R.id.tv_submit_order));
        payPassword(PWD);
        waitForToast("支付成功");
        assertTrue(submit.isFinishing());
        // After paying, the main screen shows the orders tab.
        assertFalse(fragmentOrder(main).isHidden());
        assertEquals(0, api("Cart/cartlist", "token", t).getIntValue("errcode"));
        // Type 2 lists paid orders; the new order is the first one, and its details must carry the
        // picked consignee.
        int id = api("Order/orderlist", "token", t, "type", "2").getJSONArray("data").getJSONObject(0).getIntValue("order_id");
        assertEquals("李芳", api("Order/orderdetail", "token", t, "order_id", "" + id).getJSONObject("data").getString("consignee"));
    }

    @Test
    public void buyNowOffersBothPayTypesAndPaysFromTheChosenOneWithThePassword() throws Exception {
        startLoggedIn(ME, PWD);
        SubmitOrderActivity submit = buyNowScreen("3");
        waitFor(() -> rows(submit, R.id.rv_main) == 1);
        assertEquals(View.VISIBLE, shown(submit, R.id.ll_money_1));
        // Goods 3 takes 创业金, so that row shows with the balance and is ticked first.
        assertEquals("本单可用创业金支付，创业金余额：500.00", text(submit, R.id.tv_tishi));
        assertEquals(R.mipmap.ico_choice_true, image(submit, R.id.iv_money_1));
        click(submit.findViewById(R.id.ll_money_2));
        assertEquals(R.mipmap.ico_choice_true, image(submit, R.id.iv_money_2));
        assertEquals(R.mipmap.ico_choice_false, image(submit, R.id.iv_money_1));
        // Choosing 绿叶 unticks 创业金 and hides the hint.
        assertEquals(View.GONE, shown(submit, R.id.tv_tishi));

        click(submit.findViewById(R.id.tv_submit_order));
        payPassword("000000");
        waitForToast("支付密码错误");
        // A wrong password leaves the screen open, so the same order can be submitted again.
        assertFalse(submit.isFinishing());
        click(submit.findViewById(R.id.tv_submit_order));
        payPassword(PWD);
        waitForToast("支付成功");
        // 1000.00 − 168.00 = 832.00.
        assertEquals("832.00", money()); // 绿叶 1000 − 168
    }

    @Test
    public void noAddressIsRefusedAndNoPayPasswordLeadsToSettingOne() throws Exception {
        startLoggedIn(NEW, "654321");
        SubmitOrderActivity submit = buyNowScreen("7");
        // The new user has no address, so the screen toasts and offers to write one.
        waitForToast("您还没有收货地址，请先添加");
        waitFor(() -> rows(submit, R.id.rv_main) == 1);
        assertEquals(View.VISIBLE, shown(submit, R.id.tv_write_address));
        click(submit.findViewById(R.id.tv_submit_order));
        // Submitting without an address is refused locally with a toast.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());

        // An address is added over HTTP; a fresh screen is opened because the first one does not
        // reload it.
        api("Member/editaddress", "token", token(), "consignee", "张三", "mobile", NEW,
                "province", "330000", "city", "330100", "district", "330106", "address", "文一路 1 号");
        SubmitOrderActivity again = buyNowScreen("7");
        waitFor(() -> "收货人：张三".equals(text(again, R.id.tv_consignee_name)));
        click(again.findViewById(R.id.tv_submit_order));
        // This user has no pay password, so confirming the dialog leads to the screen that sets
        // one.
        press(alert("您没有设置支付密码，是否前往设置？"), BUTTON_POSITIVE);
        assertEquals(EditDealPwdActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membersOnlyGoodsLeadAnUnverifiedUserToAuthentication() throws Exception {
        startLoggedIn(NEW, "654321");
        // Goods 5 is for verified members only, and the new user is not verified.
        String message = "“有机冷榨山茶油 1L”为认证会员专享，请先完成实名认证";
        SubmitOrderActivity submit = buyNowScreen("5");
        press(alert(message), BUTTON_POSITIVE);
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(WriteAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // Authentication is opened with type 0 and the submit screen stays open behind it.
        assertEquals(0, next.getIntExtra("type", -1));
        assertFalse(submit.isFinishing());

        SubmitOrderActivity declined = buyNowScreen("5");
        press(alert(message), BUTTON_NEGATIVE);
        // Declining closes the submit screen.
        assertTrue(declined.isFinishing());
    }

    // ---- orders tab ----

    private static FragmentOrder fragmentOrder(MainFragmentActivity main) {
        // Finds the orders fragment among the activity's own fragments; the test fails if it is
        // not there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentOrder) return (FragmentOrder) f;
        }
        throw new AssertionError("no FragmentOrder");
    }

    private View orderList(MainFragmentActivity main, int type) {
        // Clicks the orders tab each time, so the fragment exists and is shown.
        click(main.findViewById(R.id.ll_tab5));
        FragmentOrder orders = fragmentOrder(main);
        ViewPager pager = (ViewPager) orders.getView().findViewById(R.id.viewpager_order);
        // Jumps without smooth scrolling, and the layout below makes the pager create the page
        // fragments.
        pager.setCurrentItem(type, false);
        layout(pager);
        idle();
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            // Each page is matched by its "type" argument; a child fragment without arguments
            // would throw here.
            if (f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no list " + type);
    }

    private static List<OrderListBean.DataBean> data(View list) {
        // Reads only the orders, without the empty view or load-more row.
        return ((MyOrderListAdapter) ((RecyclerView) list.findViewById(R.id.rv_main)).getAdapter()).getData();
    }

    @Test
    public void theOrdersTabHasOneListPerStatusAndARowOpensItsDetails() throws Exception {
        // With the seed order still pending, the user now has one paid and one pending order.
        int paid = buyNow(cartOf3And7(), 7);
        MainFragmentActivity main = startLoggedIn(ME, PWD);
        View all = orderList(main, 0);
        waitFor(() -> data(all).size() == 2);
        View first = row(all, R.id.rv_main, 0);
        // The newest order, paid, is first: it may ask to cancel and has no right button.
        assertEquals("待发货", text(first, R.id.tv_order_state));
        assertEquals("申请取消", text(first, R.id.tv_btn_left));
        assertEquals(View.GONE, shown(first, R.id.tv_btn_right));
        // The seed order, still pending, offers 付款.
        assertEquals("付款", text(row(all, R.id.rv_main, 1), R.id.tv_btn_right));
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paid, next.getIntExtra("orderid", 0));
        // The row passes its goods list as mData and its id as orderid; the paid order has one
        // goods.
        assertEquals(1, ((List<?>) next.getSerializableExtra("mData")).size());

        // Orders per list for types 0 to 5; type 0 is checked above, so the loop starts at 1.
        int[] counts = {2, 1, 1, 0, 0, 0};
        for (int type = 1; type < counts.length; type++) {
            View list = orderList(main, type);
            // n and status are copied into effectively final locals for the lambda.
            int n = counts[type], status = type;
            // An empty list must also show its single empty-view row.
            waitFor(() -> data(list).size() == n && (n > 0 || rows(list, R.id.rv_main) == 1));
            // Each list holds only orders whose status equals the list's type.
            for (OrderListBean.DataBean o : data(list)) assertEquals(status, o.getOrderstatus());
        }
    }

    @Test
    public void aRefreshOfAnEmptyTabShowsTheEmptyViewAgain() throws Exception {
        // Type 5 lists cancelled orders, and the seed user has none.
        View list = orderList(startLoggedIn(ME, PWD), 5);
        SwipeRefreshLayout srl = list.findViewById(R.id.srl_refresh);
        waitFor(() -> rows(list, R.id.rv_main) == 1);
        assertEquals("暂无记录", ((TextView) ((ViewGroup) row(list, R.id.rv_main, 0)).getChildAt(0)).getText().toString());
        // A pull runs the refresh, and the test waits until the spinner stops before checking that
        // the empty view is back.
        pull(srl);
        waitFor(() -> !srl.isRefreshing());
        assertEquals("暂无记录", ((TextView) ((ViewGroup) row(list, R.id.rv_main, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aSecondPageOfOrdersShowsOnceAndStaysAfterASwipeAway() throws Exception {
        String t = cartOf3And7();
        // 7 new orders plus the seed order make 8; with pages of 6 that is 6 on the first page and
        // 2 on the second.
        for (int i = 0; i < 7; i++) buyNow(t, 10); // with the seed order: 8, in pages of 6
        MainFragmentActivity main = startLoggedIn(ME, PWD);
        View list = orderList(main, 0);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_main);
        waitFor(() -> {
            // Each try scrolls to the last row so the load-more row is bound and asks for the next
            // page.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layout(rv); // the load-more row comes into view
            return data(list).size() >= 8;
        });
        idle();
        Set<Integer> ids = new HashSet<>();
        // Counting distinct ids shows no page was added twice.
        for (OrderListBean.DataBean o : data(list)) ids.add(o.getOrder_id());
        assertEquals(8, data(list).size());
        assertEquals(8, ids.size());
        // Leaving for the type 5 list and coming back must keep both pages, not load them again.
        orderList(main, 5);
        View back = orderList(main, 0);
        assertEquals(8, data(back).size());
        // The 8 orders plus the load-more row.
        assertEquals(9, rows(back, R.id.rv_main)); // 8 and the load-more row
    }

    @Test
    public void anActionFromTheListReloadsIt() throws Exception {
        View list = orderList(startLoggedIn(ME, PWD), 0);
        waitFor(() -> data(list).size() == 1);
        // The only order is the pending seed order, and its left button cancels it.
        row(list, R.id.rv_main, 0).findViewById(R.id.tv_btn_left).performClick();
        press(alert("您确定要取消么？"), BUTTON_POSITIVE);
        // The list is reloaded after the action, so its first order turns to status 5.
        waitFor(() -> data(list).get(0).getOrderstatus() == 5);
        assertEquals("已取消", text(row(list, R.id.rv_main, 0), R.id.tv_order_state));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    // ---- order details ----

    private int seedOrder() throws Exception {
        // The type 1 list holds pending orders; its first one is the seed order.
        return api("Order/orderlist", "token", token(), "type", "1").getJSONArray("data").getJSONObject(0).getIntValue("order_id");
    }

    /** OrderDetailsActivity as an order row opens it, once the details are shown. */
    private OrderDetailsActivity details(int id) throws Exception {
        OrderListBean.DataBean o = order(id);
        Intent i = new Intent(context(), OrderDetailsActivity.class);
        // The goods list is passed as a Serializable extra, as the order row passes it.
        i.putExtra("mData", (Serializable) o.getGoods_list());
        i.putExtra("orderid", id);
        OrderDetailsActivity a = open(OrderDetailsActivity.class, i);
        // Waits until the order number is shown, which means the detail reply has been handled.
        waitFor(() -> text(a, R.id.tv_order_sn).equals("订单编号：" + o.getOrder_sn()));
        return a;
    }

    @Test
    public void detailsShowAPendingOrderWithItsButtonsAndLog() throws Exception {
        startLoggedIn(ME, PWD);
        OrderDetailsActivity a = details(seedOrder());
        assertEquals("订单状态：待付款", text(a, R.id.tv_order_state));
        assertEquals("收货人：王小明", text(a, R.id.tv_name));
        // The seed order is 2 × 49.90 = 99.80.
        assertEquals("99.80", text(a, R.id.tv_total_price));
        assertEquals("取消订单", text(a, R.id.tv_return_goods));
        assertEquals("付款", text(a, R.id.tv_confirm));
        assertEquals(View.GONE, shown(a, R.id.tv_contact_seller));
        assertEquals(View.GONE, shown(a, R.id.ll_logistics));
        // The log part shows only once its own reply arrives.
        waitFor(() -> shown(a, R.id.rl_log) == View.VISIBLE);
        assertEquals(1, rows(a, R.id.rv_log));
    }

    @Test
    public void cancelAPendingOrderAndAskToCancelAPaidOne() throws Exception {
        startLoggedIn(ME, PWD);
        // This order is paid from 绿叶: 1000.00 − 49.90 = 950.10.
        int paid = buyNow(token(), 7);
        OrderDetailsActivity pending = details(seedOrder());
        click(pending.findViewById(R.id.tv_return_goods));
        press(alert("您确定要取消么？"), BUTTON_POSITIVE);
        waitForToast("订单已取消");
        // Cancelling a pending order finishes the detail screen.
        assertTrue(pending.isFinishing());

        OrderDetailsActivity a = details(paid);
        assertEquals("取消订单", text(a, R.id.tv_return_goods));
        // A paid order also shows the contact-seller button.
        assertEquals(View.VISIBLE, shown(a, R.id.tv_contact_seller));
        click(a.findViewById(R.id.tv_return_goods));
        press(alert("您确定要取消么？"), BUTTON_POSITIVE);
        waitForToast("订单已取消，款项已退回");
        assertTrue(a.isFinishing());
        // Cancelling the paid order returns its 49.90, bringing 绿叶 back to 1000.00.
        assertEquals("1000.00", money());
    }

    @Test
    public void payAPendingOrderFromTheChosenBalanceWithThePassword() throws Exception {
        startLoggedIn(ME, PWD);
        OrderDetailsActivity a = details(seedOrder());
        click(a.findViewById(R.id.tv_confirm));
        android.app.AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The pay button first offers a list of the two balances.
        assertEquals("创业金支付,绿叶支付", TextUtils.join(",", shadowOf(choice).getItems()));
        shadowOf(choice).clickOnItem(0);
        payPassword(PWD);
        // Paying the seed order from 创业金 is refused after the password, and the screen stays open.
        press(alert("该订单不支持创业金支付"), BUTTON_POSITIVE);
        assertFalse(a.isFinishing());

        click(a.findViewById(R.id.tv_confirm));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        payPassword(PWD);
        // The success alert is only waited for, not pressed.
        alert("支付成功，请等待商家发货");
        assertTrue(a.isFinishing());
        // 1000.00 − 99.80 = 900.20.
        assertEquals("900.20", money());
    }

    @Test
    public void confirmReceiptOfAShippedOrderWithThePassword() throws Exception {
        startLoggedIn(ME, PWD);
        int id = buyNow(token(), 7);
        server.shipOrder(id);
        OrderDetailsActivity a = details(id);
        // A shipped order no longer offers the return button.
        assertEquals(View.GONE, shown(a, R.id.tv_return_goods));
        click(a.findViewById(R.id.tv_confirm));
        // Receipt is confirmed first in an alert, then with the pay password.
        press(alert("您确认收货么？"), BUTTON_POSITIVE);
        payPassword(PWD);
        waitForToast("确认收货成功");
        assertTrue(a.isFinishing());
        // A confirmed order reaches status 4.
        assertEquals(4, order(id).getOrderstatus());
    }

    @Test
    public void logisticsOfAShippedOrderAreShownAndCopied() throws Exception {
        startLoggedIn(ME, PWD);
        int id = buyNow(token(), 7);
        server.shipOrder(id);
        OrderDetailsActivity a = details(id);
        String info = text(a, R.id.tv_logistics_info);
        // The line starts with a five-character label, and the rest is the newest logistics entry.
        assertTrue(info, info.startsWith("物流信息：") && info.endsWith("快件已发往收货地址所在城市"));
        click(a.findViewById(R.id.tv_click_logistics));
        assertEquals("复制成功，可以发给朋友们了。", ShadowToast.getTextOfLatestToast());
        // substring(5) drops that label, and what is left must be on the clipboard.
        assertEquals(info.substring(5), ((ClipboardManager) a.getSystemService(Activity.CLIPBOARD_SERVICE)).getText().toString());

        click(a.findViewById(R.id.tv_look_logistics));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(id, next.getIntExtra("order_id", 0));
        LogisticsLookActivity look = open(LogisticsLookActivity.class, next);
        // The logistics screen gets the order id and lists four entries.
        waitFor(() -> rows(look, R.id.rv_main) == 4);
        // The carrier name and waybill number, each without its five-character label, must appear
        // together in the detail line.
        assertTrue(info.contains(text(look, R.id.tv_shipping_name).substring(5) + " " + text(look, R.id.tv_invoice_no).substring(5)));
    }

    @Test
    public void contactTheSellerAndTheAfterSalePopup() throws Exception {
        startLoggedIn(ME, PWD);
        int id = buyNow(token(), 7);
        // At status 5 the order shows the after-sale button.
        server.setOrderStatus(id, 5);
        OrderDetailsActivity a = details(id);
        click(a.findViewById(R.id.tv_contact_seller));
        // The negative button dials the seller's number.
        press(alert("最新消息一个都不错过"), BUTTON_NEGATIVE); // 联系电话
        assertEquals("tel:057188886666", dialled(a));
        click(a.findViewById(R.id.tv_contact_seller));
        press(alert("最新消息一个都不错过"), BUTTON_POSITIVE); // 客服QQ
        // The positive button ends in this toast.
        assertEquals("您未安装QQ，请先安装", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, shown(a, R.id.tv_sale));
        click(a.findViewById(R.id.tv_sale));
        // The after-sale popup is found as the latest popup window of the application.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("请联系卖家申请售后：057188886666", text(pop.getContentView(), R.id.tv_sale_phone));
        pop.getContentView().findViewById(R.id.tv_sale_call).performClick();
        assertEquals("tel:057188886666", dialled(a));
        // Calling from the popup also dismisses it.
        assertFalse(pop.isShowing());
    }

    // ---- comments and returns ----

    /** Picks a photo with the ProposalAdapter's add cell; the gallery answers with a file. */
    private void addPhoto(Activity a, View pictures, int requestCode) throws Exception {
        // Position 0 of rv_picture is the add cell while no photo is picked.
        row(pictures, R.id.rv_picture, 0).findViewById(R.id.img_sel).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(requestCode, pick.requestCode);
        // A three-byte temporary file is enough for the screen to take the returned Uri.
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        // RESULT_OK with the file's Uri is handed to the screen as if the gallery had answered.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Waits for a reply the screen keeps but does not show. */
    private void waitForField(Object screen, String name) throws Exception {
        // getDeclaredField finds only fields of the screen's own class, not of its superclasses.
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // waitFor repeats the check until the reply has set the field.
        waitFor(() -> f.get(screen) != null);
    }

    /** Taps a row of the ActionSheetDialog just opened. */
    private void pickFromSheet(int position) {
        // The list is searched for in the dialog's decor view, as the sheet's rows live in a
        // ListView.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // No row view is passed; the position doubles as the item id.
        list.performItemClick(null, position, position);
        idle();
    }

    private static ListView find(View v) {
        // Depth-first search that returns the first ListView, or null when the tree has none.
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The return screens' extras as the order list gives them. */
    private <T extends Activity> T fromList(Class<T> screen, int id) throws Exception {
        Intent i = new Intent(context(), screen);
        i.putExtra("type", 1);
        // The return screens get the whole order as mData and type 1.
        i.putExtra("mData", order(id));
        return open(screen, i);
    }

    @Test
    public void writeACommentWithStarsTextAndPhotoForEachGoods() throws Exception {
        String t = cartOf3And7();
        // action 0 orders both cart goods, paid from 绿叶.
        int id = api("Cart/ordersubmit", "token", t, "addressid", "1", "action", "0", "pay_type", "2", "paypwd", PWD)
                .getJSONObject("data").getIntValue("order_id");
        // Status 4 makes the detail screen offer a comment.
        server.setOrderStatus(id, 4);
        startLoggedIn(ME, PWD);
        OrderDetailsActivity d = details(id);
        assertEquals("评价", text(d, R.id.tv_confirm));
        click(d.findViewById(R.id.tv_confirm));
        WriteCommentActivity w = open(WriteCommentActivity.class, shadowOf(d).getNextStartedActivity());
        // One row for each of the two goods.
        assertEquals(2, rows(w, R.id.rv_main));

        click(w.findViewById(R.id.tv_submit));
        // Checks run in order: text first, then photos.
        assertEquals("有宝贝评论未填写哟~", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            EditText body = (EditText) row(w, R.id.rv_main, i).findViewById(R.id.et_feedback_body);
            // Focus is given before the text is set, so the row's watcher takes the text.
            body.requestFocus();
            body.setText("第" + i + "件很好");
        }
        click(w.findViewById(R.id.tv_submit));
        assertEquals("有宝贝评论未添加图片哟~", ShadowToast.getTextOfLatestToast());

        ((RatingBar) row(w, R.id.rv_main, 0).findViewById(R.id.mRatingBar2)).setRating(3);
        addPhoto(w, row(w, R.id.rv_main, 0), 0);
        RecyclerView rv = w.findViewById(R.id.rv_main);
        // Scrolling and a full refresh rebind every row, so each row's text, stars and photos must
        // come from its own data, not from the view it lands on.
        rv.scrollBy(0, 200); // the list scrolls and is refreshed: each row is bound again, on the other's view
        rv.getAdapter().notifyDataSetChanged();
        idle();
        addPhoto(w, row(w, R.id.rv_main, 1), 1);
        for (int i = 0; i < 2; i++) {
            View r = row(w, R.id.rv_main, i);
            assertEquals("第" + i + "件很好", text(r, R.id.et_feedback_body));
            // Row 0 was set to 3 stars; row 1 keeps the default of 5.
            assertEquals(i == 0 ? 3 : 5, ((RatingBar) r.findViewById(R.id.mRatingBar2)).getRating(), 0);
            // Each row now has its photo and the add cell.
            assertEquals(2, rows(r, R.id.rv_picture)); // its photo and the add cell
        }
        click(w.findViewById(R.id.tv_submit));
        waitForToast("评价成功");
        assertTrue(w.isFinishing());
        StringBuilder mine = new StringBuilder(); // newest first
        for (int i = 0; i < 2; i++) {
            JSONObject o = api("Order/commentlist", "token", t).getJSONArray("data").getJSONObject(i);
            // Each line is name, stars, text and image count, joined with ';'.
            mine.append(o.getString("goods_name")).append(o.get("star")).append(o.get("content")).append(o.getJSONArray("images").size()).append(';');
        }
        assertEquals("丝韵氨基酸洗发露 500ml5第1件很好1;明前西湖龙井 250g3第0件很好1;", mine.toString());
        // After commenting, the order reaches status 5.
        assertEquals(5, order(id).getOrderstatus());
    }

    @Test
    public void applyForAReturnWithReasonPhoneAndPhoto() throws Exception {
        startLoggedIn(ME, PWD);
        int id = buyNow(token(), 7);
        server.setOrderStatus(id, 4);
        OrderDetailsActivity d = details(id);
        // A received order at status 4 offers a return.
        assertEquals("申请退货", text(d, R.id.tv_return_goods));
        click(d.findViewById(R.id.tv_return_goods));
        ReturnGoodsActivity r = open(ReturnGoodsActivity.class, shadowOf(d).getNextStartedActivity());
        assertEquals("平台联系电话：4008001234", text(r, R.id.tv_link_phone));
        click(r.findViewById(R.id.tv_link_phone));
        assertEquals("tel:4008001234", dialled(r));

        click(r.findViewById(R.id.tv_submit));
        // Checks run in order: reason, buyer contact, then photo.
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        // The reasons come in a reply kept in the field data; the sheet is opened only after it
        // arrives.
        waitForField(r, "data");
        click(r.findViewById(R.id.ll_return_reason));
        // The fifth reason is picked.
        pickFromSheet(4);
        assertEquals("不想要了", text(r, R.id.tv_return_reason));
        click(r.findViewById(R.id.tv_submit));
        assertEquals("请填写买家联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_buyer_link)).setText("13811112222");
        click(r.findViewById(R.id.tv_submit));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // The photo is picked under PictureConfig.CHOOSE_REQUEST and added from the screen's own
        // picture list.
        addPhoto(r, r.getWindow().getDecorView(), PictureConfig.CHOOSE_REQUEST);
        click(r.findViewById(R.id.tv_submit));
        waitForToast("退货申请已提交，请等待商家审核");
        assertTrue(r.isFinishing());
        // The applied return reaches status 8.
        assertEquals(8, order(id).getOrderstatus());
    }

    @Test
    public void theReturnReasonRowWaitsForTheReasons() throws Exception {
        startLoggedIn(ME, PWD);
        // The intent is built before the server stops, as order() needs the server.
        Intent i = new Intent(context(), ReturnGoodsActivity.class).putExtra("type", 1).putExtra("mData", order(seedOrder()));
        server.stop(); // the shop does not answer, so no reasons arrive
        ReturnGoodsActivity r = open(ReturnGoodsActivity.class, i);
        click(r.findViewById(R.id.ll_return_reason));
        // Without reasons the row only toasts and keeps its placeholder.
        assertEquals("数据尚未初始化", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", text(r, R.id.tv_return_reason));
    }

    /** An order of 1 洗发露 whose return was applied for: status 8. */
    private int returning() throws Exception {
        int id = buyNow(token(), 7);
        server.setOrderStatus(id, 4);
        // Applying over HTTP skips the return screen.
        api("Order/returngoods", "token", token(), "order_id", "" + id, "reason", "不想要了", "mymobile", "13811112222");
        return id;
    }

    @Test
    public void returnStepOneShowsTheWaitingTime() throws Exception {
        startLoggedIn(ME, PWD);
        ReturnGoods1Activity r = fromList(ReturnGoods1Activity.class, returning());
        // Step one waits until the state text shows the time left.
        waitFor(() -> text(r, R.id.tv_state).startsWith("等待商家审核，剩余"));
        assertEquals("平台联系电话：4008001234", text(r, R.id.tv_link_phone));
        click(r.findViewById(R.id.tv_link_phone));
        assertEquals("tel:4008001234", dialled(r));
    }

    @Test
    public void returnStepTwoSendsTheWaybillAndStepThreeShowsIt() throws Exception {
        startLoggedIn(ME, PWD);
        int id = returning();
        // Status 9 lets the buyer send the goods back.
        server.setOrderStatus(id, 9);
        ReturnGoods2Activity r = fromList(ReturnGoods2Activity.class, id);
        // The return contact is shown once the reply arrives.
        waitFor(() -> text(r, R.id.tv_man).equals("售后部 王经理"));
        click(r.findViewById(R.id.tv_submit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // The carriers come in a reply kept in data, so the sheet waits for it.
        waitForField(r, "data");
        click(r.findViewById(R.id.ll_return_reason));
        // The second carrier in the sheet is picked.
        pickFromSheet(1);
        assertEquals("中通快递", text(r, R.id.tv_waybill_name));
        click(r.findViewById(R.id.tv_submit));
        // The carrier is checked before the waybill number.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_waybill_number)).setText("ZT20240001");
        click(r.findViewById(R.id.tv_submit));
        waitForToast("提交成功，请等待商家确认收货");
        assertTrue(r.isFinishing());

        ReturnGoods3Activity done = fromList(ReturnGoods3Activity.class, id);
        // Step three shows the waybill number, carrier and contact sent in step two.
        waitFor(() -> text(done, R.id.tv_waybill_number).equals("ZT20240001"));
        assertEquals("中通快递", text(done, R.id.tv_waybill_name));
        assertEquals("售后部 王经理", text(done, R.id.tv_man));
    }
}
