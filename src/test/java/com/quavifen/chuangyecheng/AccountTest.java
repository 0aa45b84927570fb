/*
 * Drives the account screens under Robolectric against the server inherited from AppTest. Tests
 * type into fields, click and idle the main looper, then check toasts, started intents and values
 * kept in shared preferences. Checks of local validation read the latest toast right after a
 * click, while checks that need a server reply go through waitForToast, waitForStarted or waitFor.
 * The post helper talks to the same server as a second client, so a test can confirm what the app
 * changed there.
 */
package com.quavifen.chuangyecheng;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavifen.chuangyecheng.My.activity.UserInfoActivity;
import com.quavifen.chuangyecheng.User.activity.AuthenticationActivity;
import com.quavifen.chuangyecheng.User.activity.EditMobileActivity;
import com.quavifen.chuangyecheng.User.activity.EditNicknameActivity;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.quavifen.chuangyecheng.User.fragment.LoginFragment;
import com.quavifen.chuangyecheng.User.fragment.RegisterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import config.MyApplication;
import operation.ResultBean.UserLoginBean;
import tool.PUB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: log in, register, forgotten password, expired session, QQ/WeChat, real-name authentication, nickname, phone. */
public class AccountTest extends AppTest {

    /**
     * Toast shown once a code request succeeds; sendCode waits for it before a test reads the
     * issued code from the server.
     */
    private static final String CODE_SENT = "验证码已发送，请注意查收";

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards runs whatever those steps posted before the test looks for pages.
     */
    private LoginActivity openLogin(Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /**
     * Returns the view of the first attached fragment of the given type, and fails the test with
     * that type's name when none is attached instead of returning null.
     */
    private View page(LoginActivity login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Casts to EditText, so the id must belong to an editable field or the cast throws; setText
     * replaces the whole content.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click so work the handler posted has run before the next
     * assertion; work that waits on a network reply may still be pending.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The decor view is the window's root, so findViewById from it reaches every view of the
     * activity, fragment views included.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps a get-code button and waits until the app shows that the code was sent. */
    private void sendCode(View root, int button) throws Exception {
        // Clearing earlier toasts first means the wait only sees toasts shown after this click.
        ShadowToast.reset();
        click(root, button);
        waitForToast(CODE_SENT);
    }

    /** Asserts a started MainFragmentActivity with the personal tabs (flag 1 and the login's data). */
    private void assertPersonalTabs(Intent main, String mobile) {
        assertEquals(MainFragmentActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("flag", 0));
        // The cast fails unless the extra is the login bean's DataBean, so this also checks the
        // extra's type.
        assertEquals(mobile, ((UserLoginBean.DataBean) main.getSerializableExtra("DataBean")).getMobile());
    }

    /**
     * Uses the app's own helper with its read marker, so an absent key comes back as the empty
     * string that several tests compare against.
     */
    private String pref(String key) {
        return PUB.SharedPreferences(context(), key, "#read");
    }

    /** Posts a form to the stand-in server as another device would, returning the reply. */
    private JSONObject post(String path, String form) throws Exception {
        // setDoOutput(true) makes HttpURLConnection send a POST. The body is the raw form string,
        // so callers encode values themselves.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes(StandardCharsets.UTF_8));
        out.close();
        // getInputStream throws on an HTTP error status, so only successful replies are parsed;
        // the body is decoded as UTF-8 and parsed as a JSON object.
        return JSON.parseObject(new String(read(c.getInputStream()), StandardCharsets.UTF_8));
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // read returns -1 at the end of the stream, which ends the loop; the stream is closed once
        // it is fully drained.
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    // ---- log in ----

    @Test
    public void passwordLoginStoresCredentialsAndOpensPersonalTabs() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        View page = page(login, LoginFragment.class);
        // Relies on the server holding this number with this password; other tests log in with the
        // same pair.
        type(page, R.id.et_name, "13800138000");
        type(page, R.id.et_password, "123456");
        click(page, R.id.tv_login);
        // Waits until the login activity starts another one, which happens only after the server's
        // reply has been handled.
        Intent main = waitForStarted(login);
        assertPersonalTabs(main, "13800138000");
        // A successful login stores both the number and the password under these keys.
        assertEquals("13800138000", pref("mobile"));
        assertEquals("123456", pref("password"));
        assertTrue(login.isFinishing());
        // Building the tab screen from the very intent that was started checks that flag 1 leads
        // to the personal tab being shown.
        MainFragmentActivity tabs = Robolectric.buildActivity(MainFragmentActivity.class, main).setup().get();
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.ll_tab7).getVisibility());
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        View page = page(login, LoginFragment.class);
        // With both fields empty the check is local: the toast is already there after one idle,
        // and no request is sent.
        click(page, R.id.tv_login);
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_name, "13800138000");
        type(page, R.id.et_password, "000000");
        click(page, R.id.tv_login);
        // A wrong password does reach the server, and the server's message becomes the toast text.
        waitForToast("账号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // The failed attempt stored no password, and reading the absent key yields the empty
        // string.
        assertEquals("", pref("password"));
    }

