/*
 * Holds one unit of loaded data: a first-load flag that starts true, an untyped payload, a status
 * value from the nested enum and an integer id. Callers must cast the payload themselves, since it
 * is stored as Object.
 */
package open.dao;

public class BindingViewBean {


    /**
     * 是否第一次加载
     */
    private boolean isFirst = true;
    private Object Bean;
    private EnumStatus mEnumStatus;
    private int id;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public Object getBean() {
        return Bean;
    }

    public void setBean(Object bean) {
        Bean = bean;
    }

    public EnumStatus getmEnumStatus() {
        return mEnumStatus;
    }

    public void setmEnumStatus(EnumStatus mEnumStatus) {
        this.mEnumStatus = mEnumStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Callers compare status values by identity. Adding a constant leaves existing ones intact,
     * but reordering the constants changes their ordinal values.
     */
    public enum EnumStatus {
        //基础数据
        加载基础数据,
        加载列表分页数据, 提交交互返回数据,

        购物车列表,
        加减商品数量,
        更新购物车选中状态,
        删除购物车商品,
        加入购物车,
        立刻购买,
        支付结果, 没有数据,
        用户信息更改,
        申请微商,
        申请退货,购买失败,
        品牌列表,
        获取归还绿叶,
        解除签约微商,
        用户登录,
        第三方登录,
        获取物流公司,
        获取订单操作记录,
        QQ绑定,
        QQ解绑,
        加载认证信息数据
    }


}
