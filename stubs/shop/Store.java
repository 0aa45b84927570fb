/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: the in-memory store,
 * seeded from one plain data file, and the rules shared by the API modules (users and tokens, SMS
 * codes, balances and their log, goods stock and prices, orders and their log).
 */
package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Store {

    /** An API refusal: answered as {"errcode":code,"message":message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int PAGE = 6;

    String base = "";
    JSONObject shop;
    JSONArray categories, brands, banners, news, sections, weishang, regions, shipping, reasons;
    final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    final List<JSONObject> users = new ArrayList<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();        // mobile|scene -> code
    final Map<String, String> lastSms = new HashMap<>();    // mobile -> last code
    final Map<String, List<Integer>> visits = new HashMap<>(); // uid -> goods ids, latest first
    final Map<Integer, JSONObject> orders = new LinkedHashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;
    private final Random random = new Random();

    static Store load(String path) throws IOException {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Store s = new Store();
        s.shop = seed.getJSONObject("shop");
        s.categories = seed.getJSONArray("categories");
        s.brands = seed.getJSONArray("brands");
        s.banners = seed.getJSONArray("banners");
        s.news = seed.getJSONArray("news");
        s.sections = seed.getJSONArray("sections");
        s.weishang = seed.getJSONArray("weishang");
        s.regions = seed.getJSONArray("regions");
        s.shipping = seed.getJSONArray("shipping");
        s.reasons = seed.getJSONArray("return_reasons");
        for (JSONObject g : objects(seed.getJSONArray("goods"))) s.goods.put(g.getInteger("goods_id"), g);
        for (JSONObject c : objects(seed.getJSONArray("comments"))) s.comments.add(c);
        for (JSONObject u : objects(seed.getJSONArray("users"))) s.users.add(u);
        for (JSONObject o : objects(seed.getJSONArray("orders"))) {
            JSONObject u = s.userByMobile(o.getString("mobile"));
            JSONObject order = s.createOrder(u, s.defaultAddress(u), objects(o.getJSONArray("items")), o.getIntValue("pay_type"));
            order.put("addtime", o.getString("addtime"));
            order.put("order_sn", o.getString("addtime").substring(0, 10).replace("-", "") + order.getIntValue("order_id"));
            s.log(order, o.getString("addtime"), "订单已提交，等待付款");
            s.moveOrder(order, o.getIntValue("status"), null);
        }
        return s;
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) list.add(a.getJSONObject(i));
        return list;
    }

    // ---- replies ----

    static JSONObject ok(Object data) {
        return ok(data, "请求成功");
    }

    static JSONObject ok(Object data, String message) {
        JSONObject r = new JSONObject(true);
        r.put("errcode", 1);
        r.put("message", message);
        if (data != null) r.put("data", data);
        return r;
    }

    static JSONObject fail(int code, String message) {
        JSONObject r = new JSONObject(true);
        r.put("errcode", code);
        r.put("message", message);
        return r;
    }

    /** The reply's URL of a stored image name (null for none: the field is left out). */
    String img(String name) {
        if (name == null || name.isEmpty()) return null;
        return name.startsWith("http") ? name : base + "/img/" + name;
    }

    /** Keeps an uploaded file and returns its stored image name. */
    String upload(Req.Part p) {
        String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = "up" + (nextId++) + ext;
        uploads.put(name, p.bytes);
        return name;
    }

    static <T> List<T> page(List<T> all, int p) {
        int from = (Math.max(p, 1) - 1) * PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    int newId() {
        return nextId++;
    }

    // ---- money ----

    static BigDecimal money(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(0, "请输入正确的金额");
        }
    }

    /** The balance key of an account: 1 创业金 = user_business, 2 绿叶 = user_money. */
    static String balanceKey(int account) {
        return account == 1 ? "user_business" : "user_money";
    }

    static String accountName(int account) {
        return account == 1 ? "创业金" : "绿叶";
    }

    /** Adds (income) or takes (expense) an amount from an account, with a log entry. */
    void change(JSONObject u, int account, BigDecimal amount, String typename) {
        String key = balanceKey(account);
        BigDecimal now = money(u, key).add(amount);
        if (now.signum() < 0) throw new Fail(0, accountName(account) + "余额不足");
        u.put(key, fmt(now));
        JSONObject e = new JSONObject(true);
        e.put("account", account);
        e.put("typeid", amount.signum() >= 0 ? 1 : 2);
        e.put("typename", typename);
        e.put("user_money", (amount.signum() >= 0 ? "+" : "") + fmt(amount));
        e.put("change_data", now());
        u.getJSONArray("accountlog").add(e);
    }

    // ---- users ----

    JSONObject userByMobile(String mobile) {
        for (JSONObject u : users) if (u.getString("mobile").equals(mobile)) return u;
        return null;
    }

    String login(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    JSONObject newUser(String mobile, String password) {
        JSONObject u = new JSONObject(true);
        u.put("id", newId());
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("paypwd", "");
        u.put("nickname", "用户" + mobile.substring(7));
        u.put("photo", "");
        u.put("sex", 0);
        u.put("realname", "");
        u.put("cardid", "");
        u.put("fivestar", 1);
        u.put("authstatus", 0);
        u.put("user_money", "0.00");
        u.put("user_business", "0.00");
        u.put("company", "");
        u.put("relieve", 0);
        u.put("needreturn", "0.00");
        u.put("qrcode", "");
        u.put("addresses", new JSONArray());
        u.put("cart", new JSONArray());
        u.put("accountlog", new JSONArray());
        users.add(u);
        return u;
    }

    /** The logged-in user's data as UserLoginBean.DataBean reads it. */
    JSONObject userData(JSONObject u, String token) {
        JSONObject d = new JSONObject(true);
        d.put("token", token);
        d.put("mobile", u.getString("mobile"));
        d.put("nickname", u.getString("nickname"));
        d.put("photo", img(u.getString("photo")));
        d.put("realname", u.getString("realname"));
        d.put("cardid", u.getString("cardid"));
        JSONObject qq = u.getJSONObject("qq");
        d.put("qqnickname", qq == null ? "" : qq.getString("nickname"));
        d.put("qqthirdphoto", qq == null ? null : img(qq.getString("photo")));
        JSONObject alipay = u.getJSONObject("alipay");
        d.put("alipay", alipay == null ? "" : alipay.getString("account"));
        d.put("kefutel", shop.getString("kefutel"));
        d.put("user_money", u.getString("user_money"));
        d.put("user_business", u.getString("user_business"));
        d.put("fivestar", u.getIntValue("fivestar"));
        d.put("authstatus", u.getIntValue("authstatus"));
        d.put("pwdstatus", !u.getString("paypwd").isEmpty());
        d.put("bindqq", qq != null);
        d.put("bindwechat", u.getJSONObject("wechat") != null);
        d.put("bindalipay", alipay != null);
        return d;
    }

    /** Checks the pay password: unset and wrong are refused. */
    static void checkPaypwd(JSONObject u, String paypwd) {
        if (u.getString("paypwd").isEmpty()) throw new Fail(0, "您还未设置支付密码");
        if (!u.getString("paypwd").equals(paypwd)) throw new Fail(0, "支付密码错误");
    }

    // ---- SMS codes ----

    String sendSms(String mobile, int scene) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile + "|" + scene, code);
        lastSms.put(mobile, code);
        return code;
    }

    /** Checks and uses up the code sent to this mobile for this scene. */
    void checkSms(String mobile, int scene, String code) {
        matchSms(mobile, scene, code);
        sms.remove(mobile + "|" + scene);
    }

    /** Fails unless code is the one last sent to mobile for scene; spends nothing. */
    void matchSms(String mobile, int scene, String code) {
        if (code.isEmpty()) throw new Fail(0, "请输入验证码");
        if (!code.equals(sms.get(mobile + "|" + scene))) throw new Fail(0, "验证码错误");
    }

    // ---- regions and addresses ----

    JSONObject region(int id) {
        for (JSONObject r : objects(regions)) if (r.getIntValue("id") == id) return r;
        return null;
    }

    String regionName(int id) {
        JSONObject r = region(id);
        return r == null ? "" : r.getString("cityname");
    }

    JSONObject address(JSONObject u, int addressid) {
        for (JSONObject a : objects(u.getJSONArray("addresses"))) if (a.getIntValue("addressid") == addressid) return a;
        return null;
    }

    JSONObject defaultAddress(JSONObject u) {
        List<JSONObject> all = objects(u.getJSONArray("addresses"));
        for (JSONObject a : all) if (a.getIntValue("is_default") == 1) return a;
        return all.isEmpty() ? null : all.get(0);
    }

    String fullAddress(JSONObject a) {
        return regionName(a.getIntValue("province")) + regionName(a.getIntValue("city"))
                + regionName(a.getIntValue("district")) + a.getString("address");
    }

    // ---- goods ----

    JSONObject goods(int id) {
        JSONObject g = goods.get(id);
        if (g == null) throw new Fail(0, "商品不存在");
        return g;
    }

    /** The top category of a category id (itself when it is one). */
    int topCategory(int typeid) {
        for (JSONObject c : objects(categories)) {
            if (c.getIntValue("id") == typeid) return typeid;
            for (JSONObject s : objects(c.getJSONArray("children"))) if (s.getIntValue("id") == typeid) return c.getIntValue("id");
        }
        return -1;
    }

    boolean inCategory(JSONObject g, int typeid) {
        return typeid == 0 || g.getIntValue("typeid") == typeid || topCategory(g.getIntValue("typeid")) == typeid;
    }

    boolean hasTag(JSONObject g, String tag) {
        return g.getJSONArray("tags").contains(tag);
    }

    /** The spec row of an itemid, or null (goods without specs use itemid 0). */
    JSONObject specItem(JSONObject g, int itemid) {
        for (JSONObject p : objects(g.getJSONArray("spec_price"))) if (p.getIntValue("itemid") == itemid) return p;
        return null;
    }

    boolean hasSpecs(JSONObject g) {
        return !g.getJSONArray("spec_price").isEmpty();
    }

    int stock(JSONObject g) {
        if (!hasSpecs(g)) return g.getIntValue("stock");
        int sum = 0;
        for (JSONObject p : objects(g.getJSONArray("spec_price"))) sum += p.getIntValue("stock");
        return sum;
    }

    /** Checks that the goods and spec can be bought in that number; returns the spec row or null. */
    JSONObject checkBuy(JSONObject g, int itemid, int num) {
        if (num < 1) throw new Fail(0, "购买数量不正确");
        if (hasSpecs(g)) {
            JSONObject p = specItem(g, itemid);
            if (p == null) throw new Fail(0, "请选择商品规格");
            if (p.getIntValue("stock") < num) throw new Fail(0, "该规格库存不足");
            return p;
        }
        if (g.getIntValue("stock") < num) throw new Fail(0, "商品库存不足");
        return null;
    }

    String price(JSONObject g, int itemid) {
        JSONObject p = specItem(g, itemid);
        return p != null ? p.getString("price") : g.getString("price");
    }

    /** "规格：礼盒装 250g" text of an item, "" without specs. */
    String specName(JSONObject g, int itemid) {
        JSONObject p = specItem(g, itemid);
        if (p == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String id : p.getString("key").split("_")) {
            for (JSONObject spec : objects(g.getJSONArray("spec"))) {
                for (JSONObject item : objects(spec.getJSONArray("items"))) {
                    if (item.getString("id").equals(id)) sb.append(sb.length() > 0 ? " " : "").append(item.getString("name"));
                }
            }
        }
        return sb.toString();
    }

    /** Stock and sales move when goods are ordered (num > 0) or given back (num < 0). */
    void takeStock(JSONObject g, int itemid, int num) {
        JSONObject p = specItem(g, itemid);
        JSONObject holder = p != null ? p : g;
        holder.put("stock", holder.getIntValue("stock") - num);
        g.put("salessum", g.getIntValue("salessum") + num);
    }

    /** A row of any goods list (GoodslistBean, GetHotsalelistBean, GoodsVisitlogBean, ...). */
    JSONObject goodsRow(JSONObject g) {
        JSONObject d = new JSONObject(true);
        d.put("goods_id", g.getIntValue("goods_id"));
        d.put("goods_name", g.getString("goods_name"));
        d.put("image", img(g.getJSONArray("images").getString(0)));
        d.put("price", g.getString("price"));
        d.put("salessum", g.getIntValue("salessum"));
        return d;
    }

    String agreement(String goodsId) {
        try {
            JSONObject g = goods.get(Integer.parseInt(goodsId));
            if (g == null || g.getString("agrdetail").isEmpty()) return null;
            return "<html><head><meta charset=\"utf-8\"/></head><body>" + g.getString("agrdetail") + "</body></html>";
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- orders ----

    static String statusName(int status) {
        switch (status) {
            case 1: return "待付款";
            case 2: return "待发货";
            case 3: return "待收货";
            case 4: return "待评价";
            case 5: return "已完成";
            case 8: return "退货申请中";
            case 9: return "退货中，请填写物流单号";
            case 10: return "退货中，等待商家确认收货";
            default: return "未知状态";
        }
    }

    /**
     * Makes an order at status 1 (to pay) from lines {goods_id, itemid, goods_num}; takes the stock.
     * The caller pays it and moves it on.
     */
    JSONObject createOrder(JSONObject u, JSONObject address, List<JSONObject> lines, int payType) {
        if (address == null) throw new Fail(0, "请选择收货地址");
        int id = newId();
        JSONObject o = new JSONObject(true);
        o.put("order_id", id);
        o.put("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        o.put("user_id", u.getIntValue("id"));
        o.put("orderstatus", 1);
        o.put("closed", "");
        o.put("pay_type", payType);
        o.put("consignee", address.getString("consignee"));
        o.put("mobile", address.getString("mobile"));
        o.put("address", fullAddress(address));
        o.put("deliverfee", "0.00");
        o.put("addtime", now());
        JSONArray items = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject line : lines) {
            JSONObject g = goods(line.getIntValue("goods_id"));
            int itemid = line.getIntValue("itemid");
            int num = line.getIntValue("goods_num");
            checkBuy(g, itemid, num);
            JSONObject it = new JSONObject(true);
            it.put("rec_id", newId());
            it.put("goods_id", g.getIntValue("goods_id"));
            it.put("itemid", itemid);
            it.put("goods_name", g.getString("goods_name"));
            it.put("spec_name", specName(g, itemid));
            it.put("image", g.getJSONArray("images").getString(0));
            it.put("price", price(g, itemid));
            it.put("goods_num", num);
            it.put("commented", false);
            items.add(it);
            total = total.add(new BigDecimal(price(g, itemid)).multiply(new BigDecimal(num)));
        }
        for (JSONObject it : objects(items)) takeStock(goods(it.getIntValue("goods_id")), it.getIntValue("itemid"), it.getIntValue("goods_num"));
        o.put("goods_list", items);
        o.put("total_amount", fmt(total));
        o.put("log", new JSONArray());
        o.put("tracking", new JSONArray());
        orders.put(id, o);
        return o;
    }

    void log(JSONObject o, String time, String content) {
        JSONObject e = new JSONObject(true);
        e.put("content", content);
        e.put("addtime", time);
        o.getJSONArray("log").add(e);
    }

    /** Moves an order to a status, with a log entry when text is given. */
    void moveOrder(JSONObject o, int status, String text) {
        if (o == null) throw new IllegalArgumentException("no such order");
        o.put("orderstatus", status);
        if (text != null) log(o, now(), text);
        if (status == 3 && o.getJSONArray("tracking").isEmpty()) addTracking(o);
    }

    /** The merchant ships a paid order: 2 → 3. */
    void ship(JSONObject o) {
        if (o == null) throw new IllegalArgumentException("no such order");
        if (o.getIntValue("orderstatus") != 2) throw new IllegalStateException("order " + o.get("order_id") + " is not waiting to ship");
        moveOrder(o, 3, "商家已发货");
    }

    private void addTracking(JSONObject o) {
        JSONObject company = shipping.getJSONObject(o.getIntValue("order_id") % shipping.size());
        o.put("shipping_name", company.getString("shipping_name"));
        o.put("invoice_no", String.valueOf(7000000000L + o.getIntValue("order_id")));
        String t = now();
        String[] steps = {"商家已发货，等待快递揽收", "快递员已揽收", "快件已到达【杭州转运中心】", "快件已发往收货地址所在城市"};
        for (String s : steps) {
            JSONObject e = new JSONObject(true);
            e.put("content", s);
            e.put("addtime", t);
            o.getJSONArray("tracking").add(e);
        }
    }

    /** The order of this id belonging to the user. */
    JSONObject order(JSONObject u, int orderId) {
        JSONObject o = orders.get(orderId);
        if (o == null || o.getIntValue("user_id") != u.getIntValue("id")) throw new Fail(0, "订单不存在");
        return o;
    }

    /** Cancels an order and gives back its stock. */
    void closeOrder(JSONObject o, String text) {
        for (JSONObject it : objects(o.getJSONArray("goods_list"))) {
            takeStock(goods(it.getIntValue("goods_id")), it.getIntValue("itemid"), -it.getIntValue("goods_num"));
        }
        o.put("closed", "已取消");
        moveOrder(o, 5, text);
    }

    static String statusDesc(JSONObject o) {
        int s = o.getIntValue("orderstatus");
        return s == 5 && !o.getString("closed").isEmpty() ? o.getString("closed") : statusName(s);
    }

    JSONArray orderGoods(JSONObject o) {
        JSONArray a = new JSONArray();
        for (JSONObject it : objects(o.getJSONArray("goods_list"))) {
            JSONObject d = new JSONObject(true);
            d.put("rec_id", it.getIntValue("rec_id"));
            d.put("goods_id", it.getIntValue("goods_id"));
            d.put("goods_name", it.getString("goods_name"));
            d.put("spec_name", it.getString("spec_name"));
            d.put("image", img(it.getString("image")));
            d.put("price", it.getString("price"));
            d.put("goods_num", it.getIntValue("goods_num"));
            a.add(d);
        }
        return a;
    }

    static List<Integer> ids(JSONArray a) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) list.add(a.getIntValue(i));
        return list;
    }

    static List<String> split(String s) {
        return s.isEmpty() ? new ArrayList<String>() : Arrays.asList(s.split(","));
    }
}
