/*
 * Wraps the shopping-cart and checkout HTTP calls. Each public method builds form parameters,
 * posts them through the shared OkGoHttp helper to one Urls endpoint, and parses the JSON reply
 * into a result bean. A reply with errcode 1 counts as success and is handed to the ViewInterface
 * inside a BindingViewBean, whose EnumStatus tells the view which operation finished. Every method
 * except CartList calls initLoadStart before its request, and every success and error callback
 * ends with initLoadEnd. Server-side failures mostly surface as a Toasty message carrying the
 * server's text.
 */
package operation;

import android.content.Context;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import config.Urls;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.Helper.OkGoHttp;
import operation.Helper.OkGoHttpListener;
import operation.ResultBean.CartListBean;
import operation.ResultBean.ChangeNumActionBean;
import operation.ResultBean.GoodsConfirmationOrderBean;
import operation.ResultBean.PubStatusBean;

import tool.JsonTool;

public class CartOP {

    /**
     * Used to build the OkGoHttp helper and as the context for every Toasty message shown by the
     * callbacks.
     */
    private Context mContext;
    /**
     * A single helper is created in the constructor and reused by each request method, which
     * chains Url, HttpParams and Post on it.
     */
    private OkGoHttp mOkGoHttp;
    /**
     * Receives initLoadStart, initLoadEnd and the bound results; every method here calls it
     * without a null check, so it must be set.
     */
    private ViewInterface mViewInterface;

    public CartOP(Context mContext, ViewInterface mViewInterface)
    {
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        mOkGoHttp = new OkGoHttp(this.mContext);
    }

    /**
     * @param token (String) 用户身份ID
     * */
    public void CartList(String token)
    {
        // Fetches the cart for the token. It never calls initLoadStart, yet both callbacks still
        // call initLoadEnd, so the view must accept an end without a matching start.
        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);

