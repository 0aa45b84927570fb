/*
 * Shows and edits the logged-in user's profile. It fills the rows from the shared login bean in
 * MainFragmentActivity, and it asks MyOP for fresh user data each time the screen resumes. Server
 * results come back through initBindingView, which picks a branch by status. Row clicks open other
 * activities, start photo picks through the presenter, open a QR code popup, or start QQ binding
 * or unbinding. QQ bind and unbind results are written back into the shared login bean, so the
 * next click and other screens read the new state.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.impl.IUserInfoActivityPresenter;
import com.quavifen.chuangyecheng.My.impl.IUserInfoActivityPresenterImpl;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.Enum.EnumSelectPhoto;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.activity.AuthenticationActivity;
import com.quavifen.chuangyecheng.User.activity.EditMobileActivity;
import com.quavifen.chuangyecheng.User.activity.EditNicknameActivity;
import com.quavifen.chuangyecheng.User.activity.WriteAuthenticationActivity;
import com.example.zhouwei.library.CustomPopWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import config.MyApplication;

import es.dmoral.toasty.Toasty;

import java.util.List;

import open.dao.BindingViewBean;
import open.dao.QQLogin;

import operation.MyOP;
import operation.ResultBean.EditUserInfoBean;
import operation.ResultBean.GetUserinfoBean;
import operation.ResultBean.UserLoginBean;
import operation.ResultBean.UserloginbindBean;

import tool.JsonTool;
import tool.PUB;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.img_sdv_head_qq)
    SimpleDraweeView imgSdvHeadQq;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_head_picture)
    LinearLayout llHeadPicture;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.rb_sex1)
    RadioButton rbSex1;
    @BindView(R.id.rb_sex2)
    RadioButton rbSex2;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.ll_bind_qq)
    LinearLayout llBindQq;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_upload_code)
    LinearLayout llUploadCode;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Created in init and set to null in onDestroy; it starts photo picks and receives the picked
     * images from onActivityResult.
     */
    private IUserInfoActivityPresenter mIUserInfoActivityPresenter;
     private PubDialogLoading mPubDialogLoading;
    private MyOP mMyOP;
    /**
     * Set each time setDialog builds the QR code popup; the image click inside that popup closes
     * it through this field.
     */
    private CustomPopWindow mPopWindow;
    /**
     * QR code URL from the last basic-data result; it stays null until that result arrives, so the
     * upload-code row does nothing before then.
     */
    private String path;
    /**
     * Last basic-data response; the auth row reads its authstatus and does nothing while this is
     * still null.
     */
    private GetUserinfoBean mBasicsJsonBean;
    private EditUserInfoBean mJsonBean;
    /**
     * Avatar URL from the login bean, passed on to AuthenticationActivity; it stays null when the
     * login bean has no photo.
     */
    private String mPhoto;
    /**
     * Set from the login bean in initView and replaced by the name EditNicknameActivity returns
     * under request code 2.
     */
    private String mNickname;
    /**
     * Read in init, after the views are bound, and handed to the presenter.
     */
    private String mToken;
    private UserloginbindBean mUserloginbindBean;
    /**
     * This is read when the activity is constructed, before init runs, and stays null without a
     * login. It is used for the unbind and bind requests, while mToken is passed to the presenter.
     */
    private String token = MainFragmentActivity.mLoginBean == null ? null : MainFragmentActivity.mLoginBean.getToken();
    private ImageView imageView;
    /**
     * Holds the parsed response of the last completed QQ authorization.
     */
    private QQLogin bean;
    /**
     * The same instance is passed to the QQ login call and to Tencent.onActivityResultData, so the
     * SDK result reaches these callbacks.
     */
    private BaseUiListener listener;

    @Override
    public void init() {
        tvTitle.setText("个人资料");
        if (MainFragmentActivity.mLoginBean != null)
            mToken = MainFragmentActivity.mLoginBean.getToken();
        mPubDialogLoading = new PubDialogLoading(this);
        // MyOP and the presenter are built before initView runs and before onResume calls mMyOP.
        // The listener is created here so it exists before QQAuth hands it to the SDK.
        mMyOP = new MyOP(this, this);
        mIUserInfoActivityPresenter = new IUserInfoActivityPresenterImpl(this, this, mToken, mMyOP);
        listener = new BaseUiListener();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests fresh user info on every return to this screen; a GetUserinfoBean is taken in
        // by the basic-data branch of initBindingView, which fills path and mBasicsJsonBean.
        if (MainFragmentActivity.mLoginBean != null)
            mMyOP.GetUserinfo(MainFragmentActivity.mLoginBean.getToken());
    }

    private void initView() {
        // Rows are filled only from the locally held login bean, so without a login every row
        // keeps its layout text.
        if (MainFragmentActivity.mLoginBean != null) {
            UserLoginBean.DataBean mData = MainFragmentActivity.mLoginBean;
            tvBindPhone.setText(mData.getMobile()); //手机号
            tvIdCard.setText(mData.getCardid()); //身份证号
            tvRealName.setText(mData.getRealname()); //真实姓名
            mNickname = mData.getNickname();
            tvNickname.setText(mNickname); //昵称
            // The avatar is set only when a photo URL exists; otherwise mPhoto stays null.
            if (mData.getPhoto() != null) {
                mPhoto = mData.getPhoto();
                imgSdvHead.setImageURI(mPhoto);
            }
            //QQ如果已绑定
            if (MainFragmentActivity.mLoginBean.isBindqq()) {
                imgSdvHeadQq.setImageURI(MainFragmentActivity.mLoginBean.getQqthirdphoto());
                tvBindQq.setText(MainFragmentActivity.mLoginBean.getQqnickname());
                imgSdvHeadQq.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void initLoadStart() {
        // Shows the loading dialog created in init; initLoadEnd dismisses the same dialog.
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        // Each branch casts the payload to the bean type its status carries, so a payload that
        // does not match its status throws ClassCastException. There is no default branch, so any
        // other status leaves the screen unchanged.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                mBasicsJsonBean = (GetUserinfoBean) mBindingViewBean.getBean();
                // Keeps the QR code URL for the upload-code row's popup.
                path = mBasicsJsonBean.getData().getQrcode();
                break;
            case 用户信息更改:
                Logger.i("用户信息更改");
                mJsonBean = (EditUserInfoBean) mBindingViewBean.getBean();
                // The server message is shown as a toast only when errcode is 1; any other code
                // passes silently.
                if (mJsonBean.getErrcode() == 1) {
                    Toasty.normal(this, mJsonBean.getMessage()).show();
                }
                break;
            case QQ绑定:
                Logger.i("QQ绑定");
                mUserloginbindBean = (UserloginbindBean) mBindingViewBean.getBean();
                //修改本地保存数据
                MainFragmentActivity.mLoginBean.setBindqq(true);
                MainFragmentActivity.mLoginBean.setQqnickname(mUserloginbindBean.getData().getQqnickname());
                MainFragmentActivity.mLoginBean.setQqthirdphoto(mUserloginbindBean.getData().getQqthirdphoto());
                Logger.d("QQ头像地址=" + MainFragmentActivity.mLoginBean.getQqthirdphoto());
                //更新UI
                imgSdvHeadQq.setVisibility(View.VISIBLE);
                imgSdvHeadQq.setImageURI(MainFragmentActivity.mLoginBean.getQqthirdphoto());
                tvBindQq.setText(MainFragmentActivity.mLoginBean.getQqnickname());
                break;
            case QQ解绑:
                Logger.i("QQ解绑");
                //修改本地保存数据
                MainFragmentActivity.mLoginBean.setBindqq(false);
                MainFragmentActivity.mLoginBean.setQqnickname(null);
                MainFragmentActivity.mLoginBean.setQqthirdphoto(null);
                //更新UI
                tvBindQq.setText("未绑定");
                imgSdvHeadQq.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it does not outlive the window, then drops the presenter
        // reference.
        mPubDialogLoading.dismiss();
        mIUserInfoActivityPresenter = null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_info;
    }


    @OnClick({R.id.ll_back, R.id.ll_head_picture, R.id.ll_nickname, R.id.ll_bind_qq, R.id.ll_auth, R.id.ll_upload_code, R.id.ll_real_name, R.id.ll_id_card, R.id.ll_bind_phone})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_head_picture:  //选择头像
                mIUserInfoActivityPresenter.initSelectPhoto(EnumSelectPhoto.选择头像);
                break;
            case R.id.ll_nickname:  //EditNicknameActivity设置昵称
                 intent = new Intent(this, EditNicknameActivity.class);
                // A null or empty nickname is not passed, so the editor then starts without the
                // extra.
                if (mNickname != null && !mNickname.equals(""))
                    intent.putExtra("nickname", mNickname);
                // Request code 2 routes the editor's reply to the nickname branch of
                // onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_bind_qq: //QQ绑定与解绑
                // Reads the bind flag from the shared login bean, which the bind and unbind
                // results keep up to date.
                if (MainFragmentActivity.mLoginBean.isBindqq())
                    initDelQQ(); //解绑QQ
                else
                    QQAuth();
                break;
            case R.id.ll_real_name://设置真实姓名
                break;
            case R.id.ll_id_card://设置身份证号
                break;
            case R.id.ll_bind_phone://绑定手机号
                startActivity(new Intent(this, EditMobileActivity.class));
                break;
            case R.id.ll_auth: //实名认证
                // authstatus picks the screen. 0 opens WriteAuthenticationActivity with type 3. 1
                // only shows an under-review toast. 2 opens AuthenticationActivity with the avatar
                // URL. 3 opens WriteAuthenticationActivity with type 2. Any other value, or no
                // basic data yet, does nothing.
                if (mBasicsJsonBean != null) {
                    if (mBasicsJsonBean.getData().getAuthstatus() == 0) {
                        intent = new Intent(this, WriteAuthenticationActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    } else if (mBasicsJsonBean.getData().getAuthstatus() == 1) {
                        Toasty.normal(getApplicationContext(), "资料审核中").show();
                    } else if (mBasicsJsonBean.getData().getAuthstatus() == 2) {
                        intent = new Intent(this, AuthenticationActivity.class);
                        intent.putExtra("mPhoto", mPhoto);
                        startActivity(intent);
                    } else if (mBasicsJsonBean.getData().getAuthstatus() == 3) {
                        intent = new Intent(this, WriteAuthenticationActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_upload_code: //上传二维码
                // path is null until the first basic-data result, so a tap before then does
                // nothing.
                if (path != null)
                    setDialog(path);
                break;

        }
    }


    //解绑QQ
    private void initDelQQ() {
        // Asks for confirmation first; only the positive button sends the unbind request. Local
        // state changes later, in the QQ解绑 branch of initBindingView.
        new MaterialDialog.Builder(this)
                .title("温馨提醒")
                .content("您确定是否要解绑QQ账号？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mMyOP.Relievelogin(token);
                    }
                })
                .show();
    }

    //判断是否安装QQ，并进入QQ登录
    public void QQAuth() {
        // The SDK login starts only when a QQ client is installed. Its result comes back through
        // onActivityResult under the login request code and is then passed to BaseUiListener.
        if (PUB.isQQClientAvailable(this)) {
            MyApplication.mTencent.login(this, "all", listener);
        } else {
            Toasty.error(this, "您还未安装QQ客户端").show();
        }
    }

    //二维码对话框，点击图片可重新上传
    public void setDialog(String path) {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_picture, null);
        // Replaced on every call, so the field always points at the newest popup's image.
        imageView = mView.findViewById(R.id.iv_code);
        TextView tv_info = mView.findViewById(R.id.tv_info);
        tv_info.setText("点击修改二维码");
        // Tapping the code closes the popup first and then starts a new QR code pick.
        // onActivityResult hands that pick back to the presenter under request code 1.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
                mIUserInfoActivityPresenter.initSelectPhoto(EnumSelectPhoto.上传二维码);
            }
        });

        // Picasso loads the URL into the popup image asynchronously, so the popup may show before
        // the picture appears.
        Picasso.with(this).load(path).into(imageView);
        // A bare view, never added to any layout, is used as the drop-down anchor after the popup
        // is shown centred over llMain.
        View v = new View(this);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(mView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.3f) // 控制亮度
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llMain, Gravity.CENTER, 0, 0)
                .showAsDropDown(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK result goes to the shared listener first, whatever the resultCode.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick or edit changes nothing.
        // PictureSelector reads a selection from every OK result, including the nickname reply,
        // but only codes 0 and 1 use it.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 0:
                    // The avatar pick also hands over imgSdvHead; the QR code pick passes no view.
                    mIUserInfoActivityPresenter.initOnActivityResult(EnumSelectPhoto.选择头像, imgSdvHead, selectList);
                    break;
                case 1:
                    mIUserInfoActivityPresenter.initOnActivityResult(EnumSelectPhoto.上传二维码, null, selectList);
                    break;
                case 2: //设置昵称
                    // Takes the name EditNicknameActivity returned and shows it right away.
                    mNickname = data.getStringExtra("nickname");
                    tvNickname.setText(mNickname);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * QQ登录回调
     */
    private class BaseUiListener implements IUiListener {
        /**
         * Parses the SDK response text into QQLogin. It then sends a bind request with provider
         * "qq", the openid, the access token and an empty unionid, using the token read when the
         * activity was constructed. The bind result is handled in the QQ绑定 branch.
         */
        @Override
        public void onComplete(Object o) {
            bean = JsonTool.parseObject(o.toString().trim(), open.dao.QQLogin.class);
            String oauth = "qq";
            String openid = bean.getOpenid();
            String unionid = "";
            String access_token = bean.getAccess_token();
            mMyOP.Userloginbind(token, oauth, openid, unionid, access_token);
        }

        @Override
        public void onError(UiError e) {
            // An SDK error is shown as a toast with its text; no request is sent.
            Toasty.error(getApplicationContext(), e.toString()).show();
        }

        /**
         * Cancelling the QQ login leaves both the screen and the login bean unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

}
