/*
 * Robolectric tests drive the personal-centre tab and the screens it opens, checking the views,
 * toasts and dialogs each screen shows and the data the server holds afterwards. Each test logs in
 * through myTab, then opens child screens with open, which taps a view and builds the activity its
 * intent asks for. Every activity built through start has its ActivityController kept in
 * controllers, so resume and recreate can reach it later. Replies from the network come back on
 * other threads, so checks poll with waitFor-style helpers, and settle drains late replies before
 * an exact count is asserted. userinfo and download read the server's copy of the logged-in user
 * directly and need a live login.
 */
package com.quavifen.chuangyecheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.My.activity.AddNewAddressActivity;
import com.quavifen.chuangyecheng.My.activity.CityActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.My.activity.EditPwdActivity;
import com.quavifen.chuangyecheng.My.activity.ManageAddressActivity;
import com.quavifen.chuangyecheng.My.activity.MyTransferActivity;
import com.quavifen.chuangyecheng.My.activity.SystemSettingActivity;
import com.quavifen.chuangyecheng.My.activity.UserInfoActivity;
import com.quavifen.chuangyecheng.User.activity.AuthenticationActivity;
import com.quavifen.chuangyecheng.User.activity.EditNicknameActivity;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.quavifen.chuangyecheng.User.fragment.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import operation.ParameterBean.CityBean;
import operation.ResultBean.AddressListBean;
import operation.ResultBean.CurrencyGetregionBean;
import tool.PUB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre: profile, wallet, withdrawal accounts, addresses, passwords, evaluations, feedback. */
public class MyTest extends AppTest {

