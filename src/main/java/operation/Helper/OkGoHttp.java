/*
 * Wraps OkGo in a small chained builder. Callers set Url and HttpParams, then call Get or Post
 * with an OkGoHttpListener, and each request is tagged with the stored context. Get hands the
 * trimmed body straight to the listener. Post first screens the body: an empty body stops it, an
 * unparsable body goes to onError, and a login-expiry code logs the user out. Only then is the raw
 * body passed on. Exceptions thrown by the listener's onSuccess are caught and toasted, except in
 * Post when isDebug is true.
 */
package operation.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import operation.ResultBean.PubStatusBean;

import tool.JsonTool;
import tool.PUB;

public class OkGoHttp {

    /**
     * Stays null unless HttpParams is called, and it is then passed to the request as is.
     */
    private HttpParams mParams = null;
    private String mUrl;
    private Context mContext;
    /**
     * Set to false by the context constructor. When true, Post lets exceptions from the listener
     * propagate instead of toasting them.
     */
    private boolean isDebug;

    public OkGoHttp() {
    }

    public OkGoHttp(Context mContext) {
        this.mContext = mContext;
        isDebug = false;
    }

    /**
     * Returns this so calls chain, for example new OkGoHttp(ctx).Url(u).HttpParams(p).Post(l). Url
     * and HttpParams must come before Get or Post because they are read when the request is built.
     */
    public OkGoHttp Url(String url) {
        mUrl = url;
        return this;

    }

    public OkGoHttp HttpParams(HttpParams params) {
        mParams = params;
        return this;
    }


    /**
     * Get does no status parsing: any errcode reaches the listener unchecked. The listener may be
     * null, in which case replies are only logged or toasted.
     */
    public void Get(final OkGoHttpListener mOkGoHttpListener) {
        OkGo.<String>get(mUrl)
                .tag(mContext)
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Trimming strips surrounding whitespace, such as a trailing newline,
                        // before the body is handed on.
                        String body = response.body().toString().trim();
                        if (mOkGoHttpListener != null) {
                            try {
                                mOkGoHttpListener.onSuccess(body);
                            } catch (Exception e) {
                                Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                                Toasty.normal(mContext, "程序开小差！").show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.e("接口请求异常：1002 onError>>>" + response.body());
                        Toasty.error(mContext, "网络或接口开小差！").show();
                        if (mOkGoHttpListener != null) {
                            // The listener gets the exception message, not the body.
                            mOkGoHttpListener.onError(response.getException().getMessage());
                        }
                    }

                });
    }

    /**
     * Post screens each reply in a fixed order: empty body, JSON parse, login-expiry codes, and
     * only then the listener.
     */
    public void Post(final OkGoHttpListener mOkGoHttpListener) {
        OkGo.<String>post(mUrl)
                .tag(mContext)
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString().trim();
                        Logger.i("body>>>" + body);
                        // A body that is empty, whitespace only or the literal text null ends
                        // here. The listener gets neither onSuccess nor onError.
                        if (TextUtils.isEmpty(body) || body.equals("null") || body.equals("")) {
                            Logger.e("接口君异常>>>未返回任何数据");
                            Toasty.error(mContext, "接口君异常>>>未返回任何数据" + body).show();
                            return;
                        }

                        PubStatusBean mStatusBean = null;
                        try {
                            // A parse exception is logged and leaves mStatusBean null, which the
                            // check below routes to onError.
                            mStatusBean = JsonTool.parseObject(body, PubStatusBean.class);
                        } catch (Exception e) {
                            Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                        }
                        // A body that is no JSON object, such as an HTML error page, goes to the
                        // listener's onError as a failed request does.
                        if (mStatusBean == null) {
                            Toasty.normal(mContext, "程序开小差！错误码：1001").show();
                            if (mOkGoHttpListener != null) {
                                mOkGoHttpListener.onError(body);
                            }
                            return;
                        }
                        int errCode = mStatusBean.getErrcode();
                        // -100, -101 and -102 mean the login is no longer valid
                        if (errCode == -100 || errCode == -101 || errCode == -102) {
                            Toasty.error(mContext, mStatusBean.getMessage()).show();
                            // On logout the static login bean is cleared and the main screen is
                            // reset to fragment 0 if it exists. The stored password is emptied,
                            // LoginActivity is opened, and the current Activity is finished, which
                            // needs mContext to be an Activity. The listener is not told.
                            MainFragmentActivity.mLoginBean = null;
                            if (MainFragmentActivity.main != null)
                                MainFragmentActivity.main.showFragment(0);
                            PUB.SharedPreferences(mContext, "password", "");
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            ((Activity) mContext).finish();
                            return;
                        }

                        // Any other errcode, including failures, reaches the listener as the raw
                        // body, so listeners must check errcode themselves.
                        if (mOkGoHttpListener != null) {
                            if (isDebug) {
                                mOkGoHttpListener.onSuccess(body);
                            } else {
                                try {
                                    mOkGoHttpListener.onSuccess(body);
                                } catch (Exception e) {
                                    Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                                    Toasty.normal(mContext, "程序开小差！错误码：1001").show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures are toasted here before the listener's onError
                        // gets the exception message.
                        Logger.e("接口请求异常：1002 onError>>>" + response.getException().getMessage());
                        Toasty.normal(mContext, "请检查网络！错误码：1002").show();
                        if (mOkGoHttpListener != null) {
                            mOkGoHttpListener.onError(response.getException().getMessage());
                        }
                    }
                });
    }
}
