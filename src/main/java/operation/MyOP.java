/*
 * Sends the app's user-account requests and hands the parsed replies back to a screen. Each public
 * method packs its arguments into HttpParams and posts them to one Urls endpoint through the
 * OkGoHttp built in the constructor. In the callbacks, JsonTool turns the reply into a result
 * bean. When errcode is 1 the bean reaches the ViewInterface through initBindingView, usually
 * wrapped in a BindingViewBean tagged with an EnumStatus or an id so that one view can tell
 * replies apart; other codes are logged and mostly toasted. Most methods call initLoadStart before
 * posting and initLoadEnd in both callbacks, so the view sees these two calls in pairs.
 */
package operation;

import android.content.Context;
import android.content.Intent;

import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import config.Urls;

import es.dmoral.toasty.Toasty;

import java.io.File;

import open.dao.BindingViewBean;

import operation.Helper.OkGoHttp;
import operation.Helper.OkGoHttpListener;
import operation.ParameterBean.EditaAdressActionBean;
import operation.ParameterBean.EditaMobileActionBean;
import operation.ParameterBean.RegisterActionBean;
import operation.ParameterBean.SetnewpwdActionBean;
import operation.ParameterBean.WriteRegisterBean;
import operation.ResultBean.AddressListBean;
import operation.ResultBean.EditUserInfoBean;
import operation.ResultBean.GetUserAuthinfoBean;
import operation.ResultBean.GetUserinfoBean;
import operation.ResultBean.GetbindinfoBean;
import operation.ResultBean.MyAccountLogBean;
import operation.ResultBean.MyRegtwo;
import operation.ResultBean.MyneedreturnActionBean;
import operation.ResultBean.PubStatusBean;
import operation.ResultBean.UserLoginBean;
import operation.ResultBean.UserloginbindBean;

import tool.JsonTool;
import tool.PUB;

public class MyOP {

    /**
     * Used to build the OkGoHttp instance, to show every toast here, and as the context passed to
     * startActivity in UserLogin.
     */
    private Context mContext;
    /**
     * Receives the loading and result callbacks for every request. It stays null when the
     * one-argument constructor is used.
     */
    private ViewInterface mViewInterface;
    /**
     * Created once per MyOP. Each method chains Url, HttpParams and Post on it to send its own
     * request.
     */
    private OkGoHttp mOkGoHttp;

