/*
 * Wraps the goods-related server calls. Each public method packs its arguments into OkGo
 * HttpParams, posts them to one Urls endpoint through the shared OkGoHttp helper, and parses the
 * JSON reply with JsonTool into a result bean. Results reach the screen only through the
 * ViewInterface given at construction, either wrapped in a BindingViewBean with a status tag or
 * passed as the bare bean. Every method that calls initLoadStart also calls initLoadEnd on success
 * and on error. Most methods that check errcode show the server message as a toast, while onError
 * only logs the text apart from closing the loading state.
 */
package operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavifen.chuangyecheng.Product.activity.SoldOutActivity;
import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import config.Urls;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;
import open.pay.paydao.PayAlipayDao;
import open.pay.paydao.PayWexinDao;

import operation.Helper.OkGoHttp;
import operation.Helper.OkGoHttpListener;
import operation.ParameterBean.FiltrateActionBean;
import operation.ResultBean.GetGoodsalllistBean;
import operation.ResultBean.GetHotsalelistBean;
import operation.ResultBean.GoodsBrandListBean;
import operation.ResultBean.GoodsGetspecgoodsBean;
import operation.ResultBean.GoodsIndexgoodsBean;
import operation.ResultBean.GoodsInfoBean;
import operation.ResultBean.GoodsVisitlogBean;
import operation.ResultBean.GoodslistBean;
import operation.ResultBean.HotGoodslistBean;
import operation.ResultBean.MyEvaluateListBean;
import operation.ResultBean.PubStatusBean;
import operation.ResultBean.WeiShangListBean;

import tool.JsonTool;
import tool.PUB;

/**
 * 商品
 */

public class GoodsOP {

    // 上下文
    private Context mContext;
    // 网络请求
    private OkGoHttp mOkGoHttp;
    // UI相应接口
    private ViewInterface mViewInterface;

