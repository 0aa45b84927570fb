/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: the cart and the orders
 * (Api/Cart/*, Api/Order/*, Api/Currency/getshipping): the cart per user, order preview and
 * submit paid from the balance, the order statuses (1 to pay, 2 to ship, 3 to receive, 4 to
 * comment, 5 done or cancelled, 8/9/10 the return steps), logs, tracking, comments and returns.
 */
package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static shop.Store.Fail;
import static shop.Store.objects;
import static shop.Store.ok;

class OrderApi {

    private final Store s;

    OrderApi(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("cart/cartlist", this::cartlist);
        r.put("cart/addcart", this::addcart);
        r.put("cart/changenum", this::changenum);
        r.put("cart/asyncupdatecart", this::asyncupdatecart);
        r.put("cart/delcart", this::delcart);
        r.put("cart/goodssubmit", this::goodssubmit);
        r.put("cart/ordersubmit", this::ordersubmit);
        r.put("order/orderlist", this::orderlist);
        r.put("order/orderdetail", this::orderdetail);
        r.put("order/getorderlog", this::getorderlog);
        r.put("order/cancelorder", this::cancelorder);
        r.put("order/orderpay", this::orderpay);
        r.put("order/orderconfirm", this::orderconfirm);
        r.put("order/gerexpresstrack", this::gerexpresstrack);
        r.put("order/addcomment", this::addcomment);
        r.put("order/commentlist", this::commentlist);
        r.put("order/returnreason", this::returnreason);
        r.put("order/returngoods", this::returngoods);
        r.put("order/returnorderdetail", this::returnorderdetail);
        r.put("order/returnorder", this::returnorder);
        r.put("currency/getshipping", this::getshipping);
    }

    // ---- cart ----

    private JSONObject cartRow(JSONObject u, int cartid) {
        for (JSONObject c : objects(u.getJSONArray("cart"))) if (c.getIntValue("cartid") == cartid) return c;
        throw new Fail(0, "购物车中没有该商品");
    }

    /** The user's cart; an empty cart answers errcode 0. */
    private JSONObject cartlist(Req r) {
        JSONObject u = r.user();
        JSONArray a = new JSONArray();
        for (JSONObject c : objects(u.getJSONArray("cart"))) {
            JSONObject g = s.goods(c.getIntValue("goods_id"));
            JSONObject d = new JSONObject(true);
            d.put("cartid", c.getIntValue("cartid"));
            d.put("goods_id", c.getIntValue("goods_id"));
            d.put("itemid", c.getIntValue("itemid"));
            d.put("goods_name", g.getString("goods_name"));
            d.put("spec_name", s.specName(g, c.getIntValue("itemid")));
            d.put("image", s.img(g.getJSONArray("images").getString(0)));
            d.put("price", s.price(g, c.getIntValue("itemid")));
            d.put("goods_num", c.getIntValue("goods_num"));
            d.put("selected", c.getIntValue("selected"));
            a.add(d);
        }
        if (a.isEmpty()) throw new Fail(0, "购物车还是空的");
        return ok(a);
    }

    /** Adds goods (with itemid when it has specs); the same goods and spec add up in one row. */
    private JSONObject addcart(Req r) {
        JSONObject u = r.user();
        JSONObject g = s.goods(r.num("goods_id"));
        int itemid = s.hasSpecs(g) ? r.num("itemid") : 0;
        int num = r.num("goods_num");
        JSONObject row = null;
        for (JSONObject c : objects(u.getJSONArray("cart"))) {
            if (c.getIntValue("goods_id") == g.getIntValue("goods_id") && c.getIntValue("itemid") == itemid) row = c;
        }
        s.checkBuy(g, itemid, num + (row == null ? 0 : row.getIntValue("goods_num")));
        if (row == null) {
            row = new JSONObject(true);
            row.put("cartid", s.newId());
            row.put("goods_id", g.getIntValue("goods_id"));
            row.put("itemid", itemid);
            row.put("goods_num", 0);
            row.put("selected", 1);
            u.getJSONArray("cart").add(row);
        }
        row.put("goods_num", row.getIntValue("goods_num") + num);
        return ok(null, "加入购物车成功");
    }

    private JSONObject changenum(Req r) {
        JSONObject u = r.user();
        JSONObject row = cartRow(u, r.num("cartid"));
        int num = r.num("goods_num");
        s.checkBuy(s.goods(row.getIntValue("goods_id")), row.getIntValue("itemid"), num);
        row.put("goods_num", num);
        JSONObject d = new JSONObject(true);
        d.put("goods_num", num);
        return ok(d, "修改成功");
    }

    /** checkall 0 untick all, 1 tick all, 2 tick the cartid row, 3 untick it. */
    private JSONObject asyncupdatecart(Req r) {
        JSONObject u = r.user();
        int checkall = r.num("checkall");
        if (checkall == 0 || checkall == 1) {
            for (JSONObject c : objects(u.getJSONArray("cart"))) c.put("selected", checkall);
        } else if (checkall == 2 || checkall == 3) {
            cartRow(u, r.num("cartid")).put("selected", checkall == 2 ? 1 : 0);
        } else {
            throw new Fail(0, "参数错误：checkall");
        }
        return ok(null, "更新成功");
    }

    private JSONObject delcart(Req r) {
        JSONObject u = r.user();
        u.getJSONArray("cart").remove(cartRow(u, r.num("cartid")));
        return ok(null, "删除成功");
    }

    // ---- order preview and submit ----

    /** The lines {goods_id, itemid, goods_num} of an order: buy now (action 1) or the ticked cart rows. */
    private List<JSONObject> lines(Req r, JSONObject u) {
        List<JSONObject> lines = new ArrayList<>();
        if (r.num("action") == 1) {
            JSONObject l = new JSONObject(true);
            l.put("goods_id", r.num("goods_id"));
            l.put("itemid", r.num("itemid"));
            l.put("goods_num", r.num("goods_num"));
            lines.add(l);
        } else {
            for (JSONObject c : objects(u.getJSONArray("cart"))) if (c.getIntValue("selected") == 1) lines.add(c);
            if (lines.isEmpty()) throw new Fail(0, "请选择要结算的商品");
        }
        for (JSONObject l : lines) {
            JSONObject g = s.goods(l.getIntValue("goods_id"));
            if (s.hasTag(g, "vip") && u.getIntValue("authstatus") != 2) {
                throw new Fail(9, "“" + g.getString("goods_name") + "”为认证会员专享，请先完成实名认证");
            }
            s.checkBuy(g, s.hasSpecs(g) ? l.getIntValue("itemid") : 0, l.getIntValue("goods_num"));
        }
        return lines;
    }

    private BigDecimal total(List<JSONObject> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            JSONObject g = s.goods(l.getIntValue("goods_id"));
            total = total.add(new BigDecimal(s.price(g, l.getIntValue("itemid"))).multiply(new BigDecimal(l.getIntValue("goods_num"))));
        }
        return total;
    }

    /** 创业金 (pay_type 1) may pay only for goods that all take it (tag busines). */
    private boolean deductible(List<JSONObject> lines) {
        for (JSONObject l : lines) if (!s.hasTag(s.goods(l.getIntValue("goods_id")), "busines")) return false;
        return true;
    }

    /** The order preview with the default address; no address yet answers errcode 5 with the preview. */
    private JSONObject goodssubmit(Req r) {
        JSONObject u = r.user();
        List<JSONObject> lines = lines(r, u);
        JSONArray goods = new JSONArray();
        for (JSONObject l : lines) {
            JSONObject g = s.goods(l.getIntValue("goods_id"));
            int itemid = s.hasSpecs(g) ? l.getIntValue("itemid") : 0;
            JSONObject d = new JSONObject(true);
            d.put("goods_id", g.getIntValue("goods_id"));
            d.put("itemid", itemid);
            d.put("goods_name", g.getString("goods_name"));
            d.put("spec_name", s.specName(g, itemid));
            d.put("image", s.img(g.getJSONArray("images").getString(0)));
            d.put("price", s.price(g, itemid));
            d.put("goods_num", l.getIntValue("goods_num"));
            goods.add(d);
        }
        BigDecimal total = total(lines);
        boolean deductible = deductible(lines);
        JSONObject a = s.defaultAddress(u);
        JSONObject address = new JSONObject(true);
        address.put("addressid", a == null ? 0 : a.getIntValue("addressid"));
        address.put("consignee", a == null ? "" : a.getString("consignee"));
        address.put("mobile", a == null ? "" : a.getString("mobile"));
        address.put("address", a == null ? "" : s.fullAddress(a));
        JSONObject d = new JSONObject(true);
        d.put("goodlist", goods);
        d.put("address", address);
        d.put("is_deductible", deductible ? 1 : 2);
        d.put("deductiblestr", deductible ? "本单可用创业金支付，创业金余额：" + u.getString("user_business") : "");
        d.put("pay_type", deductible && Store.money(u, "user_business").compareTo(total) >= 0 ? 1 : 2);
        d.put("total_price", Store.fmt(total));
        JSONObject reply = ok(d, "请确认订单");
        if (a == null) {
            reply.put("errcode", 5);
            reply.put("message", "您还没有收货地址，请先添加");
        }
        return reply;
    }

    /**
     * Submits and pays at once: checks the address and the pay password, takes the total from
     * 创业金 (pay_type 1, user_business) or 绿叶 (pay_type 2, user_money), clears the ordered cart
     * rows and makes the order at status 2 (to ship).
     */
    private JSONObject ordersubmit(Req r) {
        JSONObject u = r.user();
        JSONObject address = s.address(u, r.num("addressid"));
        if (address == null) throw new Fail(0, "请填写收货地址");
        List<JSONObject> lines = lines(r, u);
        int payType = r.num("pay_type") == 1 ? 1 : 2;
        Store.checkPaypwd(u, r.str("paypwd"));
        BigDecimal total = total(lines);
        checkPay(u, payType, deductible(lines), total);
        JSONObject o = s.createOrder(u, address, lines, payType);
        s.log(o, Store.now(), "订单已提交");
        pay(u, o);
        if (r.num("action") != 1) u.getJSONArray("cart").removeAll(lines);
        JSONObject d = new JSONObject(true);
        d.put("order_id", o.getIntValue("order_id"));
        d.put("order_sn", o.getString("order_sn"));
        return ok(d, "支付成功");
    }

    private void checkPay(JSONObject u, int payType, boolean deductible, BigDecimal total) {
        if (payType == 1 && !deductible) throw new Fail(0, "该订单不支持创业金支付");
        if (Store.money(u, Store.balanceKey(payType)).compareTo(total) < 0) {
            throw new Fail(0, Store.accountName(payType) + "余额不足，请选择其他支付方式或先充值");
        }
    }

    private void pay(JSONObject u, JSONObject o) {
        int payType = o.getIntValue("pay_type");
        s.change(u, payType, Store.money(o, "total_amount").negate(), "购物消费（订单" + o.getString("order_sn") + "）");
        s.moveOrder(o, 2, "订单已使用" + Store.accountName(payType) + "支付，等待商家发货");
    }

    // ---- orders ----

    private JSONObject orderRow(JSONObject o) {
        JSONObject d = new JSONObject(true);
        d.put("order_id", o.getIntValue("order_id"));
        d.put("order_sn", o.getString("order_sn"));
        d.put("orderstatus", o.getIntValue("orderstatus"));
        d.put("order_status_desc", Store.statusDesc(o));
        d.put("total_amount", o.getString("total_amount"));
        d.put("sellertel", s.shop.getString("sellertel"));
        d.put("sellerqq", s.shop.getString("sellerqq"));
        d.put("addtime", o.getString("addtime"));
        d.put("goods_list", s.orderGoods(o));
        return d;
    }

    /** type 0 all, else the orders at that status (1..5, 8, 9, 10); newest first, paged. */
    private JSONObject orderlist(Req r) {
        JSONObject u = r.user();
        int type = r.num("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : s.orders.values()) {
            if (o.getIntValue("user_id") != u.getIntValue("id")) continue;
            if (type != 0 && o.getIntValue("orderstatus") != type) continue;
            list.add(0, o);
        }
        JSONArray a = new JSONArray();
        for (JSONObject o : Store.page(list, r.num("p"))) a.add(orderRow(o));
        return ok(a);
    }

    private JSONObject orderdetail(Req r) {
        JSONObject o = s.order(r.user(), r.num("order_id"));
        JSONObject d = orderRow(o);
        d.put("deliverfee", o.getString("deliverfee"));
        d.put("consignee", o.getString("consignee"));
        d.put("mobile", o.getString("mobile"));
        d.put("address", o.getString("address"));
        JSONArray tracking = o.getJSONArray("tracking");
        d.put("logistics", tracking.isEmpty() ? "商家正在备货，暂无物流信息"
                : o.getString("shipping_name") + " " + o.getString("invoice_no") + "："
                + tracking.getJSONObject(tracking.size() - 1).getString("content"));
        return ok(d);
    }

    /** The order's log, newest first. */
    private JSONObject getorderlog(Req r) {
        JSONObject o = s.order(r.user(), r.num("order_id"));
        List<JSONObject> log = objects(o.getJSONArray("log"));
        Collections.reverse(log);
        return ok(log);
    }

    /** type 1 cancels an unpaid order; type 2 asks to cancel a paid one (the stand-in merchant agrees and refunds). */
    private JSONObject cancelorder(Req r) {
        JSONObject u = r.user();
        JSONObject o = s.order(u, r.num("order_id"));
        int status = o.getIntValue("orderstatus");
        if (r.num("type") == 1) {
            if (status != 1) throw new Fail(0, "该订单当前不能取消");
            s.closeOrder(o, "买家取消订单");
            return ok(null, "订单已取消");
        }
        if (status != 2) throw new Fail(0, "该订单当前不能申请取消");
        s.change(u, o.getIntValue("pay_type"), Store.money(o, "total_amount"), "取消订单退款（订单" + o.getString("order_sn") + "）");
        s.closeOrder(o, "买家申请取消订单，商家已同意，款项已退回" + Store.accountName(o.getIntValue("pay_type")));
        return ok(null, "订单已取消，款项已退回");
    }

    /** Pays an order at status 1 from the chosen balance after the pay password. */
    private JSONObject orderpay(Req r) {
        JSONObject u = r.user();
        JSONObject o = s.order(u, r.num("order_id"));
        if (o.getIntValue("orderstatus") != 1) throw new Fail(0, "该订单不是待付款状态");
        List<JSONObject> lines = objects(o.getJSONArray("goods_list"));
        for (JSONObject l : lines) {
            if (s.hasTag(s.goods(l.getIntValue("goods_id")), "vip") && u.getIntValue("authstatus") != 2) {
                throw new Fail(9, "该订单含认证会员专享商品，请先完成实名认证");
            }
        }
        int payType = r.num("pay_type") == 1 ? 1 : 2;
        Store.checkPaypwd(u, r.str("paypwd"));
        checkPay(u, payType, deductible(lines), Store.money(o, "total_amount"));
        o.put("pay_type", payType);
        pay(u, o);
        return ok(null, "支付成功，请等待商家发货");
    }

    private JSONObject orderconfirm(Req r) {
        JSONObject u = r.user();
        JSONObject o = s.order(u, r.num("order_id"));
        if (o.getIntValue("orderstatus") != 3) throw new Fail(0, "该订单不是待收货状态");
        Store.checkPaypwd(u, r.str("paypwd"));
        s.moveOrder(o, 4, "买家已确认收货");
        return ok(null, "确认收货成功");
    }

    /** Tracking records, once the order is shipped. */
    private JSONObject gerexpresstrack(Req r) {
        JSONObject o = s.order(r.user(), r.num("order_id"));
        JSONArray tracking = o.getJSONArray("tracking");
        if (tracking.isEmpty()) throw new Fail(0, "商家尚未发货，暂无物流信息");
        List<JSONObject> list = objects(tracking);
        Collections.reverse(list);
        JSONObject d = new JSONObject(true);
        d.put("shipping_name", o.getString("shipping_name"));
        d.put("invoice_no", o.getString("invoice_no"));
        d.put("list", list);
        return ok(d);
    }

    /** One comment per goods row (rec_id "a,b": content<rec>, rank<rec>, comment_img_file<rec>[]); order → 5. */
    private JSONObject addcomment(Req r) {
        JSONObject u = r.user();
        JSONObject o = s.order(u, r.num("order_id"));
        if (o.getIntValue("orderstatus") != 4) throw new Fail(0, "该订单当前不能评价");
        List<String> recs = Store.split(r.str("rec_id"));
        if (recs.isEmpty()) throw new Fail(0, "请选择要评价的商品");
        List<JSONObject> items = new ArrayList<>();
        for (String rec : recs) {
            JSONObject item = null;
            for (JSONObject it : objects(o.getJSONArray("goods_list"))) if (it.getString("rec_id").equals(rec.trim())) item = it;
            if (item == null) throw new Fail(0, "订单中没有该商品");
            if (r.str("content" + rec.trim()).isEmpty()) throw new Fail(0, "有宝贝评论未填写哟~");
            items.add(item);
        }
        for (JSONObject item : items) {
            String rec = item.getString("rec_id");
            int rank = r.num("rank" + rec);
            JSONArray images = new JSONArray();
            for (Req.Part p : r.files("comment_img_file" + rec + "[]")) images.add(s.upload(p));
            JSONObject c = new JSONObject(true);
            c.put("goods_id", item.getIntValue("goods_id"));
            c.put("user_id", u.getIntValue("id"));
            c.put("order_id", o.getIntValue("order_id"));
            c.put("nickname", u.getString("nickname"));
            c.put("photo", u.getString("photo"));
            c.put("star", rank < 1 || rank > 5 ? 5 : rank);
            c.put("content", r.str("content" + rec));
            c.put("images", images);
            c.put("addtime", Store.now());
            s.comments.add(c);
            item.put("commented", true);
        }
        s.moveOrder(o, 5, "买家已评价，交易完成");
        return ok(null, "评价成功");
    }

    /** The user's own comments, newest first, paged. */
    private JSONObject commentlist(Req r) {
        JSONObject u = r.user();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : s.comments) if (c.getIntValue("user_id") == u.getIntValue("id")) list.add(0, c);
        JSONArray a = new JSONArray();
        for (JSONObject c : Store.page(list, r.num("p"))) a.add(GoodsApi.commentRow(s, c));
        return ok(a);
    }

    // ---- returns ----

    private JSONObject returnreason(Req r) {
        return ok(s.reasons);
    }

    private JSONObject getshipping(Req r) {
        return ok(s.shipping);
    }

    /** Applies to return a received order (status 4 → 8) with reason, contact phone and photos. */
    private JSONObject returngoods(Req r) {
        JSONObject u = r.user();
        JSONObject o = s.order(u, r.num("order_id"));
        if (o.getIntValue("orderstatus") != 4) throw new Fail(0, "该订单当前不能申请退货");
        if (r.str("reason").isEmpty()) throw new Fail(0, "请选择退货原因");
        if (r.str("mymobile").isEmpty()) throw new Fail(0, "请填写买家联系方式");
        JSONArray images = new JSONArray();
        for (Req.Part p : r.files("return_imgs[]")) images.add(s.upload(p));
        JSONObject ret = new JSONObject(true);
        ret.put("reason", r.str("reason"));
        ret.put("mymobile", r.str("mymobile"));
        ret.put("images", images);
        ret.put("addtime", Store.now());
        ret.put("shipping_name", "");
        ret.put("invoice_no", "");
        o.put("return", ret);
        s.moveOrder(o, 8, "买家申请退货，原因：" + r.str("reason"));
        return ok(null, "退货申请已提交，请等待商家审核");
    }

    private static String left(String since, int days) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime() + days * 86400000L;
            long ms = Math.max(0, end - System.currentTimeMillis());
            return (ms / 86400000L) + "天" + (ms % 86400000L / 3600000L) + "小时";
        } catch (ParseException e) {
            return days + "天";
        }
    }

    /** The return's state text, the seller's return address and the buyer's waybill. */
    private JSONObject returnorderdetail(Req r) {
        JSONObject o = s.order(r.user(), r.num("order_id"));
        JSONObject ret = o.getJSONObject("return");
        if (ret == null) throw new Fail(0, "该订单没有退货申请");
        int status = o.getIntValue("orderstatus");
        String countdown;
        if (status == 8) countdown = "等待商家审核，剩余" + left(ret.getString("addtime"), 3);
        else if (status == 9) countdown = "商家已同意退货，请在" + left(ret.getString("addtime"), 7) + "内寄回商品并填写物流单号";
        else if (status == 10) countdown = "商品已寄回，等待商家确认收货后退款";
        else countdown = Store.statusDesc(o);
        JSONObject d = new JSONObject(true);
        d.put("countdown", countdown);
        d.put("kefutel", s.shop.getString("kefutel"));
        d.put("mymobile", ret.getString("mymobile"));
        d.put("consignee", s.shop.getString("return_consignee"));
        d.put("mobile", s.shop.getString("return_mobile"));
        d.put("address", s.shop.getString("return_address"));
        d.put("shipping_name", ret.getString("shipping_name"));
        d.put("invoice_no", ret.getString("invoice_no"));
        d.put("reason", ret.getString("reason"));
        return ok(d);
    }

    /** The buyer's waybill of the sent-back goods (status 9 → 10). */
    private JSONObject returnorder(Req r) {
        JSONObject o = s.order(r.user(), r.num("order_id"));
        if (o.getIntValue("orderstatus") != 9) throw new Fail(0, "请等待商家同意退货后再填写物流单号");
        JSONObject company = null;
        for (JSONObject c : objects(s.shipping)) if (c.getIntValue("shipping_id") == r.num("shipping_id")) company = c;
        if (company == null) throw new Fail(0, "请选择物流公司");
        if (r.str("invoice_no").isEmpty()) throw new Fail(0, "请填写物流单号");
        JSONObject ret = o.getJSONObject("return");
        ret.put("shipping_name", company.getString("shipping_name"));
        ret.put("invoice_no", r.str("invoice_no"));
        if (!r.str("mymobile").isEmpty()) ret.put("mymobile", r.str("mymobile"));
        s.moveOrder(o, 10, "买家已寄回商品：" + company.getString("shipping_name") + " " + r.str("invoice_no"));
        return ok(null, "提交成功，请等待商家确认收货");
    }
}
