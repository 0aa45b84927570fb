/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: browsing (Api/Goods/*,
 * Api/Currency/bannerclassnews, classlist and brandList): home, categories, brands, goods lists
 * with their filters, sorts and pages, goods details, specs, visits, comments and resellers.
 */
package shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static shop.Store.Fail;
import static shop.Store.objects;
import static shop.Store.ok;

class GoodsApi {

    /** The goods-list tag filters: request field → tag in the seed. */
    private static final String[][] TAGS = {{"busines", "busines"}, {"vip", "vip"}, {"promotion", "promotion"},
            {"new", "new"}, {"consecurity", "consecurity"}, {"cod", "cod"}, {"sevendays", "sevendays"}};

    private final Store s;

    GoodsApi(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("currency/bannerclassnews", this::bannerclassnews);
        r.put("currency/classlist", this::currencyClasslist);
        r.put("currency/brandlist", this::brandList);
        r.put("goods/classlist", this::goodsClasslist);
        r.put("goods/indexgoodsnew", this::indexgoodsnew);
        r.put("goods/goodslist", this::goodslist);
        r.put("goods/goodsalllist", this::goodsalllist);
        r.put("goods/hotsalelist", this::hotsalelist);
        r.put("goods/hotgoods", this::hotgoods);
        r.put("goods/goodsinfo", this::goodsinfo);
        r.put("goods/getspecgoods", this::getspecgoods);
        r.put("goods/goodsvisitlog", this::goodsvisitlog);
        r.put("goods/commentlist", this::commentlist);
        r.put("goods/applyweishang", this::applyweishang);
        r.put("goods/weishanglist", this::weishanglist);
    }

    private JSONObject category(JSONObject c) {
        JSONObject d = new JSONObject(true);
        d.put("id", c.getIntValue("id"));
        d.put("title", c.getString("title"));
        d.put("image", s.img(c.getString("image")));
        return d;
    }

    private JSONArray rows(List<JSONObject> goods) {
        JSONArray a = new JSONArray();
        for (JSONObject g : goods) a.add(s.goodsRow(g));
        return a;
    }

    private boolean matches(JSONObject g, String keyword) {
        if (keyword.isEmpty() || g.getString("goods_name").contains(keyword)) return true;
        for (JSONObject b : objects(s.brands)) {
            if (b.getIntValue("bid") == g.getIntValue("brandid") && b.getString("title").contains(keyword)) return true;
        }
        return false;
    }

    private static Comparator<JSONObject> byInt(final String key) {
        return (a, b) -> Integer.compare(a.getIntValue(key), b.getIntValue(key));
    }

    // ---- home and categories ----

    private JSONObject bannerclassnews(Req r) {
        JSONArray banner = new JSONArray();
        for (JSONObject b : objects(s.banners)) {
            JSONObject d = new JSONObject(true);
            d.put("image", s.img(b.getString("image")));
            d.put("goods_id", b.getIntValue("goods_id"));
            banner.add(d);
        }
        JSONArray classlist = new JSONArray();
        for (JSONObject c : objects(s.categories)) classlist.add(category(c));
        JSONArray news = new JSONArray();
        for (JSONObject n : objects(s.news)) news.add(n);
        JSONObject d = new JSONObject(true);
        d.put("banner", banner);
        d.put("classlist", classlist);
        d.put("newslist", news);
        return ok(d);
    }

    /** Top categories with their subcategories (tlist2), in the same order as the home menu. */
    private JSONObject currencyClasslist(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : objects(s.categories)) {
            JSONObject d = category(c);
            JSONArray subs = new JSONArray();
            for (JSONObject sub : objects(c.getJSONArray("children"))) subs.add(category(sub));
            d.put("tlist2", subs);
            a.add(d);
        }
        return ok(a);
    }

    private JSONObject goodsClasslist(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : objects(s.categories)) {
            JSONObject d = new JSONObject(true);
            d.put("id", c.getIntValue("id"));
            d.put("title", c.getString("title"));
            a.add(d);
        }
        return ok(a);
    }

    /** The brands of the goods in a category (all brands for typeid 0). */
    private JSONObject brandList(Req r) {
        int typeid = r.num("typeid");
        JSONArray a = new JSONArray();
        for (JSONObject b : objects(s.brands)) {
            for (JSONObject g : s.goods.values()) {
                if (g.getIntValue("brandid") == b.getIntValue("bid") && s.inCategory(g, typeid)) {
                    JSONObject d = new JSONObject(true);
                    d.put("bid", b.getIntValue("bid"));
                    d.put("title", b.getString("title"));
                    a.add(d);
                    break;
                }
            }
        }
        return ok(a);
    }

    private JSONObject indexgoodsnew(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject sec : objects(s.sections)) {
            List<JSONObject> goods = new ArrayList<>();
            for (int id : Store.ids(sec.getJSONArray("goods"))) goods.add(s.goods(id));
            JSONObject d = new JSONObject(true);
            d.put("protypename", sec.getString("protypename"));
            d.put("icon", s.img(sec.getString("icon")));
            d.put("list", rows(goods));
            a.add(d);
        }
        return ok(a);
    }

    // ---- goods lists ----

    /**
     * Filters: keyword, typeid, brandid ("1,3"), the tag flags (1 = only goods with the tag),
     * startprice/endprice. Sorts: goodsprice 1 high→low / 2 low→high, neworder 1 newest first,
     * salessum 1 most sold first / 2 least sold first. Paged by p.
     */
    private JSONObject goodslist(Req r) {
        String keyword = r.str("keyword");
        int typeid = r.num("typeid");
        List<String> brands = Store.split(r.str("brandid"));
        BigDecimal low = r.str("startprice").isEmpty() ? null : Store.amount(r.str("startprice"));
        BigDecimal high = r.str("endprice").isEmpty() ? null : Store.amount(r.str("endprice"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : s.goods.values()) {
            if (!matches(g, keyword) || !s.inCategory(g, typeid)) continue;
            if (!brands.isEmpty() && !brands.contains(g.getString("brandid"))) continue;
            boolean tagsOk = true;
            for (String[] t : TAGS) if (r.num(t[0]) == 1 && !s.hasTag(g, t[1])) tagsOk = false;
            if (!tagsOk) continue;
            BigDecimal price = new BigDecimal(g.getString("price"));
            if (low != null && price.compareTo(low) < 0) continue;
            if (high != null && price.compareTo(high) > 0) continue;
            list.add(g);
        }
        Comparator<JSONObject> byPrice = (a, b) -> new BigDecimal(a.getString("price")).compareTo(new BigDecimal(b.getString("price")));
        if (r.num("goodsprice") == 1) list.sort(byPrice.reversed());
        else if (r.num("goodsprice") == 2) list.sort(byPrice);
        else if (r.num("neworder") == 1) list.sort(Comparator.comparing((JSONObject g) -> g.getString("addtime")).reversed());
        else if (r.num("salessum") == 1) list.sort(byInt("salessum").reversed());
        else if (r.num("salessum") == 2) list.sort(byInt("salessum"));
        return ok(rows(Store.page(list, r.num("p"))));
    }

    /** type 1 latest (newest first), type 2 new goods (tagged new); keyword filter; paged (an empty page is errcode 0). */
    private JSONObject goodsalllist(Req r) {
        String keyword = r.str("keyword");
        int type = r.num("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : s.goods.values()) {
            if (!matches(g, keyword)) continue;
            if (type == 2 && !s.hasTag(g, "new")) continue;
            list.add(g);
        }
        list.sort(Comparator.comparing((JSONObject g) -> g.getString("addtime")).reversed());
        return pageOrEnd(list, r.num("p"));
    }

    /** Best sellers of a category, paged. */
    private JSONObject hotsalelist(Req r) {
        String keyword = r.str("keyword");
        int typeid = r.num("typeid");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : s.goods.values()) if (matches(g, keyword) && s.inCategory(g, typeid)) list.add(g);
        list.sort(byInt("salessum").reversed());
        return pageOrEnd(list, r.num("p"));
    }

    /** A page of goods rows; a page with nothing on it answers errcode 0 (the app ends its paging on that). */
    private JSONObject pageOrEnd(List<JSONObject> list, int p) {
        List<JSONObject> page = Store.page(list, p);
        if (page.isEmpty()) throw new Fail(0, p <= 1 ? "暂无相关商品" : "没有更多商品了");
        return ok(rows(page));
    }

    /** Best sellers of the whole shop, paged. */
    private JSONObject hotgoods(Req r) {
        List<JSONObject> list = new ArrayList<>(s.goods.values());
        list.sort(byInt("salessum").reversed());
        return ok(rows(Store.page(list, r.num("p"))));
    }

    // ---- goods details ----

    /**
     * The goods for the details screen; records the visit for uid. A sold-out goods answers
     * errcode 9. is_business: 1 none, 2 the user's reseller application is under review, 3 may
     * apply, 4 sold by resellers only, 5 no buying here.
     */
    private JSONObject goodsinfo(Req r) {
        JSONObject g = s.goods(r.num("goods_id"));
        if (s.stock(g) <= 0) throw new Fail(9, "该商品已售罄");
        String uid = r.str("uid");
        if (!uid.isEmpty()) {
            List<Integer> seen = s.visits.get(uid);
            if (seen == null) s.visits.put(uid, seen = new LinkedList<>());
            seen.remove(Integer.valueOf(g.getIntValue("goods_id")));
            seen.add(0, g.getIntValue("goods_id"));
        }
        JSONObject u = r.optUser();
        int isBusiness = g.getIntValue("is_business");
        if (isBusiness == 3 && u != null && u.getJSONArray("applied") != null
                && u.getJSONArray("applied").contains(g.getIntValue("goods_id"))) {
            isBusiness = 2;
        }
        JSONObject d = new JSONObject(true);
        d.put("goods_id", g.getIntValue("goods_id"));
        d.put("goods_name", g.getString("goods_name"));
        d.put("price", g.getString("price"));
        d.put("salessum", g.getIntValue("salessum"));
        d.put("business", g.getString("business"));
        d.put("is_business", isBusiness);
        d.put("mfid", g.getIntValue("mfid"));
        JSONArray images = new JSONArray();
        for (Object name : g.getJSONArray("images")) images.add(s.img((String) name));
        d.put("images", images);
        d.put("detail", g.getString("detail").replace("{base}", s.base));
        d.put("agrdetail", g.getString("agrdetail").isEmpty() ? "" : s.base + "/page/agrdetail/" + g.getIntValue("goods_id") + ".html");
        d.put("spec", g.getJSONArray("spec"));
        d.put("stock", s.stock(g));
        return ok(d);
    }

    /** The spec row of a full choice: specid is the chosen item ids joined with "_" (any order). */
    private JSONObject getspecgoods(Req r) {
        JSONObject g = s.goods(r.num("goods_id"));
        List<String> want = new ArrayList<>(Arrays.asList(r.str("specid").split("_")));
        want.sort(null);
        for (JSONObject p : objects(g.getJSONArray("spec_price"))) {
            List<String> have = new ArrayList<>(Arrays.asList(p.getString("key").split("_")));
            have.sort(null);
            if (have.equals(want)) {
                JSONObject d = new JSONObject(true);
                d.put("itemid", p.getIntValue("itemid"));
                d.put("price", p.getString("price"));
                d.put("stock", p.getIntValue("stock"));
                d.put("spec_name", s.specName(g, p.getIntValue("itemid")));
                return ok(d);
            }
        }
        throw new Fail(0, "请选择完整的商品规格");
    }

    private JSONObject goodsvisitlog(Req r) {
        List<Integer> seen = s.visits.get(r.str("uid"));
        List<JSONObject> goods = new ArrayList<>();
        if (seen != null) for (int id : seen) goods.add(s.goods(id));
        return ok(rows(goods));
    }

    /** A comment row as MyEvaluateListBean.DataBean reads it. */
    static JSONObject commentRow(Store s, JSONObject c) {
        JSONObject d = new JSONObject(true);
        d.put("goods_id", c.getIntValue("goods_id"));
        d.put("goods_name", s.goods(c.getIntValue("goods_id")).getString("goods_name"));
        d.put("nickname", c.getString("nickname"));
        d.put("photo", s.img(c.getString("photo")));
        d.put("star", c.getIntValue("star"));
        d.put("content", c.getString("content"));
        JSONArray images = new JSONArray();
        for (Object name : c.getJSONArray("images")) images.add(s.img((String) name));
        d.put("images", images);
        d.put("addtime", c.getString("addtime"));
        return d;
    }

    /** The comments on one goods, newest first, paged. */
    private JSONObject commentlist(Req r) {
        int goodsId = r.num("goods_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : s.comments) if (c.getIntValue("goods_id") == goodsId) list.add(0, c);
        JSONArray a = new JSONArray();
        for (JSONObject c : Store.page(list, r.num("p"))) a.add(commentRow(s, c));
        return ok(a);
    }

    /** Apply to resell a goods (is_business 3); needs the real-name authentication (else errcode 9). */
    private JSONObject applyweishang(Req r) {
        JSONObject u = r.user();
        JSONObject g = s.goods(r.num("goods_id"));
        if (g.getIntValue("is_business") != 3) throw new Fail(0, "该商品暂不支持申请微商");
        if (u.getIntValue("authstatus") != 2) throw new Fail(9, "申请微商需先完成实名认证，是否前往认证？");
        JSONArray applied = u.getJSONArray("applied");
        if (applied == null) u.put("applied", applied = new JSONArray());
        if (applied.contains(g.getIntValue("goods_id"))) throw new Fail(0, "您已提交申请，请等待审核");
        applied.add(g.getIntValue("goods_id"));
        if (u.getIntValue("relieve") == 0) u.put("relieve", 2);
        return ok(null, "申请已提交，请等待审核");
    }

    /** The resellers of a goods, by rating (fivestar) or by sales (salessum), paged. */
    private JSONObject weishanglist(Req r) {
        int goodsId = r.num("goods_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : objects(s.weishang)) if (w.getJSONArray("goods").contains(goodsId)) list.add(w);
        list.sort(byInt(r.num("salessum") == 2 ? "salessum" : "fivestar").reversed());
        JSONArray a = new JSONArray();
        for (JSONObject w : Store.page(list, r.num("p"))) {
            JSONObject d = new JSONObject(true);
            d.put("mfid", w.getIntValue("mfid"));
            d.put("nickname", w.getString("nickname"));
            d.put("photo", s.img(w.getString("photo")));
            d.put("fivestar", w.getIntValue("fivestar"));
            d.put("salessum", w.getIntValue("salessum"));
            a.add(d);
        }
        return ok(a);
    }
}