    /**
     * The two test accounts differ in what the assertions below expect: the first has balances, a
     * pay password, a bound WeChat account and a complete profile, and the second has no pay
     * password, a bound QQ account and one star.
     */
    private static final String U1 = "13800138000", U2 = "13900139000";
    /**
     * Set by each myTab call; withdrawChecksInOrder logs in twice, and the second call replaces
     * the first screen.
     */
    private MainFragmentActivity main;
    /**
     * Keyed by activity instance, and filled only by start; resume or recreate on an activity
     * built another way would look up null.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    // ---- helpers ----

    private void myTab(String mobile, String password) throws Exception {
        // Logs in and brings up the main screen; every test calls this first, because the helpers
        // below use main.
        main = startLoggedIn(mobile, password);
        // The tab view that shows the personal centre.
        tap(main, R.id.ll_tab7);
        // Runs the tab's startup work on the looper so every intent it fires is already queued
        // when the loop below runs.
        idle();
        // Each getNextStartedActivity call removes one queued intent, so this empties the queue;
        // later waits and checks then see only intents fired by the test's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request of its start
        }
    }

    private void idle() {
        // Runs the tasks that have been posted to the main looper so far, including replies that
        // background threads have handed back to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending replies arrive (for checks that nothing more comes). */
    private void settle() throws Exception {
        // Fifteen rounds of 20 ms give background replies about 300 ms to post back, and each
        // round's idle handles them; a duplicate page or a late reply therefore shows up before
        // the exact count is asserted.
        for (int i = 0; i < 15; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Fails early if the tap asked for a different screen than expected, instead of building
        // the wrong class from the intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out and its first requests are sent.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        return c.get();
    }

    /** Clicks the view and starts the screen it asks for. */
    private <T extends Activity> T open(Activity from, int viewId, Class<T> cls) throws Exception {
        tap(from, viewId);
        // Robolectric only records started intents, so the requested screen is built here from the
        // recorded intent.
        return start(cls, waitForStarted(from));
    }

    private MyTransferActivity open(Activity from, int viewId, String title) throws Exception {
        MyTransferActivity a = open(from, viewId, MyTransferActivity.class);
        // MyTransferActivity serves several modes (wallet, recharge, withdraw, bindings and more),
        // and its title is the one check of which mode was opened.
        assertEquals(title, text(a, R.id.tv_title));
        return a;
    }

    private void resume(Activity a) {
        // Pausing and resuming makes onResume run again; callers use this to make a screen refetch
        // after a child screen changed the server's data.
        controllers.get(a).pause().resume();
    }

    private static String text(Activity a, int id) {
        // Works for EditText fields too, since EditText extends TextView; any other view type
        // fails with ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private void waitText(final Activity a, final int id, final String s) throws Exception {
        // Polls until the view shows exactly s; a partial match keeps waiting.
        waitFor(() -> s.equals(text(a, id)));
    }

    /** Clicks a view; ButterKnife lets a click through only after the looper has run since the last one. */
    private void tap(Activity a, int id) {
        idle();
        // performClick runs the handler at once; any work the handler posts waits for the next
        // idle.
        a.findViewById(id).performClick();
    }

    private void click(Activity a, int id, String toast) {
        tap(a, id);
        // Reads the toast right after the click, so this only suits checks that show their toast
        // within the click handler itself, such as empty-field checks; toasts that follow a server
        // reply use waitForToast.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int rvId) {
        // Every list on these screens is assumed to use BaseQuickAdapter; getData is the adapter's
        // backing list.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(rvId)).getAdapter();
    }

    private void waitRows(final Activity a, final int rvId, final int n) throws Exception {
        // Needs an exact size, so a list that grows past n keeps the wait going until it fails.
        waitFor(() -> adapter(a, rvId).getData().size() == n);
    }

    /** Lays the list out (binding its rows, and asking for the next page at its end) and returns a row. */
    private static View row(Activity a, int rvId, int position) {
        RecyclerView rv = a.findViewById(rvId);
        // Robolectric has no real window, so without this fixed 1080×1920 measure and layout no
        // view holders exist and the lookup below would give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only rows that fit in the 1920-pixel height are bound; a position outside them gives a
        // null holder and a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MaterialDialog confirm(String content) {
        // The content must match exactly before the positive button is pressed, so a different
        // prompt fails the check instead of being confirmed.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(content, d.getContentView().getText().toString());
        d.getActionButton(DialogAction.POSITIVE).performClick();
        return d;
    }

    private static android.support.v7.app.AlertDialog alert() {
        // The support-library dialog type; the delete-address prompt is a platform
        // android.app.AlertDialog, so it is read separately.
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog d) {
        // android.R.id.message is the view that holds an AlertDialog's message text.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers the gallery request with a small picture written for it; returns its bytes. */
    private byte[] pick(Activity a, int requestCode) throws Exception {
        // Removes the recorded request; if the tap started no activity for a result, the next line
        // fails on null.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        assertEquals(requestCode, req.requestCode);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect, and the bytes returned
        // are exactly what the file holds.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // The name carries the request code, so the avatar pick (0) and the QR-code pick (1) each
        // get their own file.
        File f = new File(a.getCacheDir(), "pick" + requestCode + ".png");
        Files.write(f.toPath(), out.toByteArray());
        // Delivers onActivityResult with a file Uri; the callers compare the returned bytes with
        // the server's stored copy, so the upload must send the file unchanged.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return out.toByteArray();
    }

    /** The logged-in user's record as the server now holds it. */
    private JSONObject userinfo() throws Exception {
        // The base address comes from the shop.domain system property, and the token from the
        // current login, which must not be null here.
        Request req = new Request.Builder().url(System.getProperty("shop.domain") + "/Api/Member/getuserinfo.html")
                .post(new FormBody.Builder().add("token", MainFragmentActivity.mLoginBean.getToken()).build()).build();
        // A blocking call on the test thread; only the reply's data object is returned.
        return JSON.parseObject(new OkHttpClient().newCall(req).execute().body().string()).getJSONObject("data");
    }

    private static byte[] download(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        java.io.InputStream in = new URL(url).openStream();
        // read gives -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    // ---- profile ----

    @Test
    public void profileSummaryShowsNameBalancesStarsAndAvatar() throws Exception {
        myTab(U1, "123456");
        // Waits on this label because it changes only after the user info reply; a complete
        // profile shows this text.
        waitText(main, R.id.tv_edit, "个人资料");
        assertEquals("小明", text(main, R.id.tv_username));
        assertEquals("1000.00", text(main, R.id.tv_green_money));
        assertEquals("500.00", text(main, R.id.tv_green_money_create));
        ImageView star = main.findViewById(R.id.img_star);
        // getCreatedFromResId tells which mipmap the star drawable was made from; this account
        // expects the level-4 image.
        assertEquals(R.mipmap.img_statr_4, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(MainFragmentActivity.mLoginBean.getPhoto().endsWith("/img/avatar1.png"));
        // hasController shows that the avatar view was given an image request; the loaded picture
        // itself is not checked.
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) main.findViewById(R.id.img_sdv_head)).hasController());
    }

    @Test
    public void unverifiedOneStarUserIsAskedToCompleteTheProfile() throws Exception {
        myTab(U2, "654321");
        // An incomplete profile shows this prompt instead of the plain label.
        waitText(main, R.id.tv_edit, "请完善个人资料");
        ImageView star = main.findViewById(R.id.img_star);
        assertEquals(R.mipmap.img_statr_1, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void personalInformationShowsTheAccount() throws Exception {
        myTab(U1, "123456");
        UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        assertEquals("个人资料", text(info, R.id.tv_title));
        assertEquals("小明", text(info, R.id.tv_nickname));
        assertEquals(U1, text(info, R.id.tv_bind_phone));
        assertEquals("王小明", text(info, R.id.tv_real_name));
        assertEquals("330106199001011234", text(info, R.id.tv_id_card));
        assertEquals("未绑定", text(info, R.id.tv_bind_qq));
    }

    @Test
    public void personalInformationOpensWithoutALogin() throws Exception {
        // as when the screen is restored after the app's process was ended: no login in memory
        UserInfoActivity u = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Only the title is checked; the point is that building the screen with no login does not
        // crash.
        assertEquals("个人资料", text(u, R.id.tv_title));
    }

    @Test
    public void avatarIsUploadedAsPicked() throws Exception {
        myTab(U1, "123456");
        UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        tap(info, R.id.ll_head_picture);
        // Request code 0 is the avatar pick.
        byte[] png = pick(info, 0);
        waitForToast("修改成功");
        // The picture the server now serves for the avatar must be byte-for-byte the picked one.
        assertArrayEquals(png, download(userinfo().getString("photo")));
    }

    @Test
    public void qrCodeIsUploadedFromItsDialog() throws Exception {
        myTab(U1, "123456");
        final UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        // the row answers once the user info (with the code's address) has arrived
        waitFor(() -> {
            // Tapped again on each poll because taps made before the reply arrives do nothing.
            tap(info, R.id.ll_upload_code);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("点击修改二维码", ((TextView) popup.getContentView().findViewById(R.id.tv_info)).getText().toString());
        popup.getContentView().findViewById(R.id.iv_code).performClick();
        // Tapping the code image closes the popup before the gallery request is made with request
        // code 1.
        assertFalse(popup.isShowing());
        byte[] png = pick(info, 1);
        waitForToast("修改成功");
        assertArrayEquals(png, download(userinfo().getString("qrcode")));
    }

    @Test
    public void nicknameIsChangedAndShownBack() throws Exception {
        myTab(U1, "123456");
        UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        tap(info, R.id.ll_nickname);
        ShadowActivity.IntentForResult req = shadowOf(info).getNextStartedActivityForResult();
        // Request code 2 is the nickname editor.
        assertEquals(2, req.requestCode);
        EditNicknameActivity edit = start(EditNicknameActivity.class, req.intent);
        assertEquals("小明", text(edit, R.id.et_nickname));
        // Submitting the unchanged nickname is refused without a request.
        click(edit, R.id.ll_right, "您未修改昵称，不允许提交");
        type(edit, R.id.et_nickname, "明明");
        tap(edit, R.id.ll_right);
        // Polls until the server's reply makes the editor finish itself.
        waitFor(edit::isFinishing);
        // Robolectric does not pass results between activities built separately, so the editor's
        // result is handed back here.
        shadowOf(info).receiveResult(req.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("明明", text(info, R.id.tv_nickname));
        assertEquals("明明", userinfo().getString("nickname"));
    }

    @Test
    public void bindQqNeedsTheQqAppAndQqSignInIsNotAvailableHere() throws Exception {
        myTab(U1, "123456");
        UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        // With no QQ package installed the row stops at this toast.
        click(info, R.id.ll_bind_qq, "您还未安装QQ客户端");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers a package under QQ's package name so the install check passes.
        shadowOf(info.getPackageManager()).installPackage(qq);
        tap(info, R.id.ll_bind_qq);
        waitForToast("QQ登录在此环境不可用");
        // The failed sign-in leaves both the row and the stored login unbound.
        assertEquals("未绑定", text(info, R.id.tv_bind_qq));
        assertFalse(MainFragmentActivity.mLoginBean.isBindqq());
    }

    @Test
    public void unbindQq() throws Exception {
        myTab(U2, "654321");
        UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        // The second account starts bound to QQ, with its QQ avatar shown.
        assertEquals("QQ用户9000", text(info, R.id.tv_bind_qq));
        assertEquals(View.VISIBLE, info.findViewById(R.id.img_sdv_head_qq).getVisibility());
        tap(info, R.id.ll_bind_qq);
        confirm("您确定是否要解绑QQ账号？");
        waitForToast("解绑成功");
        assertEquals("未绑定", text(info, R.id.tv_bind_qq));
        assertEquals(View.GONE, info.findViewById(R.id.img_sdv_head_qq).getVisibility());
        assertFalse(MainFragmentActivity.mLoginBean.isBindqq());
    }

    /** Opens personal information with the user's authentication at that status and taps its row. */
    private UserInfoActivity tapAuth(int status) throws Exception {
        // Set before the screen opens, so the fetch the screen makes on opening returns this
        // status.
        server.setAuthStatus(U2, status);
        final UserInfoActivity info = open(main, R.id.tv_edit, UserInfoActivity.class);
        // Cleared so that a toast from an earlier call does not end the wait below at once.
        ShadowToast.reset();
        waitFor(() -> {
            tap(info, R.id.ll_auth);
            // peekNextStartedActivity leaves the intent queued, so the caller can still take it
            // with getNextStartedActivity.
            return ShadowToast.shownToastCount() > 0 || shadowOf(info).peekNextStartedActivity() != null;
        });
        return info;
    }

    @Test
    public void authenticationRowFollowsTheStatus() throws Exception {
        myTab(U2, "654321");
        // Status 0 opens the form with type 3, status 1 only toasts that review is under way,
        // status 2 opens the read-only screen with the photo, and status 3 reopens the form with
        // type 2.
        Intent write = shadowOf(tapAuth(0)).getNextStartedActivity();
        assertEquals(WriteAuthenticationActivity.class.getName(), write.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing extra fails the check.
        assertEquals(3, write.getIntExtra("type", 0));
        tapAuth(1);
        assertEquals("资料审核中", ShadowToast.getTextOfLatestToast());
        Intent show = shadowOf(tapAuth(2)).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(show.getStringExtra("mPhoto").endsWith("/img/avatar2.png"));
        Intent again = shadowOf(tapAuth(3)).getNextStartedActivity();
        assertEquals(WriteAuthenticationActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("type", 0));
    }

    @Test
    public void applyShowsANoticeOnly() throws Exception {
        myTab(U1, "123456");
        tap(main, R.id.ll_apply);
        android.support.v7.app.AlertDialog d = alert();
        assertEquals("认证功能暂未开通，敬请期待", message(d));
        assertEquals("知道了", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog is the whole response; no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- wallet ----

    private MyTransferActivity wallet() throws Exception {
        MyTransferActivity w = open(main, R.id.ll_my_money, "我的钱包");
        // The balance text changes only after the wallet reply, so this also waits for the screen
        // to load.
        waitText(w, R.id.tv_number, "1000.00");
        return w;
    }

    @Test
    public void balanceLogIsPagedWithoutRepeats() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity w = wallet();
        // The first page holds six rows; settle then gives any repeated reply time to arrive.
        waitRows(w, R.id.rv_main, 6);
        settle();
        View first = row(w, R.id.rv_main, 0);
        assertEquals("充值", ((TextView) first.findViewById(R.id.tv_status_name)).getText().toString());
        assertEquals("+369.00", ((TextView) first.findViewById(R.id.img_number)).getText().toString());
        // Laying out down to the last row reaches the list's end, which asks for the next page.
        row(w, R.id.rv_main, 5);
        waitFor(() -> adapter(w, R.id.rv_main).getData().size() > 6);
        settle();
        // Eight is the first page's six plus the second page's two; a first page loaded twice
        // would give more.
        assertEquals(8, adapter(w, R.id.rv_main).getData().size());
    }

    @Test
    public void walletKeepsOnePageWhenRecreated() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity w = wallet();
        // The recreated instance is not put into controllers, so only this check can use it.
        MyTransferActivity again = (MyTransferActivity) controllers.get(w).recreate().get();
        idle();
        // Exactly one fragment after recreation, so the restored fragment and a new one do not
        // both appear.
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rechargeRefusesEmptyAndUnionPayAndFindsNoWechat() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity r = open(wallet(), R.id.tv_click_recharge, "充值");
        assertEquals("1000.00", text(r, R.id.tv_money));
        // An empty amount is refused before any payment method is considered.
        click(r, R.id.btn_click, "请输入绿叶");
        type(r, R.id.edt_money, "100");
        tap(r, R.id.ll_yinlian);
        // UnionPay is refused locally once an amount is given.
        click(r, R.id.btn_click, "亲~~~ 银联支付在线充值功能暂未开通");
        tap(r, R.id.ll_weixin);
        tap(r, R.id.btn_click);
        // The WeChat path ends with this toast, since no WeChat app is installed here.
        waitForToast("请检查微信是否安装");
    }

    @Test
    public void rechargeByAlipayRunsTheAlipaySdk() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity r = open(wallet(), R.id.tv_click_recharge, "充值");
        type(r, R.id.edt_money, "100");
        tap(r, R.id.ll_alipay);
        tap(r, R.id.btn_click);
        // WeChat is picked before the Alipay reply is read (only the click's re-enable runs first)
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Clicked directly rather than through tap, whose idle would first deliver the Alipay
        // reply.
        r.findViewById(R.id.ll_weixin).performClick();
        waitForToast("支付失败");
        // The failed payment leaves the recharge screen open.
        assertFalse(r.isFinishing());
    }

    @Test
    public void withdrawToWechatAfterThePayPassword() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity w = open(wallet(), R.id.tv_click_withdraw, "提现");
        assertEquals("1000.00", text(w, R.id.tv_money));
        type(w, R.id.edt_money, "100");
        tap(w, R.id.btn_click);
        // A valid amount brings up the pay-password dialog.
        android.support.v7.app.AlertDialog pwd = alert();
        ((EditText) pwd.findViewById(R.id.et_pay_password)).setText("123456");
        pwd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a newer dialog, the server's answer, has replaced the password dialog.
        waitFor(() -> alert() != pwd);
        assertEquals("提现申请已提交，预计1-3个工作日到账", message(alert()));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(w.isFinishing());
        // 1000.00 less the 100 withdrawn gives 900.00 on the server.
        assertEquals("900.00", userinfo().getString("user_money"));
    }

    @Test
    public void withdrawChecksInOrder() throws Exception {
        myTab(U2, "654321");
        MyTransferActivity w = open(main, R.id.ll_my_money, "我的钱包");
        w = open(w, R.id.tv_click_withdraw, "提现");
        // The account without a pay password is stopped at once and sent to the pay-password
        // screen.
        click(w, R.id.btn_click, "您未设置交易密码，请先设置");
        assertEquals(EditDealPwdActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());

        myTab(U1, "123456");
        w = open(wallet(), R.id.tv_click_withdraw, "提现");
        tap(w, R.id.ll_alipay);
        tap(w, R.id.btn_click);
        // With Alipay chosen and no Alipay account bound, the intent it starts carries type 7.
        assertEquals(7, shadowOf(w).getNextStartedActivity().getIntExtra("type", 0));
        tap(w, R.id.ll_weixin);
        click(w, R.id.btn_click, "请输入绿叶个数");
        type(w, R.id.edt_money, "0");
        // Zero has its own message.
        click(w, R.id.btn_click, "绿叶为0，无法提现");
        type(w, R.id.edt_money, "3000000000");
        // 3000000000 is above Integer.MAX_VALUE and gets the same message as an empty field.
        click(w, R.id.btn_click, "请输入绿叶个数");
        type(w, R.id.edt_money, "100");
        tap(w, R.id.btn_click);
        android.support.v7.app.AlertDialog pwd = alert();
        ((EditText) pwd.findViewById(R.id.et_pay_password)).setText("000000");
        pwd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> alert() != pwd);
        // A wrong pay password is reported in a dialog, and closing it leaves the withdraw screen
        // open.
        assertEquals("支付密码错误", message(alert()));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(w.isFinishing());
    }

    @Test
    public void startUpFundLogIsPagedWithoutRepeats() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity s = open(main, R.id.ll_my_money_create, "我的创业金");
        waitText(s, R.id.tv_number, "500.00");
        assertEquals("所属机构：杭州创业城运营中心", text(s, R.id.tv_com_name));
        // The repay button shows only for an account with a contract.
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_click_repay).getVisibility());
        waitRows(s, R.id.rv_main, 6);
        settle();
        row(s, R.id.rv_main, 5);
        waitFor(() -> adapter(s, R.id.rv_main).getData().size() > 6);
        settle();
        // Seven is the first page's six plus one row from the second page.
        assertEquals(7, adapter(s, R.id.rv_main).getData().size());
    }

    @Test
    public void startUpFundWithoutContractHidesRepay() throws Exception {
        myTab(U2, "654321");
        MyTransferActivity s = open(main, R.id.ll_my_money_create, "我的创业金");
        // the repay button starts gone, so wait for what only the reply hides
        waitFor(() -> s.findViewById(R.id.tv_com_name).getVisibility() == View.INVISIBLE);
        // The account without a contract keeps the repay button gone.
        assertEquals(View.GONE, s.findViewById(R.id.tv_click_repay).getVisibility());
    }

    @Test
    public void repayTheOwedAmountEndsTheContract() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity s = open(main, R.id.ll_my_money_create, "我的创业金");
        waitText(s, R.id.tv_number, "500.00");
        MyTransferActivity r = open(s, R.id.tv_click_repay, "解除协议");
        // The owed amount is filled in from the server.
        waitText(r, R.id.edt_money, "200.00");
        type(r, R.id.edt_money, "100");
        tap(r, R.id.btn_click);
        // An amount below the owed 200.00 is refused with a toast that repeats the owed amount,
        // and the screen stays open.
        waitForToast("需归还绿叶：200.00");
        assertFalse(r.isFinishing());
        type(r, R.id.edt_money, ".");
        // The expected toast has the same text as the one before, so recorded toasts are cleared
        // first.
        ShadowToast.reset();
        tap(r, R.id.btn_click);
        waitForToast("需归还绿叶：200.00");
        type(r, R.id.edt_money, "200.00");
        tap(r, R.id.btn_click);
        waitForToast("解除申请已提交，请等待审核");
        assertTrue(r.isFinishing());
        // Resumes the fund screen so it refetches, and its button then shows that review is under
        // way and is disabled.
        resume(s);
        waitText(s, R.id.tv_click_repay, "解除专属微商审核中");
        assertFalse(s.findViewById(R.id.tv_click_repay).isEnabled());
        // 1000.00 less the 200.00 repaid gives 800.00.
        assertEquals("800.00", userinfo().getString("user_money"));
    }