    // ---- register ----

    @Test
    public void registerWithSmsCodeCountsDownAndLogsIn() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        // The register page is looked up on the same LoginActivity, so both pages are attached at
        // once.
        View page = page(login, RegisterFragment.class);
        type(page, R.id.et_phone, "13700137000");
        sendCode(page, R.id.tv_obtain);
        // Right after the code is sent, the button shows a 60-second countdown in place of its
        // label.
        assertEquals("60秒", text(page, R.id.tv_obtain));
        // idleFor advances the looper clock and fires the countdown ticks: 60 minus 30 leaves 30
        // seconds shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒", text(page, R.id.tv_obtain));
        // 31 more seconds passes the 60-second mark (61 in all), so the button's label returns to
        // its get-code text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", text(page, R.id.tv_obtain));

        // Reads the code the server issued for this number, as the user would read it from the
        // SMS.
        type(page, R.id.et_verification, server.smsCode("13700137000"));
        type(page, R.id.et_password, "abc123");
        type(page, R.id.et_password2, "abc123");
        click(page, R.id.tv_click);
        // Registering logs straight in, giving the same personal-tab intent and stored credentials
        // as a password login.
        assertPersonalTabs(waitForStarted(login), "13700137000");
        assertEquals("13700137000", pref("mobile"));
        assertEquals("abc123", pref("password"));
    }

    @Test
    public void registerChecksEachFieldAndTheCode() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        View page = page(login, RegisterFragment.class);
        // Ten digits: the code button rejects a number of the wrong length before any request.
        type(page, R.id.et_phone, "1370013700");
        click(page, R.id.tv_obtain);
        assertEquals("手机号码位数不正确", ShadowToast.getTextOfLatestToast());
        // The submit button runs its own phone check, with a different message from the code
        // button's.
        click(page, R.id.tv_click);
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "13700137000");
        click(page, R.id.tv_click);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A made-up code passes every local check, and only the server rejects it, at the very
        // end.
        type(page, R.id.et_verification, "000000");
        // Five characters is one short of the six-character minimum.
        type(page, R.id.et_password, "abc12");
        click(page, R.id.tv_click);
        assertEquals("密码需六位及以上字母或数字", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_password, "abc123");
        // Differs from the first password only in its last character.
        type(page, R.id.et_password2, "abc124");
        click(page, R.id.tv_click);
        assertEquals("两次密码输入不同", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_password2, "abc123");
        click(page, R.id.tv_click);
        waitForToast("验证码错误");
        // No activity starts when the server refuses the code.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---- forgotten password ----

    @Test
    public void forgottenPasswordIsResetWithSmsCodeAndThenLogsIn() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        View page = page(login, LoginFragment.class);
        // The forgot link swaps panels inside the login screen instead of starting an activity.
        click(page, R.id.tv_forget);
        // The reset panel reuses ids of the login form, such as et_name, so its fields are always
        // looked up under this panel.
        View panel = login.findViewById(R.id.ll_forget);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
        // With the number still empty, the code button refuses locally.
        click(panel, R.id.tv_obtain);
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());

        type(panel, R.id.et_name, "13800138000");
        sendCode(panel, R.id.tv_obtain);
        type(panel, R.id.et_verification, server.smsCode("13800138000"));
        type(panel, R.id.et_password, "newpass1");
        type(panel, R.id.et_password2, "newpass1");
        click(panel, R.id.tv_click);
        // After a successful reset the screen switches back to the login panel on its own.
        waitForToast("密码重置成功，请登录");
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());

        // Logging in with the new password shows the server replaced the old one.
        type(page, R.id.et_name, "13800138000");
        type(page, R.id.et_password, "newpass1");
        click(page, R.id.tv_login);
        assertPersonalTabs(waitForStarted(login), "13800138000");
    }

    // ---- expired session ----

    @Test
    public void staleTokenOpensLoginAndClearsStoredPassword() throws Exception {
        // AppTest's startLoggedIn leaves a login record in the tab screen's static field, which
        // the next line edits.
        startLoggedIn("13800138000", "123456");
        // Swapping in a token the server will not accept makes the profile screen's request come
        // back as expired.
        MainFragmentActivity.mLoginBean.setToken("stale-token");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitForToast("登录已过期，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        // On expiry the shared login record is cleared and the stored password is emptied, while
        // the stored number is kept.
        assertNull(MainFragmentActivity.mLoginBean);
        assertEquals("", pref("password"));
        assertEquals("13800138000", pref("mobile"));
    }

    // ---- QQ and WeChat ----

    @Test
    public void qqAndWechatSignInReportNoClientHere() throws Exception {
        LoginActivity login = openLogin(new Intent(context(), LoginActivity.class));
        View page = page(login, LoginFragment.class);
        // Robolectric has no third-party client package installed, so the first sign-in button
        // refuses with a toast.
        click(page, R.id.img_qq);
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());

        // Counts toasts before the second button so the check below can show that the tap added
        // none.
        int toasts = ShadowToast.shownToastCount();
        click(page, R.id.img_weixin);
        // MyApplication.WiexinAPI reports no app installed, and the tap then does nothing visible:
        // no activity, no toast and no finish.
        assertFalse(MyApplication.WiexinAPI.isWXAppInstalled());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartyAccountIsBoundToThePhoneAtLogin() throws Exception {
        // The form a third-party login sends; the same string is posted before and after binding
        // so the two replies can be compared.
        String ask = "oauth=qq&openid=qq-openid-42&unionid=&access_token=t42";
        // Before binding, the server answers errcode 2 for this id; after the bind it answers 1
        // with the phone's data.
        assertEquals(2, post("/Api/User/thirdloginnew.html", ask).getIntValue("errcode"));
        // type 1 together with the third-party ids puts the login form in bind mode.
        Intent bind = new Intent(context(), LoginActivity.class).putExtra("type", 1).putExtra("oauth", "qq")
                .putExtra("openid", "qq-openid-42").putExtra("unionid", "").putExtra("access_token", "t42");
        LoginActivity login = openLogin(bind);
        View page = page(login, LoginFragment.class);
        // In bind mode the submit button reads as bind, and the other sign-in routes and the
        // forgot link are hidden.
        assertEquals("绑定", text(page, R.id.tv_login));
        assertEquals(View.GONE, page.findViewById(R.id.img_qq).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.img_weixin).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_forget).getVisibility());

        type(page, R.id.et_name, "13800138000");
        type(page, R.id.et_password, "123456");
        // Submitting logs in with the phone's password and ties the third-party id to that
        // account.
        click(page, R.id.tv_login);
        assertPersonalTabs(waitForStarted(login), "13800138000");
        JSONObject again = post("/Api/User/thirdloginnew.html", ask);
        assertEquals(1, again.getIntValue("errcode"));
        assertEquals("13800138000", again.getJSONObject("data").getString("mobile"));
    }

    // ---- real-name authentication ----

    /** A small file in the cache dir standing for a picture in the gallery. */
    private File picture(String name) throws Exception {
        // The content is just the name's text; the upload check compares bytes, not image data, so
        // any distinct content works.
        File f = new File(context().getCacheDir(), name);
        OutputStream out = new FileOutputStream(f);
        out.write(("picture " + name).getBytes(StandardCharsets.UTF_8));
        out.close();
        return f;
    }

    /** Clicks a photo slot and answers the gallery request the PictureSelector stand-in starts. */
    private void pick(Activity activity, int slot, File file) {
        click(root(activity), slot);
        // The click starts a gallery request for a result, and its intent is needed to route the
        // answer back to this activity.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Answers with RESULT_OK and a file uri, as a gallery would for a chosen picture; the idle
        // lets the activity handle it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unverifiedUserSendsRealNameFormWithPhotos() throws Exception {
        // This account starts unverified, so the authentication row leads to the form.
        startLoggedIn("13900139000", "654321");
        final UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A one-element array lets the anonymous Callable hand the found intent out.
        final Intent[] next = new Intent[1];
        // the row answers once the profile (with its authstatus) has arrived; the main screen's
        // permission request (no component) is passed over
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                click(root(info), R.id.ll_auth);
                next[0] = shadowOf(info).getNextStartedActivity();
                // Keeps clicking until an intent with a component appears; an intent without one
                // is the permission request, not the form.
                return next[0] != null && next[0].getComponent() != null;
            }
        });
        assertEquals(WriteAuthenticationActivity.class.getName(), next[0].getComponent().getClassName());
        // The profile screen opens the form with type 3 for this unverified account; the amend
        // check further down opens it with 2.
        assertEquals(3, next[0].getIntExtra("type", 0));
        WriteAuthenticationActivity form = Robolectric.buildActivity(WriteAuthenticationActivity.class, next[0]).setup().get();
        View v = root(form);
        String[][] fields = {{"et_nickname", "阿四"}, {"et_realname", "李四"}, {"et_qq", "40004"}, {"et_weixin", "lisi_wx"},
                {"et_email", "lisi@example.com"}, {"et_nation", "汉"}, {"et_address", "上海市徐汇区"},
                {"et_contact_relationship", "母亲"}, {"et_contact_name", "张三"}, {"et_contact_phone", "13611112222"}};
        for (String[] f : fields) {
            // Ids are looked up by name, so a field renamed in the layout makes getIdentifier
            // return 0 and findViewById return null.
            type(v, form.getResources().getIdentifier(f[0], "id", form.getPackageName()), f[1]);
        }
        click(v, R.id.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the field shows 1992-3-5.
        date.updateDate(1992, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1992-3-5", text(v, R.id.tv_birthday));
        // Every text field is filled but no photo has been picked yet, so the first missing photo,
        // the ID card's front, is reported.
        click(v, R.id.tv_submit);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());

        // Six photo slots, the ID card's front first; each one is answered with its own file.
        int[] slots = {R.id.iv_zheng, R.id.iv_fan, R.id.iv_hold_id_card, R.id.iv_personal_picture, R.id.iv_other_picture, R.id.iv_code_picture};
        File carda = picture("carda.png");
        // The front gets a kept file so its bytes can be compared after the upload.
        pick(form, slots[0], carda);
        for (int i = 1; i < slots.length; i++) {
            pick(form, slots[i], picture("slot" + i + ".png"));
        }
        Spinner certificates = (Spinner) v.findViewById(R.id.s_certificates);
        // Position 2 of the certificate spinner is the type shown later as 专业证 (professional
        // certificate).
        certificates.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(v, R.id.tv_submit);
        waitForToast("认证资料已提交，请等待审核");
        assertTrue(form.isFinishing());
        // After submitting, the shared login record shows authstatus 1 without a fresh login.
        assertEquals(1, MainFragmentActivity.mLoginBean.getAuthstatus());

        // the photos went up as files: the server serves back the bytes of the ID card's front
        JSONObject sent = post("/Api/Member/getuserauthinfo.html", "token=" + MainFragmentActivity.mLoginBean.getToken()).getJSONObject("data");
        // The url the server returns for carda serves exactly the bytes of the file picked for the
        // front.
        assertArrayEquals(Files.readAllBytes(carda.toPath()), read(new URL(sent.getString("carda")).openStream()));

        // A fresh authentication screen loads the stored data, so the wait polls until the real
        // name is shown.
        final AuthenticationActivity shown = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(root(shown), R.id.tv_zsxm).equals("真实姓名：李四");
            }
        });
        assertEquals("出生日期：1992-3-5", text(root(shown), R.id.tv_csrq));
        assertEquals("性        别：男", text(root(shown), R.id.tv_xb));
        assertEquals("专业证", text(root(shown), R.id.tv_cardtype));

        // the form opened again to amend (type 2) comes back with the sent certificate type
        Intent amend = new Intent(context(), WriteAuthenticationActivity.class).putExtra("type", 2);
        // type 2 opens the form for amending; it refills from the server, hence the wait for the
        // real name.
        final WriteAuthenticationActivity again = Robolectric.buildActivity(WriteAuthenticationActivity.class, amend).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(root(again), R.id.et_realname).equals("李四");
            }
        });
        // The spinner's selected item must match the certificate type chosen at submission.
        assertEquals("专业证", ((Spinner) root(again).findViewById(R.id.s_certificates)).getSelectedItem());
    }

    @Test
    public void realNameFormOpensBeforeAnyLogin() throws Exception {
        // the registration step hands the form the new phone and password, with no login yet
        Intent step = new Intent(context(), WriteAuthenticationActivity.class)
                .putExtra("mPhone", "13700137000").putExtra("mEtPassword", "123456");
        // Built with only the registration extras and no login record; the form must still open
        // without finishing.
        WriteAuthenticationActivity form = Robolectric.buildActivity(WriteAuthenticationActivity.class, step).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title text confirms the form laid out (认证信息, authentication info).
        assertEquals("认证信息", text(root(form), R.id.tv_title));
        assertFalse(form.isFinishing());
    }

    // ---- nickname ----

    @Test
    public void nicknameChangeIsRefusedUnchangedOrEmptyAndReturnsTheNewName() throws Exception {
        startLoggedIn("13800138000", "123456");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(root(info), R.id.ll_nickname);
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        // The profile screen passes the current nickname, which for this account is 小明.
        assertEquals("小明", asked.intent.getStringExtra("nickname"));
        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class, asked.intent).setup().get();
        View v = root(edit);
        // Submitting the unchanged name is refused locally.
        click(v, R.id.ll_right);
        assertEquals("您未修改昵称，不允许提交", ShadowToast.getTextOfLatestToast());
        // After the reset, a missing toast yields null instead of the previous text, so the next
        // assertion cannot pass on the old toast.
        ShadowToast.reset();
        // A blank name gets the same refusal as an unchanged one.
        type(v, R.id.et_nickname, " ");
        click(v, R.id.ll_right);
        assertEquals("您未修改昵称，不允许提交", ShadowToast.getTextOfLatestToast());

        type(v, R.id.et_nickname, "大明");
        click(v, R.id.ll_right);
        final EditNicknameActivity e = edit;
        // The edit screen finishes only once the server has accepted the name.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return e.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("大明", shadowOf(edit).getResultIntent().getStringExtra("nickname"));
        // The result is handed to the profile screen by hand, because Robolectric does not deliver
        // results between the two activities.
        shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("大明", text(root(info), R.id.tv_nickname));
    }

    // ---- phone ----

    @Test
    public void phoneIsChangedWithCodesToOldAndNewNumber() throws Exception {
        // The tab screen is kept so the test can check later that a phone change also finishes it.
        MainFragmentActivity main = startLoggedIn("13800138000", "123456");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(root(info), R.id.ll_bind_phone);
        Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(EditMobileActivity.class.getName(), open.getComponent().getClassName());
        EditMobileActivity edit = Robolectric.buildActivity(EditMobileActivity.class, open).setup().get();
        View v = root(edit);
        // The old number is prefilled from the login record.
        assertEquals("13800138000", text(v, R.id.et_oldphone));
        // Submitting before any code has been sent stops at the old number's code.
        click(v, R.id.tv_click);
        assertEquals("请输入原始手机号验证码", ShadowToast.getTextOfLatestToast());
        sendCode(v, R.id.tv_oldobtain);
        type(v, R.id.et_oldverification, server.smsCode("13800138000"));
        // Ten digits again, so the new number is refused.
        type(v, R.id.et_nwesphone, "1370013700");
        click(v, R.id.tv_click);
        assertEquals("新手机号有误", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_nwesphone, "13700137000");
        click(v, R.id.tv_click);
        assertEquals("请输入新手机号验证码", ShadowToast.getTextOfLatestToast());
        sendCode(v, R.id.tv_obtain);
        // Appending a digit makes the code wrong while keeping its other digits.
        type(v, R.id.et_verification, server.smsCode("13700137000") + "0");
        click(v, R.id.tv_click);
        waitForToast("验证码错误");
        type(v, R.id.et_verification, server.smsCode("13700137000"));
        click(v, R.id.tv_click);
        waitForToast("手机号修改成功，请重新登录");
        // A successful change sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
        assertTrue(main.isFinishing());
        // The stored number becomes the new one and the stored password is emptied.
        assertEquals("13700137000", pref("mobile"));
        assertEquals("", pref("password"));
        // Direct logins show the account moved: errcode 1 for the new number with the old
        // password, and 0 for the old number.
        assertEquals(1, post("/Api/Member/login.html", "mobile=13700137000&password=123456").getIntValue("errcode"));
        assertEquals(0, post("/Api/Member/login.html", "mobile=13800138000&password=123456").getIntValue("errcode"));
    }
}
