/*
 * Wraps the order-related server endpoints for the order screens. Each public method packs its
 * arguments into OkGo HttpParams and posts them through the shared OkGoHttp helper to a fixed Urls
 * entry. It then handles the string reply in an anonymous listener, parsing it with JsonTool into
 * a result bean. Most methods wrap that bean in a BindingViewBean tagged with an EnumStatus value
 * and pass it to the ViewInterface, bracketing the wait with initLoadStart and initLoadEnd.
 * CancelOrder, OrderConfirm and OrderPay instead report to a caller-supplied OkGoFinishListener,
 * and listToString builds the comma-separated id field that AddComment sends.
 */
package operation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import config.Urls;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;

import operation.Helper.OkGoFinishListener;
import operation.Helper.OkGoHttp;
import operation.Helper.OkGoHttpListener;
import operation.ParameterBean.ReturnOrderActionBean;
import operation.ParameterBean.WriteCommentCheckedBean;
import operation.ResultBean.CauseOfReturnBean;
import operation.ResultBean.GetLogisticsListBean;
import operation.ResultBean.GetReturnOrderDetailBean;
import operation.ResultBean.GetShippingBean;
import operation.ResultBean.GetorderlogBean;
import operation.ResultBean.MyEvaluateListBean;
import operation.ResultBean.OrderDetailsBean;
import operation.ResultBean.OrderListBean;
import operation.ResultBean.PubStatusBean;

import tool.JsonTool;

/**
 * 我的订单相关接口
 */

public class OrderOP {
    /**
     * Context used inside response callbacks for toasts, the PubDialog and startActivity, and also
     * to build mOkGoHttp.
     */
    private Context mContext;
    /**
     * Receives loading start and end signals and the bound result beans; it stays null when the
     * one-argument constructor is used.
     */
    private ViewInterface mViewInterface;
    /**
     * Created once per OrderOP and reused by every request method through the chained Url,
     * HttpParams and Post calls.
     */
    private OkGoHttp mOkGoHttp;