    // ---- withdrawal accounts ----

    private MyTransferActivity bindings() throws Exception {
        MyTransferActivity b = open(main, R.id.ll_binding, "提现账号绑定");
        // Waits until the reply shows the bound WeChat details.
        waitFor(() -> b.findViewById(R.id.ll_wxinfo).getVisibility() == View.VISIBLE);
        return b;
    }

    @Test
    public void bindingsShowWechatAndUnbindIt() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity b = bindings();
        assertEquals("小明", text(b, R.id.tv_name));
        assertEquals(View.GONE, b.findViewById(R.id.tv_weixin_status).getVisibility());
        // The first account starts with only WeChat bound.
        assertEquals("未绑定", text(b, R.id.tv_alipay_status));
        tap(b, R.id.ll_weixin);
        confirm("您确定是否要解绑微信账号？");
        waitForToast("解绑成功");
        assertEquals(View.GONE, b.findViewById(R.id.ll_wxinfo).getVisibility());
        assertEquals("未绑定", text(b, R.id.tv_weixin_status));
        // withdrawing to WeChat now leads to the bindings screen
        MyTransferActivity w = open(wallet(), R.id.tv_click_withdraw, "提现");
        tap(w, R.id.btn_click);
        // With WeChat unbound, withdrawing starts the bindings screen with type 5.
        assertEquals(5, shadowOf(w).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void bindAlipayChecksThenBindsShowsAndUnbinds() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity b = bindings();
        MyTransferActivity a = open(b, R.id.ll_alipay, "支付宝绑定");
        // Account is checked before name.
        click(a, R.id.btn_click, "请设置支付宝帐户");
        type(a, R.id.edt_account, "xm@example.com");
        click(a, R.id.btn_click, "请输入支付宝帐户相同的姓名");
        type(a, R.id.edt_realname, "王小明");
        tap(a, R.id.btn_click);
        waitForToast("绑定成功");
        assertTrue(a.isFinishing());
        // Resumes the bindings screen so it refetches the new Alipay account.
        resume(b);
        waitText(b, R.id.tv_alipay_status, "xm@example.com");
        // Type 6 opens the Alipay account view directly.
        MyTransferActivity account = start(MyTransferActivity.class,
                new Intent(context(), MyTransferActivity.class).putExtra("type", 6));
        assertEquals("支付宝帐户", text(account, R.id.tv_title));
        assertEquals("xm@example.com", text(account, R.id.tv_alipay_account));
        tap(b, R.id.ll_alipay);
        confirm("您确定是否要解绑支付宝账号？");
        waitForToast("解绑成功");
        assertEquals("未绑定", text(b, R.id.tv_alipay_status));
        assertFalse(MainFragmentActivity.mLoginBean.isBindalipay());
    }