    public MyOP(Context context, ViewInterface viewInterface) {
        mContext = context;
        mViewInterface = viewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }
    /**
     * With this constructor mViewInterface stays null. Every request method here reaches
     * mViewInterface on at least one path; GetUserinfo, for example, does so only when errcode is
     * 1.
     */
    public MyOP(Context context) {
        mContext = context;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * 注册1
     */
    public void MyRegone(RegisterActionBean mBean) {
        // Starts the loading indicator before the request goes out. Both callbacks end it, so a
        // started load is closed after a server rejection and after a network error alike.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", mBean.getMobile());//手机号
        mParams.put("password", mBean.getPassword());//密码
        mParams.put("repassword", mBean.getRepassword());//确认密码
        mParams.put("smscode", mBean.getSmscode());//验证码
        // Type 1 also sends the four third-party login fields taken from the bean. Any other type
        // sends only mobile, the two passwords and smscode.
        if (mBean.getType() == 1) {
            mParams.put("oauth", mBean.getOauth());
            mParams.put("openid", mBean.getOpenid());
            mParams.put("unionid", mBean.getUnionid());
            mParams.put("access_token", mBean.getAccess_token());
        }
        mOkGoHttp.Url(Urls.MyRegone).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                // The reply is parsed as UserLoginBean and tagged 用户登录, exactly as UserLogin does,
                // so the view receives a successful registration in the same form as a successful
                // login.
                UserLoginBean mJsonBean = JsonTool.parseObject(mString, UserLoginBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.用户登录);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    // For any errcode other than 1, the server message is logged and toasted and
                    // nothing is passed to initBindingView.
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
     * 注册2
     */
    public void MyRegtwo(WriteRegisterBean bean) {
        // Shows the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", bean.getMobile());//手机
        mParams.put("password", bean.getPassword());//密码
        mParams.put("nickname", bean.getNickname());//昵称
        mParams.put("realname", bean.getRealname());//姓名
        // sex is turned into a String by concatenation, so a numeric value such as 2 is posted as
        // "2".
        mParams.put("sex", bean.getSex() + "");//性别
        mParams.put("qq", bean.getQq());//QQ号码
        mParams.put("weixin", bean.getWeixin());//微信号
        mParams.put("email", bean.getEmail());//邮箱
        mParams.put("arenow", bean.getArenow());//街道地址
        mParams.put("ecrelationship", bean.getEcrelationship());//紧急联系人关系
        mParams.put("ecname", bean.getEcname());//紧急联系人姓名
        mParams.put("ectel", bean.getEctel());//紧急联系人电话
        mParams.put("political", bean.getPolitical());//政治面貌
        mParams.put("relbelief", bean.getRelbelief());//宗教信仰
        mParams.put("ocategory", bean.getOcategory());//职业种类
        mParams.put("marital", bean.getMarital());//婚姻状况
        mParams.put("perhobby", bean.getPerhobby());//个人喜好
        mParams.put("birthday", bean.getBirthday());//出生年月
        mParams.put("nation", bean.getNation());//民族
        // Each image below is added only when the bean holds it, so a missing image is left out of
        // the request rather than posted as null.
        if (bean.getCarda() != null) mParams.put("carda", bean.getCarda());//身份证正面
        if (bean.getCardb() != null) mParams.put("cardb", bean.getCardb());//身份证背面
        if (bean.getCardc() != null) mParams.put("cardc", bean.getCardc());//手持身份证
        if (bean.getCardd() != null) mParams.put("cardd", bean.getCardd());//健康证
        // The bean's cardf value is posted under the key qrcode, not under cardf.
        if (bean.getCardf() != null) mParams.put("qrcode", bean.getCardf());//二维码上传
        // cardtype is sent only together with carde. A type without a number is never posted, even
        // when the bean holds one.
        if (bean.getCarde() != null) {
            mParams.put("cardtype", bean.getCardtype() + "");//证件类型
            mParams.put("carde", bean.getCarde());//证件号码
        }
        mParams.put("token", bean.getToken());//token

        // The request goes to Urls.UserAuth, and a success is tagged 加载基础数据 rather than with a
        // login status.
        mOkGoHttp.Url(Urls.UserAuth).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                MyRegtwo mJsonBean = JsonTool.parseObject(mString, MyRegtwo.class);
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
     * 登录
     */
    public void UserLogin(String mobile, String password, boolean isAuto) {
        // This plain login delegates with empty strings for the four third-party fields, so the
        // server still receives all six keys. Example: mobile and password only gives oauth,
        // openid, unionid and access_token all set to "".
        String oauth = "";
        String openid = "";
        String unionid = "";
        String access_token = "";
        UserLogin(mobile, password, isAuto, oauth, openid, unionid, access_token);
    }

    //登录接口
    public void UserLogin(String mobile, String password, final boolean isAuto, String oauth, String openid, String unionid, String access_token) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", mobile);//手机号
        mParams.put("password", password);//密码
        mParams.put("oauth", oauth);
        mParams.put("openid", openid);
        mParams.put("unionid", unionid);
        mParams.put("access_token", access_token);
        mOkGoHttp.Url(Urls.UserLogin).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                // A success is tagged 用户登录, the same tag MyRegone uses, so login and registration
                // feed the same view branch.
                UserLoginBean mJsonBean = JsonTool.parseObject(mString, UserLoginBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.用户登录);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    Logger.d(mJsonBean.getMessage());
                    Toasty.normal(mContext, mJsonBean.getMessage()).show();
                    // Only an automatic login reacts further to a server rejection: it passes an
                    // empty string for the "password" key to PUB.SharedPreferences. A manual login
                    // only shows the message.
                    if (isAuto) {
                        PUB.SharedPreferences(mContext, "password", "");
                        // The login screen is opened again only when LoginActivity.main is
                        // non-null; when it is null, nothing is navigated here and the caller
                        // (WellcomeActivity at start) opens the visitor tabs in initLoadEnd.
                        if (LoginActivity.main != null) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }

                }
                // initLoadEnd runs after any LoginActivity start has been requested, on both the
                // success and the rejection paths.
                mViewInterface.initLoadEnd();

            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
                // On a network error, LoginActivity is opened whether or not the login was
                // automatic, again only while LoginActivity.main is non-null. Here initLoadEnd
                // runs before the activity is started, the reverse of the order in onSuccess.
                if (LoginActivity.main != null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }


    /**
     * 第三方登录新接口
     **/
    public void Thirdloginnew(String oauth, String openid, String unionid, String access_token) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("oauth", oauth);//第三方类型
        mParams.put("openid", openid);//openid
        mParams.put("unionid", unionid);
        mParams.put("access_token", access_token);
        mOkGoHttp.Url(Urls.Thirdloginnew).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                // There is no errcode check here. Every parsed reply, success or not, is sent
                // tagged 第三方登录 and no toast is shown, so the receiver must read the result from
                // the bean itself.
                UserLoginBean mJsonBean = JsonTool.parseObject(mString, UserLoginBean.class);
                BindingViewBean mBindingViewBean = new BindingViewBean();
                mBindingViewBean.setBean(mJsonBean);
                mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.第三方登录);
                mViewInterface.initBindingView(mBindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();
            }
        });
    }


    //忘记密码
    public void ForgetpwdAction(String mobile, String password, String repassword, String smscode) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", mobile);//手机号
        mParams.put("password", password);//密码
        mParams.put("repassword", repassword);//确认密码
        mParams.put("smscode", smscode);//验证码
        mOkGoHttp.Url(Urls.Forgetpwd).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                // On success the bare PubStatusBean goes to the view, not a BindingViewBean, so
                // the receiver has to tell it apart by its type.
                if (mJsonBean.getErrcode() == 1) {
                    mViewInterface.initBindingView(mJsonBean);
                }
                // The server message is toasted for both outcomes. SetnewpwdAction, by contrast,
                // toasts only failures.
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

    //修改密码/设置密码
    public void SetnewpwdAction(SetnewpwdActionBean mBean) {
        // All six fields are posted on every call. This method does not choose between the
        // old-password fields and the mobile plus smscode fields.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", mBean.getToken());//token
        mParams.put("oldpassword", mBean.getOldpassword());// 原密码
        mParams.put("password", mBean.getPassword());//新密码
        mParams.put("repassword", mBean.getRepassword());//确认密码
        mParams.put("mobile", mBean.getMobile());//手机号
        mParams.put("smscode", mBean.getSmscode());// 验证码

        mOkGoHttp.Url(Urls.Setnewpwd).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    // A success passes the bare PubStatusBean to the view. A failure is logged and
                    // toasted only.
                    mViewInterface.initBindingView(mJsonBean);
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
     * 收货地址列表/搜索
     */
    public void AddressList(Boolean isFirst, String token, String consignee, String mobile, String address) {
        // isFirst controls both ends of the loading indicator, so calls made with false run
        // without it. The start check and the two end checks must stay in step, or an indicator
        // could be opened and never closed.
        if (isFirst) {
            mViewInterface.initLoadStart();
        }
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        // Null or empty search terms are left out. A call with all three empty therefore sends
        // only the token.
        if (consignee != null && !consignee.equals(""))
            mParams.put("consignee", consignee);
        if (mobile != null && !mobile.equals(""))
            mParams.put("mobile", mobile);
        if (address != null && !address.equals(""))
            mParams.put("address", address);
        mOkGoHttp.Url(Urls.AddressList).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                AddressListBean mJsonBean = JsonTool.parseObject(mString, AddressListBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // A success is tagged 加载基础数据, the same tag MyRegtwo and GetUserinfo use for
                    // their results.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                    mViewInterface.initBindingView(mBindingViewBean);
                } else {
                    // A failure is only logged, with no toast, unlike most methods here.
                    Logger.d(mJsonBean.getMessage());
                }
                if (isFirst) {
                    mViewInterface.initLoadEnd();
                }

            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                if (isFirst) {
                    mViewInterface.initLoadEnd();
                }
            }
        });
    }

    //EditaAdressAction(添加或编辑)
    public void EditaAdressAction(EditaAdressActionBean mBean) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", mBean.getToken());//token
        // addressid is posted exactly as the bean holds it. The same request serves both adding
        // and editing an address.
        mParams.put("addressid", mBean.getAddressid());//修改的地址ID
        mParams.put("consignee", mBean.getConsignee());//收货人
        mParams.put("mobile", mBean.getMobile());//电话
        mParams.put("province", mBean.getProvince());//省
        mParams.put("city", mBean.getCity());//市
        mParams.put("district", mBean.getDistrict());//区
        mParams.put("address", mBean.getAddress());//地址
        mParams.put("is_default", mBean.getIs_default());//是否默认
        mOkGoHttp.Url(Urls.EditaAdress).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                // The reply goes to the view whatever its errcode, as a bare PubStatusBean and
                // with no toast, so the receiver sees the errcode and the message itself.
                mViewInterface.initBindingView(mJsonBean);
                mViewInterface.initLoadEnd();

            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();

            }
        });
    }

    //收货地址操作（设为默认/删除）
    public void AddressOperationAction(int OperationType, String token, int addressid) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("addressid", addressid);//修改的地址ID
        // An OperationType of 0 selects the set-default URL. Any other value, not just 1, selects
        // delete; for example, OperationType 2 posts to Urls.DelAddress.
        String url = OperationType == 0 ? Urls.SetDefaultAddress
                : Urls.DelAddress;
        mOkGoHttp.Url(url).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // Both operations are tagged 提交交互返回数据, so the view cannot tell a set-default
                    // result from a delete result by this tag.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.提交交互返回数据);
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

    //获取用户信息
    public void GetUserinfo(String token) {
        // No loading indicator is started or ended for this lookup. A network error is only
        // logged, with no toast and no view call.
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token

        mOkGoHttp.Url(Urls.GetUserinfo).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                GetUserinfoBean mJsonBean = JsonTool.parseObject(mString, GetUserinfoBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载基础数据);
                    // A success is tagged 加载基础数据. A failure is logged and toasted.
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

    //设置交易密码
    public void SetTransactionPassword(SetnewpwdActionBean mBean) {
        // The request has the same shape as SetnewpwdAction but without oldpassword, and it posts
        // to Urls.SetTransaction. Both callbacks end the indicator.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", mBean.getToken());//token
        mParams.put("password", mBean.getPassword());//密码
        mParams.put("repassword", mBean.getRepassword());//确认密码
        mParams.put("mobile", mBean.getMobile());//手机号
        mParams.put("smscode", mBean.getSmscode());//验证码
        mOkGoHttp.Url(Urls.SetTransaction).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    // A success passes the bare PubStatusBean. A failure is logged and toasted.
                    mViewInterface.initBindingView(mJsonBean);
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

    //编辑用户信息(修改头像/修改昵称/修改二维码)
    public void EditUserInfo(String token, int typeid, String nickname, File photo, File qrcode) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("typeid", typeid);//1头像2 昵称3二维码

        // Only the field that matches typeid is added, so the other two arguments may be null.
        // Example: typeid 2 posts token, typeid and nickname, and ignores photo and qrcode. A
        // typeid outside 1 to 3 posts only token and typeid.
        if (typeid == 1) mParams.put("photo", photo);//头像
        else if (typeid == 2) mParams.put("nickname", nickname);//昵称
        else if (typeid == 3) mParams.put("qrcode", qrcode);//二维码

        mOkGoHttp.Url(Urls.EditUserInfo).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                EditUserInfoBean mJsonBean = JsonTool.parseObject(mString, EditUserInfoBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // A success is tagged 用户信息更改, the same tag for any typeid, and the view
                    // receives the parsed EditUserInfoBean.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.用户信息更改);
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

    //获取用户认证信息
    public void GetUserAuthInfo(String token) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token

        mOkGoHttp.Url(Urls.GetUserAuthInfo).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                GetUserAuthinfoBean mJsonBean = JsonTool.parseObject(mString, GetUserAuthinfoBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // A success is tagged 加载认证信息数据 and carries the parsed GetUserAuthinfoBean.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.加载认证信息数据);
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

    //帐户金额明细
    public void MyAccountLog(String token, final int typeid, final int p) {
        // Page 1 is treated as a fresh load: only it shows and ends the loading indicator. typeid
        // and p are final because the callbacks read them.
        if (p == 1) mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("typeid", typeid);//明细类型
        mParams.put("p", p);//页码
        mOkGoHttp.Url(Urls.MyAccountlog).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                MyAccountLogBean mJsonBean = JsonTool.parseObject(mString, MyAccountLogBean.class);
                // There is no errcode check. Every parsed page, whether a success or a failure, is
                // passed tagged 加载列表分页数据 and no toast is shown.
                BindingViewBean mBindingViewBean = new BindingViewBean();
                mBindingViewBean.setBean(mJsonBean);
                // Marks whether this reply is the first page. Example: p = 3 posts p=3, shows no
                // indicator, and sets first to false.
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
                // Later pages fail with only a log entry, because the indicator was never started
                // for them.
                if (p == 1) {
                    mViewInterface.initLoadEnd();
                }

            }
        });
    }

    /**
     * 修改手机号
     *
     * @param mBean
     */
    public void EditMobile(EditaMobileActionBean mBean) {
        // Both verification codes go in one request together with the new number, so the server
        // receives the codes for the old and the new phone at the same time.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", mBean.getToken());//token
        mParams.put("smscode", mBean.getSmscode());//老手机验证码
        mParams.put("newmobile", mBean.getNewmobile());//新手机号
        mParams.put("smscode1", mBean.getSmscode1());//新手机验证码
        mOkGoHttp.Url(Urls.EditMobile).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    // A success passes the bare PubStatusBean. A failure is logged and toasted.
                    mViewInterface.initBindingView(mJsonBean);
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

    //功能报错
    public void ProductBug(String token, String content) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("content", content);//内容
        mOkGoHttp.Url(Urls.ProductBug).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    // A success passes the bare PubStatusBean. A failure is logged and toasted.
                    mViewInterface.initBindingView(mJsonBean);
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

    //用户提现
    public void WithDrawals(String token, int typeid, String money, String paypwd) {
        // money is posted as the String the caller gives, with no parsing or formatting here.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("typeid", typeid);//提现类型
        mParams.put("money", money);//提现金钱
        mParams.put("paypwd", paypwd);//支付密码
        mOkGoHttp.Url(Urls.WithDrawals).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                // The bare PubStatusBean goes to the view for either outcome, with no errcode
                // check and no toast, so the receiver gets the server's errcode and message.
                mViewInterface.initBindingView(mJsonBean);
                mViewInterface.initLoadEnd();

            }

            @Override
            public void onError(String mString) {
                Logger.e("onError>>>" + mString);
                mViewInterface.initLoadEnd();

            }
        });
    }

    //解除签约微商
    public void Wxrelieve(String token, double money) {
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        // Here money is a double, unlike the String money in WithDrawals, and it is posted in
        // whatever form HttpParams gives a double.
        mParams.put("money", money);
        mOkGoHttp.Url(Urls.Wxrelieve).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                // Only a success is forwarded, tagged 解除签约微商. The message is logged and toasted
                // for both outcomes.
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.解除签约微商);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                Logger.d(mJsonBean.getMessage());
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

    //支付宝/微信/银行卡绑定
    public void Userthirdbind(String token, int typeid, String realname, String thirduser, String unionid, String sAccessToken) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        // All six fields are posted whatever typeid is. This method does not leave out the fields
        // a given typeid may not need.
        mParams.put("typeid", typeid);
        mParams.put("realname", realname);
        mParams.put("thirduser", thirduser);
        mParams.put("unionid", unionid);
        mParams.put("access_token", sAccessToken);
        mOkGoHttp.Url(Urls.Userthirdbind).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    // A success passes the bare PubStatusBean. The message is logged and toasted
                    // for both outcomes.
                    mViewInterface.initBindingView(mJsonBean);
                }
                Logger.d(mJsonBean.getMessage());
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

    //解除绑定
    public void RelievebindAction(String token, final int typeid) {
        // typeid is final because the success callback reads it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("typeid", typeid);// 解绑类型
        mOkGoHttp.Url(Urls.Relievebind).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // The result carries the unbind typeid as its id instead of an EnumStatus, so
                    // the view can tell which binding was removed. The message is toasted for both
                    // outcomes.
                    mBindingViewBean.setId(typeid);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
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

    //获取归还绿叶
    public void MyneedreturnAction(String token) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token

        mOkGoHttp.Url(Urls.Myneedreturn).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                MyneedreturnActionBean mJsonBean = JsonTool.parseObject(mString, MyneedreturnActionBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // A success is tagged 获取归还绿叶. A failure is logged and toasted.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.获取归还绿叶);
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

    //获取绑定信息
    public void Getbindinfo(String token) {
        // Starts the loading indicator. Both callbacks end it.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token

        mOkGoHttp.Url(Urls.Getbindinfo).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                GetbindinfoBean mJsonBean = JsonTool.parseObject(mString, GetbindinfoBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // The result carries the fixed id 3 and no EnumStatus, so the receiving view
                    // has to match on that id to recognise bind-info results.
                    mBindingViewBean.setId(3);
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

    //用户登陆QQ微信绑定
    public void Userloginbind(String token, String oauth, String openid, String unionid, String access_token) {
        // The token is sent together with the third-party identity fields, so the server can
        // attach them to the logged-in account.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);//token
        mParams.put("oauth", oauth);
        mParams.put("openid", openid);
        mParams.put("unionid", unionid);
        mParams.put("access_token", access_token);


        mOkGoHttp.Url(Urls.Userloginbind).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                // The reply is parsed as UserloginbindBean, not PubStatusBean. A success is tagged
                // QQ绑定, and the message is logged and toasted for both outcomes.
                UserloginbindBean mJsonBean = JsonTool.parseObject(mString, UserloginbindBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.QQ绑定);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                Logger.d(mJsonBean.getMessage());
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

    //用户登陆QQ微信解绑
    public void Relievelogin(String token) {
        // Only the token is posted. No third-party type is sent to say which login to unbind.
        mViewInterface.initLoadStart();
        HttpParams mParams = new HttpParams();
        mParams.put("token", token);

        mOkGoHttp.Url(Urls.Relievelogin).HttpParams(mParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String mString) {
                Logger.i("onSuccess>>>" + mString);
                PubStatusBean mJsonBean = JsonTool.parseObject(mString, PubStatusBean.class);
                if (mJsonBean.getErrcode() == 1) {
                    BindingViewBean mBindingViewBean = new BindingViewBean();
                    mBindingViewBean.setBean(mJsonBean);
                    // A success is tagged QQ解绑. The message is logged and toasted for both
                    // outcomes, and both callbacks end the indicator.
                    mBindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.QQ解绑);
                    mViewInterface.initBindingView(mBindingViewBean);
                }
                Logger.d(mJsonBean.getMessage());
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

}