        mOkGoHttp.Url(Urls.CartList).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                CartListBean mJsonBean = JsonTool.parseObject(mString,CartListBean.class);
                // A reply with errcode 1 is bound as 购物车列表. Any other code binds the same bean
                // under 没有数据 and shows no toast, leaving the view to present that case.
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.购物车列表);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    Logger.d(mJsonBean.getMessage());
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.没有数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                // Runs after either branch, so the loading state ends whatever errcode came back.
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                // A network or HTTP failure is only logged and produces no binding, so the view
                // keeps whatever it showed before.
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param goods_id (int) 商品id
     * @param goods_num (int) 数量
     * @param itemid (int) 规格
     * */
    public void AddCartAction(String token,int goods_id,int goods_num,int itemid)
    {
        // goods_num and itemid are posted as given, with no range check, so a quantity of 0
        // reaches the server unchanged.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("goods_id", goods_id);
        mParams.put("goods_num", goods_num);
        mParams.put("itemid", itemid);

        mOkGoHttp.Url(Urls.AddCart).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString,PubStatusBean.class);
                // Only success is bound, as 加入购物车. On any other errcode the view gets no binding,
                // only the toast and initLoadEnd.
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加入购物车);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                // Shown for success and failure alike, so the server's message is the user's only
                // feedback when an add is rejected.
                Toasty.normal(mContext, mJsonBean.getMessage()).show();
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param cartid (int) 商品在购物车的id
     * @param goods_num (int) 要修改的数量
     * */
    public void ChangeNumAction(String token,int cartid,int goods_num)
    {
        // Targets an existing cart line by cartid, not goods_id, so it applies only to items
        // already in the cart.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("cartid", cartid);
        mParams.put("goods_num", goods_num);

        mOkGoHttp.Url(Urls.ChangeNum).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                ChangeNumActionBean mJsonBean = JsonTool.parseObject(mString,ChangeNumActionBean.class);
                // Success binds the ChangeNumActionBean as 加减商品数量. Failure shows a toast but sends
                // no binding, so nothing here reverts a quantity the view already changed.
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加减商品数量);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(mContext, mJsonBean.getMessage()).show();
                }
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param cartid (int) 商品在购物车的id
     * */
    public void DelCartAction(String token,int cartid)
    {
        // Removes the cart line identified by cartid. It follows the same success and failure
        // pattern as ChangeNumAction, parsed as PubStatusBean.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("cartid", cartid);

        mOkGoHttp.Url(Urls.DelCart).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString,PubStatusBean.class);
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // The view reacts to 删除购物车商品; this code does not refresh the cart list itself.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.删除购物车商品);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(mContext, mJsonBean.getMessage()).show();
                }
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param checkall (int) 是否全选
     * @param cartid (int) 商品在购物车的id
     * */
    public void UpdateCartAction(String token,int checkall,int cartid)
    {
        // checkall and cartid are both posted on every call; the method does not choose between
        // them.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("checkall", checkall);
        mParams.put("cartid", cartid);

        mOkGoHttp.Url(Urls.UpdateCart).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString,PubStatusBean.class);
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // Success is bound as 更新购物车选中状态, and a failure only toasts.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.更新购物车选中状态);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(mContext, mJsonBean.getMessage()).show();
                }
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param goods_id (String) 商品id
     * @param goods_num (String) 数量
     * @param itemid (String) 规格
     * @param action (int) 为1时才提交商品id、数量和规格
     * */
    public void ConfirmationOrderAction(String token,String goods_id,String goods_num,String itemid,int action)
    {
        // goods_id, goods_num and itemid are Strings here, unlike AddCartAction's ints, and go
        // into the form without conversion.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        // Only action 1 adds the goods fields. Any other action sends just token and action:
        // ConfirmationOrderAction(t, "12", "3", "7", 2) posts only token and action=2, dropping
        // "12", "3" and "7".
        if(action == 1)
        {
            mParams.put("goods_id", goods_id);
            mParams.put("goods_num", goods_num);
            mParams.put("itemid", itemid);
        }
        mParams.put("action", action);

        mOkGoHttp.Url(Urls.ConfirmationOrder).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                GoodsConfirmationOrderBean mJsonBean = JsonTool.parseObject(mString,GoodsConfirmationOrderBean.class);
                // Errcodes 1 and 5 both bind the bean as 立刻购买, so the view proceeds in either
                // case; code 5 also toasts the server message first.
                if(mJsonBean.getErrcode() == 1 || mJsonBean.getErrcode() == 5) {
                    if(mJsonBean.getErrcode() == 5)
                    {
                        Toasty.normal(mContext,mJsonBean.getMessage()).show();
                    }
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.立刻购买);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    // Any other code binds the bean as 购买失败. Only errcode 0 adds a toast, so for
                    // errcode 3 the view's handling of 购买失败 is the only feedback.
                    Logger.d(mJsonBean.getMessage());
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.购买失败);
                    mViewInterface.initBindingView(mBindingViewBean);
                    if(mJsonBean.getErrcode() == 0 )
                    {
                        Toasty.normal(mContext, mJsonBean.getMessage()).show();
                    }

                }
                // Reached on all three branches, pairing with the initLoadStart above.
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * @param token (String) 用户身份ID
     * @param addressid (String) 收货地址id
     * @param goods_id (String) 商品id
     * @param goods_num (String) 数量
     * @param itemid (String) 规格
     * @param is_deductible (String) 是否抵扣
     * @param action (int) 为1时才提交商品id、数量和规格
     * @param pay_type (String) 支付方式
     * @param paypwd (String) 密码
     * */
    public void OrderSubmit(String token,String addressid,String goods_id,String goods_num,String itemid,String is_deductible,int action,String pay_type,String paypwd)
    {
        // Confirms and pays in one request. addressid, is_deductible, action, pay_type and paypwd
        // are always posted, and the goods fields follow the same action-equals-1 rule as
        // ConfirmationOrderAction.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("addressid", addressid);
        if(action == 1)
        {
            mParams.put("goods_id", goods_id);
            mParams.put("goods_num", goods_num);
            mParams.put("itemid", itemid);
        }
        mParams.put("is_deductible", is_deductible);
        mParams.put("action", action);
        mParams.put("pay_type", pay_type);
        mParams.put("paypwd", paypwd);

        mOkGoHttp.Url(Urls.ConfirmationOrderAndPay).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString,PubStatusBean.class);
                // Only errcode 1 binds the result, as 支付结果. A failed payment reaches the user only
                // as a toast of the server message, with no binding.
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.支付结果);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                else
                {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(mContext, mJsonBean.getMessage()).show();
                }
                // Ends the loading state started at the top of the method on both the success and
                // failure branches.
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }
}