    /**
     * Needed for any method that reports to a view, which is every method except CancelOrder,
     * OrderConfirm and OrderPay; those three use only the context and an optional listener.
     */
    public OrderOP(Context mContext, ViewInterface mViewInterface) {
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        this.mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * Leaves mViewInterface unset, so an instance built here suits only CancelOrder, OrderConfirm
     * and OrderPay, plus AddComment input checks that fail before any request.
     */
    public OrderOP(Context context) {
        this.mContext = context;
        this.mOkGoHttp = new OkGoHttp(context);
    }
    
    /**
     * 订单列表接口
     *
     * @param token : 用户的token
     * @param type: 订单种类
     * @param p : 页数
     */
    public void OrderList(String token, int type, final int p) {
        // Only the first page shows the loading state; later pages, for example p = 2, load
        // without it. The same p == 1 test closes it in both callbacks, so start and end stay
        // paired.
        if (p == 1) {
            mViewInterface.initLoadStart();
        }

        // type selects the order category and p the page, counted from 1 as the first-page checks
        // assume; all three go as form fields.
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("type", type);
        mParams.put("p", p);

        mOkGoHttp
                .Url(Urls.OrderList)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // The list bean is bound without checking errcode, so the view receives
                        // whatever the server returned. It is tagged as paged list data, with the
                        // first-page flag set from p.
                        OrderListBean mJsonBean = JsonTool.parseObject(mString, OrderListBean.class);

                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        mBindingViewBean.setFirst(p == 1);
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        // Nothing is bound on failure; only a first-page request ends the loading
                        // state here.
                        Logger.e("onError>>>" + mString);
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }
                });
    }

    /**
     * 订单详情接口
     *
     * @param token
     * @param order_id
     */
    public void OrderDetails(String token, String order_id) {
        // Detail loading always shows the loading state, and both callbacks end it whatever the
        // errcode.
        mViewInterface.initLoadStart();

        HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("order_id", order_id);

        mOkGoHttp
                .Url(Urls.OrderDetails)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        OrderDetailsBean mJsonBean = JsonTool.parseObject(mString, OrderDetailsBean.class);
                        // errcode 1 marks success; any other value shows the server message as a
                        // toast and binds nothing.
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                        // Placed after the branch so the loading state ends both for a bound
                        // result and for a toasted rejection.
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
     * 取消订单接口
     *
     * @param token
     * @param order_id    : 被取消的订单的信息
     * @param type :        取消原因类型
     */
    public void CancelOrder(String token, String order_id, int type, final OkGoFinishListener mOkGoFinishListener) {
        // The listener is optional and is called only when errcode is 1. A rejected cancellation
        // reaches the user only as a toast, and a network failure only as a log entry.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("type", type);
        mOkGoHttp.Url(Urls.CancelOrder)
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        PubStatusBean mBean = JsonTool.parseObject(mString, PubStatusBean.class);
                        if (mBean.getErrcode() == 1) {
                            if (mOkGoFinishListener != null) {
                                mOkGoFinishListener.onSuccess(mString, mBean);
                            }
                        } else {
                            Logger.d(mBean.getMessage());
                            Toasty.normal(mContext, mBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        // The listener is not told about transport failures, so a caller waiting
                        // on it gets no callback in this case.
                        Logger.e("onError>>>" + mString);
                    }
                });
    }


    /**
     * 确定收货接口
     *
     * @param token
     * @param order_id
     * @param paypwd   : 支付密码
     * @param mOkGoFinishListener
     */
    public void OrderConfirm(String token, String order_id, String paypwd, final OkGoFinishListener mOkGoFinishListener) {
        // Same success rule as CancelOrder: the listener fires only for errcode 1. paypwd travels
        // in the form body together with the token and order_id.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("paypwd", paypwd);
        mOkGoHttp
                .Url(Urls.OrderConfirm)
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        PubStatusBean mBean = JsonTool.parseObject(mString, PubStatusBean.class);
                        if (mBean.getErrcode() == 1) {
                            if (mOkGoFinishListener != null) {
                                mOkGoFinishListener.onSuccess(mString, mBean);
                            }
                        } else {
                            Logger.d(mBean.getMessage());
                            Toasty.normal(mContext, mBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    /**
     * 订单付款接口
     *
     * @param token
     * @param order_id
     * @param pay_type            : 支付方式
     * @param paypwd              : 支付密码
     * @param mOkGoFinishListener
     */
    public void OrderPay(String token, String order_id, int pay_type, String paypwd, final OkGoFinishListener mOkGoFinishListener) {
        // pay_type selects the payment method and paypwd is sent alongside it; unlike CancelOrder
        // and OrderConfirm, this method does not filter on errcode 1.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("pay_type", pay_type);
        params.put("paypwd", paypwd);
        mOkGoHttp
                .Url(Urls.OrderPay)
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        final PubStatusBean mBean = JsonTool.parseObject(mString, PubStatusBean.class);

                        // 错误码9时弹窗引导去实名认证
                        if (mBean.getErrcode() == 9) {
                            // For errcode 9 the caller's listener is skipped, and the server
                            // message becomes the dialog title, with 确定 and 取消 as the two buttons.
                            String title = mBean.getMessage();
                            String btn1 = "确定";
                            String btn2 = "取消";
                            PubDialogCallback mPubDialogCallback = new PubDialogCallback() {
                                // The amount and cancel callbacks do nothing; only confirming
                                // leads anywhere.
                                @Override
                                public void CallbackMoney(float money) {

                                }

                                @Override
                                public void CallbackYes() {
                                    // Confirming opens WriteAuthenticationActivity from mContext
                                    // with the int extra type set to 0.
                                    Intent intent = new Intent(mContext, WriteAuthenticationActivity.class);
                                    intent.putExtra("type", 0);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void CallbackNo() {

                                }
                            };
                            new PubDialog(mContext).remindBack1(mPubDialogCallback, title, btn1, btn2);
                        } else {
                            // Every other errcode, success or failure, goes to the listener with
                            // the parsed bean, so the caller must inspect getErrcode itself.
                            if (mOkGoFinishListener != null) {
                                mOkGoFinishListener.onSuccess(mString, mBean);
                            }
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        // Network errors are only logged; neither the dialog nor the listener is
                        // involved.
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    /**
     * 我的评价列表接口
     *
     * @param token
     * @param p : 页数
     */
    public void CommentList(String token, final int p) {
        // Mirrors OrderList: the loading state is shown only for page 1, and the result is bound
        // unchecked as paged list data with the first-page flag taken from p.
        if (p == 1) {
            mViewInterface.initLoadStart();
        }

        HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("p", p);
        mOkGoHttp
                .Url(Urls.CommentList)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        MyEvaluateListBean mJsonBean = JsonTool.parseObject(mString, MyEvaluateListBean.class);

                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        mBindingViewBean.setFirst(p == 1);
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }
                });
    }

    /**
     * 退货原因列表接口
     */
    public void ReturnReason() {
        // Posts with no parameters and shows no loading state; on errcode 1 the reason list is
        // bound as basic data.
        mOkGoHttp
                .Url(Urls.ReturnReason)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        CauseOfReturnBean mJsonBean = JsonTool.parseObject(mString, CauseOfReturnBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        // A failed request binds no reasons and shows no toast; it is only logged.
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    /**
     * 申请退货接口
     * @param token
     * @param order_id
     * @param reason        : 退货原因
     * @param file          : 截图图片file
     * @param mymobile      : 联系电话
     */
    public void ReturnGoods(String token, String order_id, String reason, List<File> file, String mymobile) {
        // The loading state starts before the parameters are built; the images go as a multi-file
        // field named return_imgs[] next to the text fields.
        mViewInterface.initLoadStart();

        HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mParams.put("order_id", order_id);
        mParams.put("reason", reason);
        mParams.put("mymobile", mymobile);


        mParams.putFileParams("return_imgs[]", file);


        mOkGoHttp
                .Url(Urls.ReturnGoods)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // The loading state is ended first, so it closes on every reply; success
                        // binds the 申请退货 status rather than basic data.
                        mViewInterface.initLoadEnd();
                        PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.申请退货);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        // The error path must also end the loading state, since it was started
                        // unconditionally before the request.
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 填写评论接口
     *
     * @param token
     * @param orderid        : 订单id
     * @param mListCheckedBean : 每个选中item的针对该评论填写的内容、评分和图片
     */
    public void AddComment(String token, int orderid, List<WriteCommentCheckedBean> mListCheckedBean) {
        // Both flags start true and are cleared by any item lacking text or images. With an empty
        // list they stay true and the request is sent with an empty rec_id.
        boolean isContent = true;
        boolean isImage = true;
        for (WriteCommentCheckedBean mWriteCommentCheckedBean : mListCheckedBean) {
            if (TextUtils.isEmpty(mWriteCommentCheckedBean.getInputContent())) {
                isContent = false;
            }
            if (mWriteCommentCheckedBean.getSelectList().size() == 0) {
                isImage = false;
            }
        }

        // Missing text is reported before missing images, so an item lacking both shows only the
        // text toast; no request is made until every item has both.
        if (!isContent) {
            Toasty.normal(mContext, "有宝贝评论未填写哟~").show();
        } else if (!isImage) {
            Toasty.normal(mContext, "有宝贝评论未添加图片哟~").show();
        } else {
            mViewInterface.initLoadStart();


            // One list reused for every item's image files inside the loop below.
            List<File> mListFile = new ArrayList<>();

            HttpParams params = new HttpParams();
            params.put("token", token);
            params.put("order_id", orderid);
            // rec_id lists the items' getOrder_id values, for example "5,8" for two items with ids
            // 5 and 8; the same ids suffix the per-item fields below.
            params.put("rec_id", listToString(mListCheckedBean));

            for (int i = 0; i < mListCheckedBean.size(); i++) {
                // For an item with id 8 this adds content8 with its text and rank8 with its star
                // rating.
                params.put("content" + mListCheckedBean.get(i).getOrder_id(), mListCheckedBean.get(i).getInputContent());
                params.put("rank" + mListCheckedBean.get(i).getOrder_id(), mListCheckedBean.get(i).getStar());

                // Emptied before each item, so the files collected next come only from that item's
                // selectList paths.
                if (mListFile.size() > 0) {
                    mListFile.clear();
                }

                List<String> selectList = mListCheckedBean.get(i).getSelectList();
                for (int j = 0; j < selectList.size(); j++) {
                    mListFile.add(new File(selectList.get(j)));
                }
                // The item's image field is named from its id, for example comment_img_file8[],
                // and holds one File per selected path.
                params.putFileParams("comment_img_file" + mListCheckedBean.get(i).getOrder_id() + "[]", mListFile);
            }

            mOkGoHttp
                    .Url(Urls.AddComment)
                    .HttpParams(params)
                    .Post(new OkGoHttpListener() {
                        @Override
                        public void onSuccess(String mString) {
                            Logger.i("onSuccess>>>" + mString);
                            PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);

                            // On success the status bean is bound as basic data for the view; a
                            // rejection ends the loading state and shows the server message.
                            if (mJsonBean.getErrcode() == 1) {
                                BindingViewBean mBindingViewBean = new BindingViewBean();
                                mBindingViewBean.setBean(mJsonBean);
                                mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                                mViewInterface.initBindingView(mBindingViewBean);
                            } else {
                                mViewInterface.initLoadEnd();
                                Logger.d(mJsonBean.getMessage());
                                Toasty.normal(mContext, mJsonBean.getMessage()).show();
                            }
                        }

                        @Override
                        public void onError(String mString) {
                            Logger.e("onError>>>" + mString);
                            mViewInterface.initLoadEnd();
                        }
                    });
        }
    }


    /**
     * 把list<WriteCommentCheckedBean> --> String
     *
     * @param mListCheckedBean
     * @return 以逗号分隔的id，列表为null时返回null
     */
    public static String listToString(List<WriteCommentCheckedBean> mListCheckedBean) {
        // A null list yields null, while an empty list yields an empty string because the loop
        // never runs.
        if (mListCheckedBean == null) return null;
        StringBuilder result = new StringBuilder();
        // flag is false only before the first id, so commas go between ids and never at the start
        // or end; ids 5, 8 and 13 give "5,8,13".
        boolean flag = false;
        for (int i = 0; i < mListCheckedBean.size(); i++) {
            if (flag) {
                result.append(",");
            } else {
                flag = true;
            }
            result.append(mListCheckedBean.get(i).getOrder_id());
        }
        return result.toString();
    }

    /**
     * 获取物流跟踪接口
     *
     * @param token
     * @param order_id
     */
    public void GetLogisticsList(String token, int order_id) {
        // The loading state ends on both paths before anything else, and the tracking bean is
        // bound as basic data without checking errcode.
        mViewInterface.initLoadStart();

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("token", token);
        mHttpParams.put("order_id", order_id);
        mOkGoHttp
                .Url(Urls.Gerexpresstrack)
                .HttpParams(mHttpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        mViewInterface.initLoadEnd();
                        GetLogisticsListBean mJsonBean = JsonTool.parseObject(mString, GetLogisticsListBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 退货订单详情接口
     *
     * @param token
     * @param order_id
     * @param type     : 订单状态
     */
    public void GetReturnOrderDetail(String token, int order_id, int type) {
        // type sends the order status along with the id. The loading state ends as soon as any
        // reply arrives, before errcode 1 decides whether to bind or toast.
        mViewInterface.initLoadStart();

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("token", token);
        mHttpParams.put("order_id", order_id);
        mHttpParams.put("type", type);
        mOkGoHttp
                .Url(Urls.ReturnOrderDetail)
                .HttpParams(mHttpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        mViewInterface.initLoadEnd();
                        GetReturnOrderDetailBean mJsonBean = JsonTool.parseObject(mString, GetReturnOrderDetailBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 获取物流公司接口
     */
    public void GetShipping() {
        // Like ReturnReason, this sends no parameters and shows no loading state; on errcode 1 the
        // carrier list is bound under its own 获取物流公司 status rather than basic data.
        mOkGoHttp
                .Url(Urls.GetShipping)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        GetShippingBean mJsonBean = JsonTool.parseObject(mString, GetShippingBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.获取物流公司);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    /**
     * 提交退货物流信息接口
     *
     * @param mBean
     */
    public void ReturnOrder(ReturnOrderActionBean mBean) {
        // Copies eight fields from the ReturnOrderActionBean, token included, into the form. A
        // successful reply is bound under the same 申请退货 status that ReturnGoods uses.
        mViewInterface.initLoadStart();

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("token", mBean.getToken());
        mHttpParams.put("order_id", mBean.getOrder_id());
        mHttpParams.put("invoice_no", mBean.getInvoice_no());
        mHttpParams.put("consignee", mBean.getConsignee());
        mHttpParams.put("mobile", mBean.getMobile());
        mHttpParams.put("address", mBean.getAddress());
        mHttpParams.put("mymobile", mBean.getMymobile());
        mHttpParams.put("shipping_id", mBean.getShipping_id());
        mOkGoHttp
                .Url(Urls.ReturnOrder)
                .HttpParams(mHttpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        mViewInterface.initLoadEnd();
                        PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.申请退货);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 订单日志列表接口
     *
     * @param token
     * @param order_id
     */
    public void Getorderlog(String token, int order_id) {
        // Same shape as GetReturnOrderDetail: the loading state ends on any reply, and on errcode
        // 1 the log bean is bound under 获取订单操作记录.
        mViewInterface.initLoadStart();

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("token", token);
        mHttpParams.put("order_id", order_id);
        mOkGoHttp
                .Url(Urls.Getorderlog)
                .HttpParams(mHttpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        mViewInterface.initLoadEnd();
                        GetorderlogBean mJsonBean = JsonTool.parseObject(mString, GetorderlogBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.获取订单操作记录);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            Logger.d(mJsonBean.getMessage());
                            Toasty.normal(mContext, mJsonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        mViewInterface.initLoadEnd();
                    }
                });
    }
}