    // ---- addresses ----

    private ManageAddressActivity addresses() throws Exception {
        ManageAddressActivity m = open(main, R.id.ll_address, ManageAddressActivity.class);
        assertEquals("地址管理", text(m, R.id.tv_title));
        // The first account has two addresses.
        waitRows(m, R.id.rv_main, 2);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<AddressListBean.DataBean> addressRows(Activity m) {
        // The cast relies on this list's adapter holding address rows.
        return (List<AddressListBean.DataBean>) adapter(m, R.id.rv_main).getData();
    }

    /** Comes back to the list and waits for the server's fresh one. */
    private void reload(final ManageAddressActivity m) throws Exception {
        // Kept by reference, since a reload replaces the adapter's list with a new instance.
        final List<?> before = addressRows(m);
        resume(m);
        // Compares references, not contents, so even an identical fresh list ends the wait.
        waitFor(() -> addressRows(m) != before);
    }

    @Test
    public void addressesAreListedAndSearched() throws Exception {
        myTab(U1, "123456");
        ManageAddressActivity m = addresses();
        View r = row(m, R.id.rv_main, 1);
        assertEquals("李芳", ((TextView) r.findViewById(R.id.tv_consignee)).getText().toString());
        assertEquals("广东省 深圳市 南山区 科技园南区 8 栋 1205", ((TextView) r.findViewById(R.id.tv_address)).getText().toString());
        type(m, R.id.et_name, "李");
        tap(m, R.id.ll_search);
        // The search for the name's first character leaves only the matching row.
        waitFor(() -> addressRows(m).size() == 1 && "李芳".equals(addressRows(m).get(0).getConsignee()));
    }

    @Test
    public void setDefaultAddress() throws Exception {
        myTab(U1, "123456");
        ManageAddressActivity m = addresses();
        // Checking row 1's default button swaps the default flags in the local list straight away.
        row(m, R.id.rv_main, 1).findViewById(R.id.rb_default).performClick();
        assertEquals(0, addressRows(m).get(0).getIs_default());
        assertEquals(1, addressRows(m).get(1).getIs_default());
        settle();
        // settle first, so the server has stored the change before the reload reads it back.
        reload(m);
        assertEquals(0, addressRows(m).get(0).getIs_default());
        assertEquals(1, addressRows(m).get(1).getIs_default());
    }

    @Test
    public void deleteAddressAfterConfirming() throws Exception {
        myTab(U1, "123456");
        ManageAddressActivity m = addresses();
        row(m, R.id.rv_main, 1).findViewById(R.id.tv_del).performClick();
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除么？", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The row leaves the local list as soon as the deletion is confirmed.
        assertEquals(1, addressRows(m).size());
        settle();
        reload(m);
        assertEquals(1, addressRows(m).size());
        assertEquals("王小明", addressRows(m).get(0).getConsignee());
    }

    @SuppressWarnings("unchecked")
    private static String region(Activity city, int position) {
        return ((List<CurrencyGetregionBean.DataBean>) adapter(city, R.id.rv_address).getData()).get(position).getCityname();
    }

    @Test
    public void addAddressWithTheRegionPicker() throws Exception {
        myTab(U1, "123456");
        ManageAddressActivity m = addresses();
        AddNewAddressActivity add = open(m, R.id.tv_submit, AddNewAddressActivity.class);
        assertEquals("新增收货地址", text(add, R.id.tv_title));
        // The checks run in order: consignee, then mobile, then street address.
        click(add, R.id.tv_click, "收货人姓名不能为空");
        type(add, R.id.et_consignee, "赵六");
        click(add, R.id.tv_click, "收货人手机号码不能为空");
        type(add, R.id.et_mobile, "13822223333");
        click(add, R.id.tv_click, "街道详细地址不能为空");

        tap(add, R.id.ll_select_location);
        ShadowActivity.IntentForResult req = shadowOf(add).getNextStartedActivityForResult();
        // Request code 1 is the region picker.
        assertEquals(1, req.requestCode);
        CityActivity city = start(CityActivity.class, req.intent);
        // The top level lists three provinces.
        waitFor(() -> adapter(city, R.id.rv_address).getData().size() == 3);
        assertEquals("浙江省", region(city, 0));
        row(city, R.id.rv_address, 0).performClick();
        // a second tap before the cities come is not taken as the city
        row(city, R.id.rv_address, 0).performClick();
        // Row 0 now holds the first city; tapping it loads that city's districts.
        waitFor(() -> "杭州市".equals(region(city, 0)));
        row(city, R.id.rv_address, 0).performClick();
        waitFor(() -> "西湖区".equals(region(city, 0)));
        // Picking a district finishes the picker with RESULT_OK.
        row(city, R.id.rv_address, 1).performClick();
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        CityBean picked = (CityBean) shadowOf(city).getResultIntent().getSerializableExtra("DataBean");
        // The result carries the numeric district id of the row picked.
        assertEquals(330108, picked.getDistrict());
        shadowOf(add).receiveResult(req.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        // The form joins the province, city and district names with spaces.
        assertEquals("浙江省 杭州市 滨江区", text(add, R.id.tv_city));

        type(add, R.id.et_address, "江南大道 1 号");
        tap(add, R.id.tv_click);
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        reload(m);
        assertEquals(3, addressRows(m).size());
        // The new address comes back third in the list.
        assertEquals("浙江省 杭州市 滨江区", addressRows(m).get(2).getRegionname());
    }

    @Test
    public void editAddressPrefillsAndSaves() throws Exception {
        myTab(U1, "123456");
        ManageAddressActivity m = addresses();
        row(m, R.id.rv_main, 0).findViewById(R.id.tv_edit).performClick();
        // The edit link starts the form with the row's data.
        AddNewAddressActivity edit = start(AddNewAddressActivity.class, waitForStarted(m));
        assertEquals("修改收货地址", text(edit, R.id.tv_title));
        assertEquals("王小明", text(edit, R.id.et_consignee));
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.tv_city));
        type(edit, R.id.et_address, "文三路 200 号");
        tap(edit, R.id.tv_click);
        waitForToast("保存成功");
        reload(m);
        assertEquals("文三路 200 号", addressRows(m).get(0).getAddress());
        // Editing changes the row in place and adds none.
        assertEquals(2, addressRows(m).size());
    }

