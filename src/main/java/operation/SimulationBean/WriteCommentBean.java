/*
 * Holds one review being written for an OrderListBeanGoodsListBean item: a star value, the typed
 * text and a list of picked LocalMedia entries, each read and replaced through plain accessors.
 */
package operation.SimulationBean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import operation.ResultBean.OrderListBeanGoodsListBean;

public class WriteCommentBean {

    private int star = 5; //设置星星当前默认满星
    private String inputContent;
    private  List<LocalMedia> selectList;
    private OrderListBeanGoodsListBean goods;

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public int getStar() {
        return star;
    }

    /**
     * Any int is accepted with no clamp, so the default of 5 can be replaced by 0 or by a value
     * above 5.
     */
    public void setStar(int star) {
        this.star = star;
    }

    public OrderListBeanGoodsListBean getGoods() {
        return goods;
    }

    public void setGoods(OrderListBeanGoodsListBean goods) {
        this.goods = goods;
    }
}
