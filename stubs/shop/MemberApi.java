/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: the account and
 * personal-centre actions (Api/Member/*, Api/User/*, Api/Currency/sendsms and getregion,
 * Api/Payment/getPay).
 */
package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static shop.Store.Fail;
import static shop.Store.objects;
import static shop.Store.ok;

class MemberApi {

    private static final String AES_KEY = "AES_KEY_16_BYTES";
    private static final String[] AUTH_TEXT = {"nickname", "realname", "qq", "weixin", "email", "nation", "birthday",
            "arenow", "ecrelationship", "ecname", "ectel", "political", "relbelief", "ocategory", "marital", "perhobby"};
    private static final String[] AUTH_FILES = {"carda", "cardb", "cardc", "cardd", "carde", "qrcode"};

    private final Store s;

    MemberApi(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("currency/sendsms", this::sendsms);
        r.put("currency/getregion", this::getregion);
        r.put("member/login", this::login);
        r.put("member/regone", this::regone);
        r.put("member/forgetpwd", this::forgetpwd);
        r.put("member/userauth", this::userauth);
        r.put("member/getuserauthinfo", this::getuserauthinfo);
        r.put("member/getuserinfo", this::getuserinfo);
        r.put("member/edituserinfo", this::edituserinfo);
        r.put("member/editmobile", this::editmobile);
        r.put("member/setpaypwd", this::setpaypwd);
        r.put("member/setnewpwd", this::setnewpwd);
        r.put("member/myaccountlog", this::myaccountlog);
        r.put("member/addresslist", this::addresslist);
        r.put("member/editaddress", this::editaddress);
        r.put("member/setdefault", this::setdefault);
        r.put("member/deladdress", this::deladdress);
        r.put("member/productbug", this::productbug);
        r.put("user/thirdloginnew", this::thirdloginnew);
        r.put("user/userloginbind", this::userloginbind);
        r.put("user/relievelogin", this::relievelogin);
        r.put("user/getbindinfo", this::getbindinfo);
        r.put("user/userthirdbind", this::userthirdbind);
        r.put("user/relievebind", this::relievebind);
        r.put("user/withdrawals", this::withdrawals);
        r.put("user/myneedreturn", this::myneedreturn);
        r.put("user/wxrelieve", this::wxrelieve);
        r.put("payment/getpay", this::getPay);
    }

    // ---- SMS, login, register ----

    /** The mobile arrives AES/ECB/PKCS5Padding-encrypted with AES_KEY, in standard Base64. */
    static String decryptMobile(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] raw = Base64.getMimeDecoder().decode(text.replace(' ', '+'));
            return new String(c.doFinal(raw), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            throw new Fail(0, "手机号码格式不正确");
        }
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(0, "手机号码格式不正确");
    }

    private static void checkNewPassword(String password, String repassword) {
        if (password.length() < 6) throw new Fail(0, "密码需六位及以上字母或数字");
        if (!password.equals(repassword)) throw new Fail(0, "两次密码输入不同");
    }

    /** Scenes: 1 register, 2 old phone, 3 new phone, 4 forgotten password, 5 pay password, 6 login password. */
    private JSONObject sendsms(Req r) {
        String mobile = decryptMobile(r.str("mobile"));
        int scene = r.num("scene");
        checkMobile(mobile);
        if (scene < 1 || scene > 6) throw new Fail(0, "短信场景不正确");
        boolean known = s.userByMobile(mobile) != null;
        if ((scene == 1 || scene == 3) && known) throw new Fail(0, "该手机号已注册");
        if (scene != 1 && scene != 3 && !known) throw new Fail(0, "该手机号未注册");
        s.sendSms(mobile, scene);
        return ok(null, "验证码已发送，请注意查收");
    }

    private JSONObject login(Req r) {
        String mobile = r.str("mobile");
        if (mobile.isEmpty() || r.str("password").isEmpty()) throw new Fail(0, "账号密码不能为空");
        JSONObject u = s.userByMobile(mobile);
        if (u == null) throw new Fail(0, "该手机号未注册");
        if (!u.getString("password").equals(r.str("password"))) throw new Fail(0, "账号或密码错误");
        if (!r.str("oauth").isEmpty() && !r.str("openid").isEmpty()) bindThird(u, r.str("oauth"), r.str("openid"));
        return ok(s.userData(u, s.login(u)), "登录成功");
    }

    private JSONObject regone(Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        if (s.userByMobile(mobile) != null) throw new Fail(0, "该手机号已注册");
        checkNewPassword(r.str("password"), r.str("repassword"));
        s.checkSms(mobile, 1, r.str("smscode"));
        JSONObject u = s.newUser(mobile, r.str("password"));
        if (!r.str("oauth").isEmpty() && !r.str("openid").isEmpty()) bindThird(u, r.str("oauth"), r.str("openid"));
        return ok(s.userData(u, s.login(u)), "注册成功");
    }

    private JSONObject forgetpwd(Req r) {
        String mobile = r.str("mobile");
        checkMobile(mobile);
        JSONObject u = s.userByMobile(mobile);
        if (u == null) throw new Fail(0, "该手机号未注册");
        checkNewPassword(r.str("password"), r.str("repassword"));
        s.checkSms(mobile, 4, r.str("smscode"));
        u.put("password", r.str("password"));
        return ok(null, "密码重置成功，请登录");
    }

    // ---- third-party accounts ----

    private static String thirdKey(String oauth) {
        return "qq".equalsIgnoreCase(oauth) ? "qq" : "wechat";
    }

    private JSONObject userByOpenid(String key, String openid) {
        for (JSONObject u : s.users) {
            JSONObject t = u.getJSONObject(key);
            if (t != null && openid.equals(t.getString("openid"))) return u;
        }
        return null;
    }

    private JSONObject bindThird(JSONObject u, String oauth, String openid) {
        String key = thirdKey(oauth);
        String name = key.equals("qq") ? "QQ" : "微信";
        JSONObject other = userByOpenid(key, openid);
        if (other != null && other != u) throw new Fail(0, "该" + name + "账号已绑定其他手机号");
        JSONObject t = new JSONObject(true);
        t.put("openid", openid);
        t.put("nickname", name + "用户" + openid.substring(Math.max(0, openid.length() - 4)));
        t.put("photo", key + "_" + Math.abs(openid.hashCode()) + ".png");
        u.put(key, t);
        return t;
    }

    private JSONObject thirdloginnew(Req r) {
        String openid = r.str("openid");
        if (openid.isEmpty()) throw new Fail(0, "授权失败，请重试");
        JSONObject u = userByOpenid(thirdKey(r.str("oauth")), openid);
        if (u == null) throw new Fail(2, "请绑定手机号");
        return ok(s.userData(u, s.login(u)), "登录成功");
    }

    private JSONObject userloginbind(Req r) {
        JSONObject u = r.user();
        String key = thirdKey(r.str("oauth"));
        if (r.str("openid").isEmpty()) throw new Fail(0, "授权失败，请重试");
        if (u.getJSONObject(key) != null) throw new Fail(0, "已绑定" + (key.equals("qq") ? "QQ" : "微信") + "账号，请先解绑");
        JSONObject t = bindThird(u, r.str("oauth"), r.str("openid"));
        JSONObject d = new JSONObject(true);
        d.put("qqnickname", t.getString("nickname"));
        d.put("qqthirdphoto", s.img(t.getString("photo")));
        return ok(d, "绑定成功");
    }

    private JSONObject relievelogin(Req r) {
        JSONObject u = r.user();
        if (u.getJSONObject("qq") == null) throw new Fail(0, "您还未绑定QQ账号");
        u.put("qq", null);
        return ok(null, "解绑成功");
    }

    private JSONObject getbindinfo(Req r) {
        JSONObject u = r.user();
        JSONObject wx = u.getJSONObject("wechat");
        JSONObject ali = u.getJSONObject("alipay");
        JSONObject d = new JSONObject(true);
        d.put("bindwechat", wx != null);
        d.put("bindalipay", ali != null);
        d.put("alipay", ali == null ? "" : ali.getString("account"));
        d.put("wxphoto", wx == null ? null : s.img(wx.getString("photo")));
        d.put("nickname", wx == null ? "" : wx.getString("nickname"));
        return ok(d);
    }

    /** typeid 1 Alipay (realname + account), 2 WeChat (openid as thirduser). */
    private JSONObject userthirdbind(Req r) {
        JSONObject u = r.user();
        int typeid = r.num("typeid");
        if (typeid == 1) {
            if (r.str("thirduser").isEmpty()) throw new Fail(0, "请设置支付宝帐户");
            if (r.str("realname").isEmpty()) throw new Fail(0, "请输入支付宝帐户相同的姓名");
            JSONObject ali = new JSONObject(true);
            ali.put("account", r.str("thirduser"));
            ali.put("realname", r.str("realname"));
            u.put("alipay", ali);
        } else if (typeid == 2) {
            if (r.str("thirduser").isEmpty()) throw new Fail(0, "微信授权失败");
            bindThird(u, "weixin", r.str("thirduser"));
        } else {
            throw new Fail(0, "绑定类型不正确");
        }
        return ok(null, "绑定成功");
    }

    private JSONObject relievebind(Req r) {
        JSONObject u = r.user();
        String key = r.num("typeid") == 1 ? "alipay" : "wechat";
        if (u.getJSONObject(key) == null) throw new Fail(0, key.equals("alipay") ? "您还未绑定支付宝" : "您还未绑定微信");
        u.put(key, null);
        return ok(null, "解绑成功");
    }

    // ---- profile and authentication ----

    private JSONObject getuserinfo(Req r) {
        JSONObject u = r.user();
        JSONObject d = new JSONObject(true);
        d.put("mobile", u.getString("mobile"));
        d.put("fivestar", u.getIntValue("fivestar"));
        d.put("nickname", u.getString("nickname"));
        d.put("photo", s.img(u.getString("photo")));
        d.put("user_business", u.getString("user_business"));
        d.put("user_money", u.getString("user_money"));
        d.put("realname", u.getString("realname"));
        d.put("cardid", u.getString("cardid"));
        d.put("pwdstatus", !u.getString("paypwd").isEmpty());
        d.put("authstatus", u.getIntValue("authstatus"));
        // a blank placeholder when none is uploaded yet, so the QR-code dialog can offer the upload
        d.put("qrcode", s.img(u.getString("qrcode").isEmpty() ? "qrcode_none.png" : u.getString("qrcode")));
        return ok(d);
    }

    /** typeid 1 avatar (file "photo"), 2 nickname, 3 QR code (file "qrcode"). */
    private JSONObject edituserinfo(Req r) {
        JSONObject u = r.user();
        int typeid = r.num("typeid");
        if (typeid == 1) {
            Req.Part p = r.file("photo");
            if (p == null) throw new Fail(0, "请选择头像图片");
            u.put("photo", s.upload(p));
        } else if (typeid == 2) {
            String nick = r.str("nickname");
            if (nick.isEmpty()) throw new Fail(0, "昵称不能为空");
            if (nick.length() > 16) throw new Fail(0, "昵称不能超过16个字");
            u.put("nickname", nick);
        } else if (typeid == 3) {
            Req.Part p = r.file("qrcode");
            if (p == null) throw new Fail(0, "请选择二维码图片");
            u.put("qrcode", s.upload(p));
        } else {
            throw new Fail(0, "修改类型不正确");
        }
        return ok(null, "修改成功");
    }

    /** The real-name form with its photos (multipart); the status moves 0 (or 3) → 1 under review. */
    private JSONObject userauth(Req r) {
        JSONObject u = r.user();
        if (u.getIntValue("authstatus") == 1) throw new Fail(0, "认证资料审核中，请勿重复提交");
        if (r.str("realname").isEmpty()) throw new Fail(0, "请填写真实姓名");
        JSONObject a = u.getJSONObject("auth");
        if (a == null) a = new JSONObject(true);
        for (String k : AUTH_TEXT) a.put(k, r.str(k));
        a.put("sex", r.num("sex"));
        for (String k : AUTH_FILES) {
            Req.Part p = r.file(k);
            if (p != null) a.put(k, s.upload(p));
        }
        if (r.file("carde") != null) a.put("cardtype", r.num("cardtype"));
        a.put("photo", u.getString("photo"));
        u.put("auth", a);
        u.put("realname", a.getString("realname"));
        u.put("sex", a.getIntValue("sex"));
        if (r.file("qrcode") != null) u.put("qrcode", a.getString("qrcode"));
        u.put("authstatus", 1);
        return ok(null, "认证资料已提交，请等待审核");
    }

    private JSONObject getuserauthinfo(Req r) {
        JSONObject u = r.user();
        JSONObject a = u.getJSONObject("auth");
        JSONObject d = new JSONObject(true);
        for (String k : AUTH_TEXT) d.put(k, a == null ? "" : a.getString(k));
        if (a == null) {
            d.put("nickname", u.getString("nickname"));
            d.put("realname", u.getString("realname"));
        }
        d.put("sex", a == null ? u.getIntValue("sex") : a.getIntValue("sex"));
        d.put("cardtype", a == null ? 0 : a.getIntValue("cardtype"));
        d.put("photo", s.img(u.getString("photo")));
        for (String k : AUTH_FILES) d.put(k, a == null ? null : s.img(a.getString(k)));
        return ok(d);
    }

    private JSONObject editmobile(Req r) {
        JSONObject u = r.user();
        s.matchSms(u.getString("mobile"), 2, r.str("smscode"));
        String mobile = r.str("newmobile");
        checkMobile(mobile);
        if (s.userByMobile(mobile) != null) throw new Fail(0, "该手机号已注册");
        s.checkSms(mobile, 3, r.str("smscode1"));
        s.checkSms(u.getString("mobile"), 2, r.str("smscode"));
        u.put("mobile", mobile);
        return ok(null, "手机号修改成功，请重新登录");
    }

    private JSONObject setpaypwd(Req r) {
        JSONObject u = r.user();
        String pwd = r.str("password");
        if (!pwd.matches("\\d{6}")) throw new Fail(0, "支付密码须为6位数字");
        if (!pwd.equals(r.str("repassword"))) throw new Fail(0, "两次密码不一致");
        s.checkSms(u.getString("mobile"), 5, r.str("smscode"));
        u.put("paypwd", pwd);
        return ok(null, "支付密码设置成功");
    }

    private JSONObject setnewpwd(Req r) {
        JSONObject u = r.user();
        if (!u.getString("password").equals(r.str("oldpassword"))) throw new Fail(0, "原密码错误");
        checkNewPassword(r.str("password"), r.str("repassword"));
        s.checkSms(u.getString("mobile"), 6, r.str("smscode"));
        u.put("password", r.str("password"));
        return ok(null, "密码修改成功，请重新登录");
    }

    private JSONObject productbug(Req r) {
        JSONObject u = r.user();
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入反馈内容");
        JSONObject f = new JSONObject(true);
        f.put("user_id", u.getIntValue("id"));
        f.put("content", r.str("content"));
        f.put("addtime", Store.now());
        s.feedback.add(f);
        return ok(null, "感谢您的反馈");
    }

    // ---- wallet ----

    /** typeid 1 创业金 (user_business), 2 绿叶 (user_money); entries newest first, paged. */
    private JSONObject myaccountlog(Req r) {
        JSONObject u = r.user();
        int account = r.num("typeid") == 1 ? 1 : 2;
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject e : objects(u.getJSONArray("accountlog"))) if (e.getIntValue("account") == account) all.add(e);
        Collections.reverse(all);
        JSONArray rows = new JSONArray();
        for (JSONObject e : Store.page(all, r.num("p"))) {
            JSONObject d = new JSONObject(true);
            d.put("typeid", e.getIntValue("typeid"));
            d.put("typename", e.getString("typename"));
            d.put("user_money", e.getString("user_money"));
            d.put("change_data", e.getString("change_data"));
            rows.add(d);
        }
        JSONObject user = new JSONObject(true);
        user.put("user_money", u.getString(Store.balanceKey(account)));
        user.put("company", u.getString("company"));
        user.put("relieve", u.getIntValue("relieve"));
        JSONObject reply = ok(rows);
        reply.put("user", user);
        return reply;
    }

    /** typeid 1 to the bound Alipay account, 2 to the bound WeChat; paid from 绿叶 after the pay password. */
    private JSONObject withdrawals(Req r) {
        JSONObject u = r.user();
        int typeid = r.num("typeid");
        if (typeid == 1 && u.getJSONObject("alipay") == null) throw new Fail(0, "请先绑定支付宝账号");
        if (typeid != 1 && u.getJSONObject("wechat") == null) throw new Fail(0, "请先绑定微信账号");
        BigDecimal money = Store.amount(r.str("money"));
        if (money.signum() <= 0) throw new Fail(0, "提现金额不正确");
        Store.checkPaypwd(u, r.str("paypwd"));
        s.change(u, 2, money.negate(), typeid == 1 ? "提现到支付宝" : "提现到微信");
        return ok(null, "提现申请已提交，预计1-3个工作日到账");
    }

    private JSONObject myneedreturn(Req r) {
        JSONObject u = r.user();
        return ok(u.getString("needreturn"));
    }

    /** Ends the reseller contract: the owed 绿叶 are paid back and the release goes to review (relieve 3). */
    private JSONObject wxrelieve(Req r) {
        JSONObject u = r.user();
        if (u.getIntValue("relieve") != 1) throw new Fail(0, "您当前不是专属微商");
        BigDecimal need = Store.money(u, "needreturn");
        BigDecimal money = Store.amount(r.str("money").isEmpty() ? "0" : r.str("money"));
        if (money.compareTo(need) != 0) throw new Fail(0, "需归还绿叶：" + Store.fmt(need));
        if (need.signum() > 0) s.change(u, 2, need.negate(), "解除专属微商归还绿叶");
        u.put("needreturn", "0.00");
        u.put("relieve", 3);
        return ok(null, "解除申请已提交，请等待审核");
    }

    /** Recharge: pay_type 1 answers an Alipay order string, 2 the WeChat pay parameters. */
    private JSONObject getPay(Req r) {
        JSONObject u = r.user();
        BigDecimal money = Store.amount(r.str("account"));
        if (money.signum() <= 0) throw new Fail(0, "请输入正确的充值金额");
        int payType = r.num("pay_type");
        String tradeNo = "R" + System.currentTimeMillis() + u.getIntValue("id");
        if (payType == 1) {
            // In this stub the sign is only the Base64 of the trade number. Alipay's app payment
            // expects an RSA2 signature over the order parameters.
            String order = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + tradeNo
                    + "\",\"total_amount\":\"" + Store.fmt(money) + "\",\"subject\":\"绿叶充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.now()
                    + "&version=1.0&sign=" + Base64.getEncoder().encodeToString(tradeNo.getBytes(StandardCharsets.UTF_8));
            return ok(order);
        }
        if (payType == 2) {
            JSONObject d = new JSONObject(true);
            d.put("appid", "wx0000000000000000");
            d.put("partnerid", "1900000109");
            d.put("prepayid", "wx" + tradeNo);
            d.put("package", "Sign=WXPay");
            d.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            d.put("timestamp", (int) (System.currentTimeMillis() / 1000));
            // Here the sign is the upper-case hex of the trade number's hashCode, and prepayid is
            // built locally. WeChat Pay expects a prepay id returned by its unified order call and
            // a signature over the parameters.
            d.put("sign", Integer.toHexString(tradeNo.hashCode()).toUpperCase());
            return ok(d);
        }
        throw new Fail(0, "暂不支持该支付方式");
    }

    // ---- addresses and regions ----

    private JSONObject addressRow(JSONObject a) {
        JSONObject d = new JSONObject(true);
        d.put("addressid", a.getIntValue("addressid"));
        d.put("consignee", a.getString("consignee"));
        d.put("mobile", a.getString("mobile"));
        d.put("province", a.getIntValue("province"));
        d.put("city", a.getIntValue("city"));
        d.put("district", a.getIntValue("district"));
        d.put("regionname", s.regionName(a.getIntValue("province")) + " " + s.regionName(a.getIntValue("city"))
                + " " + s.regionName(a.getIntValue("district")));
        d.put("address", a.getString("address"));
        d.put("is_default", a.getIntValue("is_default"));
        return d;
    }

    /** The user's addresses, filtered by the parts of consignee, mobile and address that are sent. */
    private JSONObject addresslist(Req r) {
        JSONObject u = r.user();
        JSONArray rows = new JSONArray();
        for (JSONObject a : objects(u.getJSONArray("addresses"))) {
            if (!a.getString("consignee").contains(r.str("consignee"))) continue;
            if (!a.getString("mobile").contains(r.str("mobile"))) continue;
            if (!s.fullAddress(a).contains(r.str("address"))) continue;
            rows.add(addressRow(a));
        }
        return ok(rows);
    }

    /** addressid 0 adds, another id edits; is_default 1 (or the first address) becomes the default. */
    private JSONObject editaddress(Req r) {
        JSONObject u = r.user();
        if (r.str("consignee").isEmpty()) throw new Fail(0, "收货人姓名不能为空");
        if (r.str("mobile").isEmpty()) throw new Fail(0, "收货人手机号码不能为空");
        if (r.str("address").isEmpty()) throw new Fail(0, "街道详细地址不能为空");
        if (s.region(r.num("province")) == null || s.region(r.num("city")) == null || s.region(r.num("district")) == null)
            throw new Fail(0, "请选择所在地区");
        JSONArray list = u.getJSONArray("addresses");
        JSONObject a;
        if (r.num("addressid") == 0) {
            a = new JSONObject(true);
            a.put("addressid", s.newId());
            list.add(a);
        } else {
            a = s.address(u, r.num("addressid"));
            if (a == null) throw new Fail(0, "收货地址不存在");
        }
        a.put("consignee", r.str("consignee"));
        a.put("mobile", r.str("mobile"));
        a.put("province", r.num("province"));
        a.put("city", r.num("city"));
        a.put("district", r.num("district"));
        a.put("address", r.str("address"));
        a.put("is_default", 0);
        if (r.num("is_default") == 1 || list.size() == 1) makeDefault(u, a);
        else if (s.defaultAddress(u) != null && s.defaultAddress(u).getIntValue("is_default") == 0) makeDefault(u, s.defaultAddress(u));
        return ok(null, "保存成功");
    }

    private void makeDefault(JSONObject u, JSONObject a) {
        for (JSONObject o : objects(u.getJSONArray("addresses"))) o.put("is_default", 0);
        a.put("is_default", 1);
    }

    private JSONObject setdefault(Req r) {
        JSONObject u = r.user();
        JSONObject a = s.address(u, r.num("addressid"));
        if (a == null) throw new Fail(0, "收货地址不存在");
        makeDefault(u, a);
        return ok(null, "设置成功");
    }

    private JSONObject deladdress(Req r) {
        JSONObject u = r.user();
        JSONObject a = s.address(u, r.num("addressid"));
        if (a == null) throw new Fail(0, "收货地址不存在");
        u.getJSONArray("addresses").remove(a);
        JSONObject first = s.defaultAddress(u);
        if (first != null) makeDefault(u, first);
        return ok(null, "删除成功");
    }

    private JSONObject getregion(Req r) {
        int parent = r.num("parentid");
        JSONArray rows = new JSONArray();
        for (JSONObject g : objects(s.regions)) {
            if (g.getIntValue("parentid") != parent) continue;
            JSONObject d = new JSONObject(true);
            d.put("id", g.getIntValue("id"));
            d.put("cityname", g.getString("cityname"));
            d.put("parentid", parent);
            rows.add(d);
        }
        return ok(rows);
    }
}