    // ---- passwords and settings ----

    @Test
    public void payPasswordIsSetWithAnSmsCode() throws Exception {
        myTab(U2, "654321");
        EditDealPwdActivity p = open(main, R.id.ll_set_paypwd, EditDealPwdActivity.class);
        // The mobile number is filled in from the login.
        assertEquals(U2, text(p, R.id.et_mobile));
        // The checks run in order: code present, then a 6-character password, then both passwords
        // the same.
        click(p, R.id.tv_click, "请输入验证码");
        type(p, R.id.et_code, "1");
        type(p, R.id.et_new_pwd, "123");
        click(p, R.id.tv_click, "请输入6位密码");
        type(p, R.id.et_new_pwd, "112233");
        type(p, R.id.et_new_pwd2, "112234");
        click(p, R.id.tv_click, "两次密码不一致");
        tap(p, R.id.tv_code_click);
        waitForToast("验证码已发送，请注意查收");
        // The code the server issued for this account is typed in.
        type(p, R.id.et_code, server.smsCode(U2));
        type(p, R.id.et_new_pwd2, "112233");
        tap(p, R.id.tv_click);
        waitForToast("支付密码设置成功");
        assertTrue(p.isFinishing());
        // The stored login now records that a pay password is set.
        assertTrue(MainFragmentActivity.mLoginBean.isPwdstatus());
    }

