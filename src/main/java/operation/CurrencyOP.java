/*
 * Groups general requests: banner and category data, region lookup, SMS code sending, and a QQ
 * user-info lookup. Most methods post to a Urls endpoint through the shared OkGoHttp helper and
 * check errcode in the parsed reply. On success they bind the result to the ViewInterface under
 * 加载基础数据; otherwise they toast the server message, and initLoadEnd runs on every outcome.
 * CurrencySendsms reports through a caller-supplied OkGoFinishAllListener and GetQQUserInfo only
 * logs; neither touches mViewInterface, so both also work on an instance built by the one-argument
 * constructor.
 */
package operation;

import android.content.Context;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import config.Urls;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.Helper.OkGoFinishAllListener;
import operation.Helper.OkGoHttp;
import operation.Helper.OkGoHttpListener;
import operation.ResultBean.CurrencyBannerclassnewsBean;
import operation.ResultBean.CurrencyClasslistBean;
import operation.ResultBean.CurrencyGetregionBean;
import operation.ResultBean.CurrencySendsmsBean;
import operation.ResultBean.GetClasslistBean;

import tool.AES;
import tool.JsonTool;

public class CurrencyOP {

    private Context mContext;
    private ViewInterface mViewInterface;
    /**
     * Created in each constructor and reused by every request method.
     */
    private OkGoHttp mOkGoHttp;

    public CurrencyOP(Context mContext, ViewInterface mViewInterface)
    {
        this.mContext = mContext;
        this.mViewInterface = mViewInterface;
        mOkGoHttp = new OkGoHttp(this.mContext);
    }

    /**
     * Leaves mViewInterface null. Every method except GetQQUserInfo and CurrencySendsms calls it
     * without a check, so an instance built here suits only those two.
     */
    public CurrencyOP(Context mContext)
    {
        this.mContext = mContext;
        mOkGoHttp = new OkGoHttp(this.mContext);
    }

    /**
     * 获取QQ用户信息
     * */
    public void GetQQUserInfo(String access_token , String oauth_consumer_key ,String openid)
    {
        // The three values go as HttpParams on a GET to the QQ user-info endpoint. The reply is
        // only logged: nothing is parsed or returned, and no loading state is touched.
        final HttpParams mParams = new HttpParams();
        mParams.put("access_token", access_token);
        mParams.put("oauth_consumer_key", oauth_consumer_key);
        mParams.put("openid", openid);
        mOkGoHttp.Url("https://graph.qq.com/user/get_user_info").HttpParams(mParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("获取QQ用户信息>>>" + mString);
            }
            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
            }
        });
    }

    /**
     * @param mIsLoading(boolean) true 显示等待loading
     * 加载基础数据
     **/
    public void CurrencyBannerclassnews(boolean mIsLoading) {
        // With mIsLoading false the start call is skipped, but initLoadEnd still runs in both
        // callbacks, so the view must accept an end without a start.
        if (mIsLoading) mViewInterface.initLoadStart();

        mOkGoHttp.Url(Urls.CurrencyBannerclassnews).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                CurrencyBannerclassnewsBean mJsonBean = JsonTool.parseObject(mString, CurrencyBannerclassnewsBean.class);
                // 加载基础数据 is shared by CurrencyBannerclassnews, CurrencyClasslist,
                // CurrencyGetregion and GetClasslist, so the view tells their results apart by the
                // bean's type and, for CurrencyClasslist, by the id.
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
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
     * @param id(int) 随结果一起交给视图的id
     * 加载分类数据
     **/
    public void CurrencyClasslist(int id) {
        // The id is never sent; the request carries no parameters, and id only travels back to the
        // view with the result.
        mViewInterface.initLoadStart();


        mOkGoHttp.Url(Urls.CurrencyClasslist).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                CurrencyClasslistBean mJsonBean = JsonTool.parseObject(mString, CurrencyClasslistBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // id is read inside the callback, so it must stay effectively final. It lets a
                    // caller match each reply to its request: CurrencyClasslist(3) yields a
                    // binding whose id is 3.
                    mBindingViewBean.setId(id);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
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
     * @param parentid (int) 上级地区id
     * */
    public void CurrencyGetregion(int parentid)
    {
        // Asks for the regions under parentid. Each level is a separate call, and its result
        // arrives as a CurrencyGetregionBean.
        mViewInterface.initLoadStart();

        final HttpParams mParams = new HttpParams();
        mParams.put("parentid", parentid);

        mOkGoHttp.Url(Urls.CurrencyGetregion).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                CurrencyGetregionBean mJsonBean = JsonTool.parseObject(mString,CurrencyGetregionBean.class);
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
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
     * @param mobile(String) 手机号.
     * @param scene(int)  场景.
     * 发送短信验证码
     **/
    public void CurrencySendsms(final OkGoFinishAllListener mOkGoFinishListener, String mobile , int scene) {
        // The phone number passes through AES.encrypt with this key before posting, so the mobile
        // field carries the encrypted string, not the plain number.
        String key = "AES_KEY_16_BYTES";//AES 密钥
        String eAesStr = AES.encrypt(mobile, key);
        Logger.d("eAesStr>>> " + eAesStr);

        // No loading state is started or ended here; the outcome is reported only through the
        // listener, the log and the failure toast.
        final HttpParams mParams = new HttpParams();
        mParams.put("mobile", eAesStr);
        mParams.put("scene", scene);
        mOkGoHttp.Url(Urls.CurrencySendsms).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                CurrencySendsmsBean mBean = JsonTool.parseObject(mString,CurrencySendsmsBean.class);
                if(mBean.getErrcode() == 1) {
                    // The listener is optional, since each call to it is null-checked. Success
                    // passes both the raw JSON and the parsed bean.
                    if(mOkGoFinishListener != null) mOkGoFinishListener.onSuccess(mString,mBean);
                }
                else
                {
                    // A server rejection calls onError with the server's message and also toasts
                    // it. A network failure, handled below, calls onError with the raw error text
                    // and shows no toast.
                    if(mOkGoFinishListener != null) mOkGoFinishListener.onError(mBean.getMessage());
                    Logger.d(mBean.getMessage());
                    Toasty.normal(mContext, mBean.getMessage()).show();
                }
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                if(mOkGoFinishListener != null) mOkGoFinishListener.onError(mString);
            }
        });
    }

    /**
     * 获取商品分类
     * */
    public void GetClasslist()
    {
        // Same flow as CurrencyClasslist, but it posts to Urls.Classlist, parses a
        // GetClasslistBean and attaches no id.
        mViewInterface.initLoadStart();

        mOkGoHttp.Url(Urls.Classlist).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                GetClasslistBean mJsonBean = JsonTool.parseObject(mString,GetClasslistBean.class);
                if(mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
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
}
