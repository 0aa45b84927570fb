/*
 * Carries a notification code with an optional payload object. The code is one of the nested enum
 * constants, and the payload is untyped, so a receiver must know from the code what to cast it to.
 */
package open.dao;

public class EvenBusDao {

    private EnumCode mEnumCode;
    private Object Message;

    /**
     * 刷新接口
     *
     * @param mEnumCode
     */
    public EvenBusDao(EnumCode mEnumCode) {
        // Leaves Message null, so getMessage returns null for notifications built this way.
        this.mEnumCode = mEnumCode;
    }

    public EvenBusDao(EnumCode mEnumCode, Object message) {
        this.mEnumCode = mEnumCode;
        Message = message;
    }

    public EnumCode getmEnumCode() {
        return mEnumCode;
    }

    public void setmEnumCode(EnumCode mEnumCode) {
        this.mEnumCode = mEnumCode;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object message) {
        Message = message;
    }

    public enum EnumCode {
        /**
         * 登录成功通知
         */
        登录成功通知,
        /**
         * 退出账号登录
         */
        退出账号通知,
        /**
         * 刷新我的通知
         */
        刷新我的通知,
        /**
         * 商品分类回调
         */
        商品分类回调,
        /**
         * 进入购物车
         */
        进入购物车通知,
        /**
         * 刷新用户信息
         */
        刷新用户信息,
        /**
         * 刷新该订单
         */
        刷新我的订单,
        /**
         * 刷新订单列表
         */
        刷新订单列表,
        /**
         * 刷新我的钱包
         */
        刷新我的钱包,
        /**
         * 刷新浏览记录
         */
        刷新浏览记录
    }


}