    @Test
    public void loginPasswordIsChangedThenUsedToLogInAgain() throws Exception {
        myTab(U1, "123456");
        SystemSettingActivity s = open(main, R.id.ll_set_sys, SystemSettingActivity.class);
        EditPwdActivity e = open(s, R.id.ll_edit_pwd, EditPwdActivity.class);
        assertEquals(U1, text(e, R.id.et_mobile));
        click(e, R.id.tv_click, "请输入老密码");
        tap(e, R.id.tv_code_click);
        waitForToast("验证码已发送，请注意查收");
        type(e, R.id.et_old_pwd, "123456");
        type(e, R.id.et_new_pwd, "abc123");
        type(e, R.id.et_new_pwd2, "abc123");
        type(e, R.id.et_code, server.smsCode(U1));
        tap(e, R.id.tv_click);
        waitForToast("密码修改成功，请重新登录");
        assertTrue(main.isFinishing());
        assertNull(MainFragmentActivity.mLoginBean);
        // The saved password is cleared, along with the login and the main screen.
        assertEquals("", PUB.SharedPreferences(context(), "password", "#read"));

        LoginActivity login = start(LoginActivity.class, shadowOf(e).getNextStartedActivity());
        View form = null;
        // The login form lives in a LoginFragment; if none is found, form stays null and the next
        // line fails.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) form = f.getView();
        }
        assertEquals(U1, ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_password)).setText("abc123");
        // Lets the looper run before the click, so the click is not ignored.
        idle();
        form.findViewById(R.id.tv_login).performClick();
        Intent next = waitForStarted(login);
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with flag 1 after this login.
        assertEquals(1, next.getIntExtra("flag", 0));
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        myTab(U1, "123456");
        SystemSettingActivity s = open(main, R.id.ll_set_sys, SystemSettingActivity.class);
        assertEquals("系统设置", text(s, R.id.tv_title));
        tap(s, R.id.ll_logout);
        // Logging out clears the login at once, finishes both screens and starts the login screen.
        assertNull(MainFragmentActivity.mLoginBean);
        assertTrue(main.isFinishing());
        assertTrue(s.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PUB.SharedPreferences(context(), "password", "#read"));
    }

    // ---- evaluations and feedback ----

    @Test
    public void myEvaluationsArePagedWithoutRepeats() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity e = open(main, R.id.ll_my_evaluate, "我的评价");
        // Six rows on the first page.
        waitRows(e, R.id.rv_main, 6);
        settle();
        row(e, R.id.rv_main, 5);
        waitFor(() -> adapter(e, R.id.rv_main).getData().size() > 6);
        settle();
        // Six plus one row from the second page.
        assertEquals(7, adapter(e, R.id.rv_main).getData().size());
    }

    @Test
    public void feedbackRefusesEmptyThenIsSent() throws Exception {
        myTab(U1, "123456");
        MyTransferActivity f = open(main, R.id.ll_my_bug, "产品反馈");
        // Empty feedback is refused before any request is sent.
        click(f, R.id.btn_click, "请输入反馈内容");
        type(f, R.id.et_content, "希望增加夜间模式");
        tap(f, R.id.btn_click);
        waitForToast("感谢您的反馈");
        // The screen closes after the server accepts the feedback.
        assertTrue(f.isFinishing());
    }
}