    // 构造方法
    public GoodsOP(Context mContext, ViewInterface mViewInterface) {
        // The context is kept for toasts, the PUB.SharedPreferences reads and starting activities.
        // GoodsInfo casts it to Activity, so a caller that can reach the sold-out branch must pass
        // an Activity. Each GoodsOP builds its own OkGoHttp from this same context.
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    // 首页商品列表
    public void GoodsIndexgoods(String token) {
        // The token is the only parameter. No loading state is opened here, so this request never
        // calls initLoadStart or initLoadEnd.
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);
        mOkGoHttp.Url(Urls.GoodsIndexgoods)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        GoodsIndexgoodsBean mJsonBean = JsonTool.parseObject(mString, GoodsIndexgoodsBean.class);
                        // Only errcode 1 updates the view. Any other code shows the server message
                        // as a toast and leaves the view untouched.
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            // The request sends no page number, so its result is always flagged as
                            // first.
                            mBindingViewBean.setFirst(true);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            message = mJsonBean.getMessage();
                            Logger.d(message);
                            Toasty.normal(mContext, message).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    // 商品列表
    public void Goodslist(FiltrateActionBean mBean, boolean isShowing) {
        // p is copied into a final local so the callbacks, which run after the reply arrives, can
        // still test whether this was page 1.
        final int p = mBean.getP();
        // Later pages never open the loading state. Page 1 opens it only when isShowing is true.
        if (p == 1) {
            if (isShowing) {// 控制上拉加载不走动画
                mViewInterface.initLoadStart();
            }
        }
        HttpParams mParams = new HttpParams();
        // No filter is dropped on the client. Each getter's value is put in exactly as returned,
        // whether or not the caller set it.
        mParams.put("p", p);
        mParams.put("token", mBean.getToken());// 登录唯一标识token
        mParams.put("keyword", mBean.getKeyword());// 搜索关键字
        mParams.put("typeid", mBean.getTypeid());// 商品分类ID
        mParams.put("brandid", mBean.getBrandid());// 品牌ID
        mParams.put("neworder", mBean.getNeworder());// 最新发布
        mParams.put("new", mBean.getNewProduct());// 新品上市
        mParams.put("promotion", mBean.getPromotion());// 超值特惠
        mParams.put("sevendays", mBean.getSevendays());// 七天退货
        mParams.put("cod", mBean.getCod());// 货到付款
        mParams.put("consecurity", mBean.getConsecurity());
        mParams.put("vip", mBean.getVip());// VIP会员专享
        mParams.put("salessum", mBean.getSalessum());// 销量排序
        mParams.put("goodsprice", mBean.getGoodsprice());// 价格排序
        mParams.put("startprice", mBean.getStartprice());// 价格区间：开始价格
        mParams.put("endprice", mBean.getEndprice());// 价格区间：结束价格
        mParams.put("busines", mBean.getBusines());
        mOkGoHttp.Url(Urls.Goodslist)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        // errcode is not checked. Any reply, an error reply included, is parsed
                        // into GoodslistBean and handed to the view unchanged.
                        GoodslistBean mJsonBean = JsonTool.parseObject(mString, GoodslistBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        // For example, p=1 gives first=true and p=2 gives first=false.
                        mBindingViewBean.setFirst(p == 1);
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                        // initLoadEnd runs for page 1 even when isShowing was false and
                        // initLoadStart never ran.
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        // The same page-1 rule applies on failure, so a loader opened for page 1
                        // is closed even when the request fails.
                        if (p == 1) {
                            mViewInterface.initLoadEnd();
                        }
                    }
                });
    }

    // 热门商品列表
    public void HotGoodslist(final int p) {
        // This follows the same paging pattern as Goodslist but has no isShowing switch. Page 1
        // always opens the loader.
        if (p == 1) {
            mViewInterface.initLoadStart();
        }
        HttpParams mParams = new HttpParams();
        mParams.put("p", p);// 页数
        mOkGoHttp.Url(Urls.HotGoodslist)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // There is no errcode check here. Error replies reach the view in the same
                        // wrapper as real pages.
                        HotGoodslistBean mJsonBean = JsonTool.parseObject(mString, HotGoodslistBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        // For example, p=1 flags the result as first, while p=4 does not.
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

    // 商品详情
    public void GoodsInfo(String token, int goods_id) {
        // The detail load always opens the loader. Every path through both callbacks reaches
        // initLoadEnd, including the sold-out branch.
        mViewInterface.initLoadStart();
        String uid = PUB.SharedPreferences(mContext, "UUID", "#read"); // 用户游客标识
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);// 登录唯一标识
        mParams.put("goods_id", goods_id);// 商品ID
        // The value is read from storage on each call and sent even when a token is also given.
        mParams.put("uid", uid);// 用户游客标识
        mOkGoHttp.Url(Urls.GoodsInfo)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        GoodsInfoBean mJsonBean = JsonTool.parseObject(mString, GoodsInfoBean.class);
                        // Success is tagged 加载基础数据 rather than the list status, and setFirst is
                        // not called for this single-item result.
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else if (mJsonBean.getErrcode() == 9) {
                            // 商品已下架，跳转下架页并关闭当前页
                            Intent mIntent = new Intent(mContext, SoldOutActivity.class);
                            // The server message is passed to SoldOutActivity as its "title"
                            // extra.
                            mIntent.putExtra("title", mJsonBean.getMessage());
                            // The sold-out page is started first, and then the current Activity is
                            // finished through the cast below. That cast needs mContext to be an
                            // Activity.
                            mContext.startActivity(mIntent);
                            ((Activity) mContext).finish();
                        } else {
                            message = mJsonBean.getMessage();
                            Logger.d(message);
                            Toasty.normal(mContext, message).show();
                        }
                        // This also runs after finish() in the sold-out case, so the view is still
                        // told to end loading.
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    // 获取规格商品
    public void GoodsGetspecgoods(int goods_id, String specid) {
        // Selecting a specification always opens the loader, and both callbacks close it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("goods_id", goods_id);// 商品ID
        mParams.put("specid", specid);// 规格属性(参数以(_)下划线拼接'specid=4742_4757')
        mOkGoHttp.Url(Urls.GoodsGetspecgoods)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        GoodsGetspecgoodsBean mJsonBean = JsonTool.parseObject(mString, GoodsGetspecgoodsBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            // Unlike the list methods, the bean goes to the view directly, with no
                            // BindingViewBean wrapper and no status tag.
                            mViewInterface.initBindingView(mJsonBean);
                        } else {
                            message = mJsonBean.getMessage();
                            Logger.d(message);
                            Toasty.normal(mContext, message).show();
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

    // 商品足迹
    public void GoodsVisitlog() {
        // No token is needed here. Only the id stored under "UUID" is sent.
        mViewInterface.initLoadStart();
        String uid = PUB.SharedPreferences(mContext, "UUID", "#read"); // 用户游客标识
        HttpParams mParams = new HttpParams();
        mParams.put("uid", uid);// 用户游客标识
        mOkGoHttp.Url(Urls.GoodsVisitlog)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        GoodsVisitlogBean mJsonBean = JsonTool.parseObject(mString, GoodsVisitlogBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            mViewInterface.initBindingView(mJsonBean);
                        } else {
                            message = mJsonBean.getMessage();
                            // On failure the message is only logged, with no toast unlike most
                            // methods here. The loader still closes just below.
                            Logger.d(message);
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

    // 商品评价列表
    public void GoodEvaluate(int goods_id, final int p) {
        // This uses the same page-1 rule as the other list methods: only p=1 opens the loader, and
        // only p=1 closes it in either callback.
        if (p == 1) {
            mViewInterface.initLoadStart();
        }
        HttpParams mParams = new HttpParams();
        mParams.put("goods_id", goods_id);// 商品ID
        mParams.put("p", p);// 当前页数
        mOkGoHttp.Url(Urls.GoodsCommentList)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // The reply is parsed without an errcode check and always forwarded,
                        // tagged as paged list data.
                        MyEvaluateListBean mJsonBean = JsonTool.parseObject(mString, MyEvaluateListBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        // For example, p=1 gives first=true and any later page gives false.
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

    // 申请微商
    public void ApplyWeishangAction(String token, int goods_id) {
        // No loader is opened or closed for this request.
        HttpParams mParams = new HttpParams();
        mParams.put("goods_id", goods_id);// 代理商品ID
        mParams.put("token", token);// 登录唯一标识
        mOkGoHttp.Url(Urls.ApplyWeishang)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                        // errcode 9 leads to the authentication dialog. Any other code shows a
                        // toast, and only code 1 also binds the bean with status 申请微商. For
                        // example, code 0 gives a toast only, while code 1 binds and then shows a
                        // toast.
                        if (mJsonBean.getErrcode() != 9) {
                            if (mJsonBean.getErrcode() == 1) {
                                BindingViewBean mBindingViewBean = new BindingViewBean();
                                mBindingViewBean.setBean(mJsonBean);
                                mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.申请微商);
                                mViewInterface.initBindingView(mBindingViewBean);
                            }
                            // The toast appears for every code except 9, including success, so the
                            // server message doubles as the confirmation text.
                            message = mJsonBean.getMessage();
                            Logger.d(message);
                            Toasty.normal(mContext, message).show();
                        } else {
                            // 需要先认证，弹窗引导跳转认证页
                            String title = mJsonBean.getMessage();
                            // The dialog title is the server message, and the two labels are the
                            // confirm and cancel captions.
                            String btn1 = "确定";
                            String btn2 = "取消";
                            // remindBack1 receives the callback, the title and both labels. Only
                            // CallbackYes acts, and CallbackMoney and CallbackNo are left empty.
                            new PubDialog(mContext).remindBack1(new PubDialogCallback() {
                                @Override
                                public void CallbackMoney(float money) {

                                }

                                @Override
                                public void CallbackYes() {
                                    // Confirming opens WriteAuthenticationActivity. The current
                                    // page is not finished here.
                                    Intent mIntent = new Intent(mContext, WriteAuthenticationActivity.class);
                                    mIntent.putExtra("type", 0);// 申请人身份状态（0:用户 1:商户）
                                    mContext.startActivity(mIntent);
                                }

                                @Override
                                public void CallbackNo() {

                                }
                            }, title, btn1, btn2);
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    // 商品微商列表(二级列表页)
    public void WeiShangList(int goods_id, final int mfid, int type, final int p) {
        // Only page 1 opens the loader, and the callbacks close it under the same p == 1 test.
        if (p == 1) {
            mViewInterface.initLoadStart();
        }
        HttpParams mParams = new HttpParams();
        mParams.put("goods_id", goods_id);// 商品ID
        mParams.put("mfid", mfid);// 商户ID
        mParams.put("p", p);// 当前页数
        // Exactly one sort parameter is sent. For example, type=2 sends salessum=2, while type=0
        // or type=1 sends fivestar=2 instead. The two are never sent together.
        if (type == 2) {// 销量排序 salessum
            mParams.put("salessum", 2);
        } else {// 其他情况采用 fivestar 参数
            mParams.put("fivestar", 2);
        }
        mOkGoHttp.Url(Urls.WeiShangList)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // The reply is forwarded without an errcode check, in the same paged
                        // wrapper as the other lists.
                        WeiShangListBean mJsonBean = JsonTool.parseObject(mString, WeiShangListBean.class);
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

    // 获取支付信息
    public void GetPay(String token, String account, final int pay_type) {
        // Fetching payment data always opens the loader, and every path through both callbacks
        // closes it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);// 登录唯一标识token
        mParams.put("account", account);// 订单号account
        mParams.put("pay_type", pay_type);// 支付方式：1支付宝，2微信
        mOkGoHttp.Url(Urls.GetPay)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        // pay_type chooses the response class: 1 parses PayAlipayDao and 2 parses
                        // PayWexinDao. Any other value, such as 3, parses nothing, shows nothing
                        // and only reaches initLoadEnd below.
                        if (pay_type == 1) {
                            PayAlipayDao mJsonBean = JsonTool.parseObject(mString, PayAlipayDao.class);
                            if (mJsonBean.getErrcode() == 1) {
                                // The bare bean is passed, so the view receives a different class
                                // depending on the payment type.
                                mViewInterface.initBindingView(mJsonBean);
                            } else {
                                message = mJsonBean.getMessage();
                                Logger.d(message);
                                Toasty.normal(mContext, message).show();
                            }
                        } else if (pay_type == 2) {
                            PayWexinDao mJsonBean = JsonTool.parseObject(mString, PayWexinDao.class);
                            if (mJsonBean.getErrcode() == 1) {
                                // Success hands over the PayWexinDao as is, while failure toasts
                                // the message as in the other branch.
                                mViewInterface.initBindingView(mJsonBean);
                            } else {
                                message = mJsonBean.getMessage();
                                Logger.d(message);
                                Toasty.normal(mContext, message).show();
                            }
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

    // 品牌列表
    public void GoodsBrandList(int typeid) {
        // This request sends only the category id, with no token and no loader.
        HttpParams mParams = new HttpParams();
        mParams.put("typeid", typeid);// 分类ID
        mOkGoHttp.Url(Urls.GoodsBrandList)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        String message;
                        GoodsBrandListBean mJsonBean = JsonTool.parseObject(mString, GoodsBrandListBean.class);
                        if (mJsonBean.getErrcode() == 1) {
                            BindingViewBean mBindingViewBean = new BindingViewBean();
                            mBindingViewBean.setBean(mJsonBean);
                            // The 品牌列表 tag sets brand results apart from the paged list results
                            // that share initBindingView.
                            mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.品牌列表);
                            mViewInterface.initBindingView(mBindingViewBean);
                        } else {
                            message = mJsonBean.getMessage();
                            Logger.d(message);
                            Toasty.normal(mContext, message).show();
                        }
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    // 热销商品列表
    public void GetHotsalelist(String token, int p, String keyword, int typeid) {
        // The page number is sent but not kept for the callback, so there is no first-page flag
        // and no loader here.
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);// 登录唯一标识token
        mParams.put("p", p);// 当前页数
        mParams.put("keyword", keyword);//关键字
        mParams.put("typeid", typeid);//分类ID
        mOkGoHttp.Url(Urls.Hotsalelist)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // There is no errcode check. Every parsed reply goes to the view.
                        GetHotsalelistBean mJsonBean = JsonTool.parseObject(mString, GetHotsalelistBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        // setFirst is not called, so the flag keeps whatever default
                        // BindingViewBean gives it.
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

    // 产品列表（按 type 区分类型）
    public void GetGoodsalllist(String token, int p, String keyword, int typeid, int type) {
        // This is built like GetHotsalelist with an extra type value, which is sent as is without
        // any client-side branching.
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);// 登录唯一标识token
        mParams.put("p", p);// 当前页数
        mParams.put("keyword", keyword);
        mParams.put("typeid", typeid);//分类ID
        mParams.put("type", type);
        mOkGoHttp.Url(Urls.Goodsalllist)
                .HttpParams(mParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String mString) {
                        Logger.i("onSuccess>>>" + mString);
                        // The reply is parsed into GetGoodsalllistBean and forwarded regardless of
                        // errcode. As above, setFirst is left unset and onError only logs.
                        GetGoodsalllistBean mJsonBean = JsonTool.parseObject(mString, GetGoodsalllistBean.class);
                        BindingViewBean mBindingViewBean = new BindingViewBean();
                        mBindingViewBean.setBean(mJsonBean);
                        mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载列表分页数据);
                        mViewInterface.initBindingView(mBindingViewBean);
                    }

                    @Override
                    public void onError(String mString) {
                        Logger.e("onError>>>" + mString);
                    }
                });
    }

}
