/*
 * Describes one goods line of an order: record id, goods id, name, picture, unit price and
 * quantity. Both order replies hold lists of it, and it implements Serializable so that it can
 * travel inside their serialized orders.
 */
package operation.ResultBean;

import java.io.Serializable;

/**
 * One goods line of an order; shared by OrderListBean and OrderDetailsBean.
 */
public class OrderListBeanGoodsListBean implements Serializable {

    /**
     * Identifies this line within the order, separate from goods_id, which is shared by every
     * order of that goods.
     */
    private int rec_id;
    private int goods_id;  //read by GoodsDetailsAdapter / MyOrderListAdapter rows
    private String goods_name;
    private String image;
    /**
     * Price as text; turning it into a line total with goods_num means parsing it first.
     */
    private String price;
    private int goods_num;  //read by GoodsDetailsAdapter / MyOrderListAdapter rows

    /**
     * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
     * reading older serialized copies.
     */
    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
