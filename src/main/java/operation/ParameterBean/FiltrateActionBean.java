/*
 * Holds the parameters of a product filter request as a plain mutable bean: callers fill it
 * through the setters and read it back through the getters, and no method validates, converts or
 * links one field to another. Int fields read 0 and String fields read null until their setter
 * runs.
 */
package operation.ParameterBean;

public class FiltrateActionBean {

    private String token;
    private int p;
    private String keyword;
    /**
     * typeid is an int while brandid on the next line is a String, so an unset typeid reads 0, not
     * null, and a caller cannot tell it apart from an explicit 0.
     */
    private int typeid;
    private String brandid;
    /**
     * Each int from here down to goodsprice defaults to 0, and its setter accepts any int,
     * negative ones included, without a range check.
     */
    private int neworder; //最新上架
    private int newProduct; //新品
    private int promotion; //促销
    private int sevendays;
    private int cod;
    private int consecurity;
    private int busines;
    private int vip;
    private int salessum;
    private int goodsprice;
    /**
     * Both price bounds stay Strings, so nothing here parses them or checks that startprice is not
     * above endprice; for example startprice "100" with endprice "50" is stored unchanged.
     */
    private String startprice; //商品最小价格
    private String endprice; //商品最大价格

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public int getNeworder() {
        return neworder;
    }

    public void setNeworder(int neworder) {
        this.neworder = neworder;
    }

    public int getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(int newProduct) {
        this.newProduct = newProduct;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public int getSevendays() {
        return sevendays;
    }

    public void setSevendays(int sevendays) {
        this.sevendays = sevendays;
    }

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public int getConsecurity() {
        return consecurity;
    }

    public void setConsecurity(int consecurity) {
        this.consecurity = consecurity;
    }

    public int getBusines() {
        return busines;
    }

    public void setBusines(int busines) {
        this.busines = busines;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSalessum() {
        return salessum;
    }

    public void setSalessum(int salessum) {
        this.salessum = salessum;
    }

    public int getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(int goodsprice) {
        this.goodsprice = goodsprice;
    }

    public String getStartprice() {
        return startprice;
    }

    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }

    public String getEndprice() {
        return endprice;
    }

    public void setEndprice(String endprice) {
        this.endprice = endprice;
    }
}
