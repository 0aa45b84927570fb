/*
 * Shows the signed-in user's verification profile as read-only text and images. init takes the
 * token from the static login bean and asks MyOP for the auth info. initLoadStart and initLoadEnd
 * show and hide the loading dialog. initBindingView, given a BindingViewBean tagged 加载认证信息数据,
 * copies every field of the result into this activity's own fields and then calls setData. setData
 * turns those fields into labels, image loads and the visibility of the certificate rows. Until
 * that copy runs, the fields hold their declared defaults.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.GetUserAuthinfoBean;

/**
 * 认证信息
 */
public class AuthenticationActivity extends BaseActivity {

    /**
     * These view fields are assigned from the ids in their annotations by
     * AuthenticationActivity_ViewBinding, and its unbind sets them back to null.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zsxm)
    TextView tvZsxm;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_QQ)
    TextView tvQQ;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_mz)
    TextView tvMz;
    @BindView(R.id.tv_csrq)
    TextView tvCsrq;
    @BindView(R.id.tv_xjzd)
    TextView tvXjzd;
    @BindView(R.id.tv_jjlxr)
    TextView tvJjlxr;
    @BindView(R.id.tv_jjlxm)
    TextView tvJjlxm;
    @BindView(R.id.tv_jjldh)
    TextView tvJjldh;
    @BindView(R.id.tv_zzmm)
    TextView tvZzmm;
    @BindView(R.id.tv_zjxy)
    TextView tvZjxy;
    @BindView(R.id.tv_zylb)
    TextView tvZylb;
    @BindView(R.id.tv_hyzk)
    TextView tvHyzk;
    @BindView(R.id.tv_grah)
    TextView tvGrah;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_hold_id_card)
    ImageView ivHoldIdCard;
    @BindView(R.id.iv_personal_picture)
    ImageView ivPersonalPicture;
    @BindView(R.id.iv_other_picture)
    ImageView ivOtherPicture;
    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.ll_card1)
    LinearLayout llCard1;
    @BindView(R.id.ll_card2)
    LinearLayout llCard2;
    @BindView(R.id.tv_cardtype)
    TextView tvCardtype;
    @BindView(R.id.ll_card3)
    LinearLayout llCard3;
    /**
     * 请求接口需要的Token
     */
    private String mToken;
    /**
     * Holds the last auth-info result; initBindingView copies its fields into the plain fields
     * below before calling setData.
     */
    private GetUserAuthinfoBean mGetUserAuthinfoBean;
    /**
     * Request helper built in init with this activity as both arguments; initData sends the
     * auth-info request through it.
     */
    private MyOP mMyOP;
    /**
     * 网络数据加载框
     */
    private PubDialogLoading mPubDialogLoading;

    /**
     * These defaults are what setData would show with no response: empty text, sex 1, and 无 for
     * the five optional profile fields.
     */
    private String nickname = "";//	是	string   	用户昵称
    private String realname = "";//	是	string	    用户真实姓名
    private int sex = 1;//			是	int	        性别 1 男，2女		default1
    private String qq = "";//		是	string   	QQ
    private String weixin = "";//	是	string		微信
    private String email = "";//	是	string		邮箱
    private String nation = "";//	否	string		民族
    private String birthday = "";//	否	string		生日
    private String arenow = "";//	否	string		现居住地
    private String ecrelationship = "";//	否	string		紧急联系人关系
    private String ecname = "";//	否	string	    	紧急联系人名字
    private String ectel = "";//	否	string	    	紧急联系人电话
    private String political = "无";//	否	string	   政治面貌
    private String relbelief = "无";//	否	string	  宗教信仰
    private String ocategory = "无";//	否	string	  职业类别
    private String marital = "无";//	否	string	            婚姻状况
    private String perhobby = "无";//	否	string	  个人爱好
    private String photo = "";//	否	string	          头像地址
    private String carda = "";//	是	string	          身份证正面地址
    private String cardb = "";//	是	string	     	 身份证反面地址
    private String cardc = "";//	是	string	         个人手持身份证地址
    private String cardd = "";//	是	string	          个人认证照片地址
    private String carde = "";//    	cardtype不为0时必填		  string	          证书地址
    /**
     * Package-private, unlike the fields around it; setData branches on it to hide the certificate
     * rows or to fill them.
     */
    int cardtype = 0;//		是		int	     	         证书类别	0无证书 1学生证 2退伍证 3专业证 4残疾证 5毕业证 6低保证 7其他荣誉证书 8微信常用头像
    /**
     * Certificate label, written only by setData's branches for types 1 to 8; any other non-zero
     * type keeps the previous label, which is empty on first load.
     */
    private String mCardType = "";

    @Override
    public void init() {
        tvTitle.setText("认证信息");
        // Created before the request is sent, so that initLoadStart and initLoadEnd have a dialog
        // to show and dismiss.
        mPubDialogLoading = new PubDialogLoading(this);
        mMyOP = new MyOP(this, this);
        //获取登录信息
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        initData();
    }

    private void initData() {
        // Only starts the request; the screen is filled later, in initBindingView.
        mMyOP.GetUserAuthInfo(mToken);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_authentication;
    }

    /**
     * All six ids reach this method through the binding's click listeners; ll_back closes the
     * screen.
     */
    @OnClick({R.id.ll_back, R.id.iv_zheng, R.id.iv_fan, R.id.iv_hold_id_card, R.id.iv_personal_picture, R.id.iv_other_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Writes the current field values into the views, each as a fixed label prefix plus the value,
     * so initBindingView must copy a response into the fields before calling it.
     */
    void setData() {
        tvName.setText("昵        称：" + nickname);
        tvZsxm.setText("真实姓名：" + realname);
        // Only sex 1 shows 男; 2 and any other value, 0 included, show 女.
        if (sex == 1) {
            tvXb.setText("性        别：男");
        } else {
            tvXb.setText("性        别：女");
        }
        tvQQ.setText("QQ      号：" + qq);
        tvWx.setText("微  信  号：" + weixin);
        tvYx.setText("邮        箱：" + email);
        tvMz.setText("民        族：" + nation);
        tvCsrq.setText("出生日期：" + birthday);
        tvXjzd.setText("现居住地：" + arenow);
        tvJjlxr.setText("紧急联系人关系：" + ecrelationship);
        tvJjlxm.setText("紧急联系人姓名：" + ecname);
        tvJjldh.setText("紧急联系人电话：" + ectel);
        // For these five fields, a null or empty value is replaced by 无 in the field itself before
        // display, so a later call also sees 无; the text fields above are shown as they arrived.
        if (political == null || political.equals("")) {
            political = "无";
        }
        tvZzmm.setText("政治面貌：" + political);
        if (relbelief == null || relbelief.equals("")) {
            relbelief = "无";
        }
        tvZjxy.setText("宗教信仰：" + relbelief);
        if (ocategory == null || ocategory.equals("")) {
            ocategory = "无";
        }
        tvZylb.setText("职业类别：" + ocategory);
        if (marital == null || marital.equals("")) {
            marital = "无";
        }
        tvHyzk.setText("婚姻状况：" + marital);
        if (perhobby == null || perhobby.equals("")) {
            perhobby = "无";
        }
        tvGrah.setText("个人爱好：" + perhobby);

        //头像
        imgSdvHead.setImageURI(photo);

        // Picasso loads each card image URL into its view; an empty address goes in as null, which
        // just leaves that view without an image, as a bad URL does.
        Picasso.with(this).load(TextUtils.isEmpty(carda) ? null : carda).into(ivZheng);
        Picasso.with(this).load(TextUtils.isEmpty(cardb) ? null : cardb).into(ivFan);
        Picasso.with(this).load(TextUtils.isEmpty(cardc) ? null : cardc).into(ivHoldIdCard);
        Picasso.with(this).load(TextUtils.isEmpty(cardd) ? null : cardd).into(ivPersonalPicture);

        // Type 0 hides all three certificate rows; a non-zero type never sets them visible, so
        // they then show as the layout declares and get the certificate image and type label.
        if (cardtype == 0) {//无证书
            llCard1.setVisibility(View.GONE);
            llCard2.setVisibility(View.GONE);
            llCard3.setVisibility(View.GONE);

        } else {//有证书显示
            Picasso.with(this).load(TextUtils.isEmpty(carde) ? null : carde).into(ivOtherPicture);
            // Example: cardtype 4 sets the label to 残疾证, while 9 matches no branch and the label
            // keeps its prior text.
            if (cardtype == 1) {
                mCardType = "学生证";
            } else if (cardtype == 2) {
                mCardType = "退伍证";
            } else if (cardtype == 3) {
                mCardType = "专业证";
            } else if (cardtype == 4) {
                mCardType = "残疾证";
            } else if (cardtype == 5) {
                mCardType = "毕业证";
            } else if (cardtype == 6) {
                mCardType = "低保证";
            } else if (cardtype == 7) {
                mCardType = "其他荣誉证书";
            } else if (cardtype == 8) {
                mCardType = "微信常用头像";
            }
            tvCardtype.setText(mCardType);
        }
    }

    @Override
    public void initLoadStart() {
        // Shows the dialog created in init; initLoadEnd dismisses it.
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        // The argument must be a BindingViewBean or the cast throws ClassCastException; any status
        // other than 加载认证信息数据 is ignored.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载认证信息数据:
                Logger.i("加载认证信息数据");
                // The bean must be a GetUserAuthinfoBean whose getData() is non-null, since every
                // line below dereferences it.
                mGetUserAuthinfoBean = (GetUserAuthinfoBean) mBindingViewBean.getBean();
                nickname = mGetUserAuthinfoBean.getData().getNickname();
                realname = mGetUserAuthinfoBean.getData().getRealname();
                sex = mGetUserAuthinfoBean.getData().getSex();
                qq = mGetUserAuthinfoBean.getData().getQq();
                weixin = mGetUserAuthinfoBean.getData().getWeixin();
                email = mGetUserAuthinfoBean.getData().getEmail();
                nation = mGetUserAuthinfoBean.getData().getNation();
                birthday = mGetUserAuthinfoBean.getData().getBirthday();
                arenow = mGetUserAuthinfoBean.getData().getArenow();
                ecrelationship = mGetUserAuthinfoBean.getData().getEcrelationship();
                ecname = mGetUserAuthinfoBean.getData().getEcname();
                ectel = mGetUserAuthinfoBean.getData().getEctel();
                political = mGetUserAuthinfoBean.getData().getPolitical();
                relbelief = mGetUserAuthinfoBean.getData().getRelbelief();
                ocategory = mGetUserAuthinfoBean.getData().getOcategory();
                marital = mGetUserAuthinfoBean.getData().getMarital();
                perhobby = mGetUserAuthinfoBean.getData().getPerhobby();
                photo = mGetUserAuthinfoBean.getData().getPhoto();
                carda = mGetUserAuthinfoBean.getData().getCarda();
                cardb = mGetUserAuthinfoBean.getData().getCardb();
                cardc = mGetUserAuthinfoBean.getData().getCardc();
                cardd = mGetUserAuthinfoBean.getData().getCardd();
                carde = mGetUserAuthinfoBean.getData().getCarde();
                // cardtype is copied before setData, which reads it to choose the certificate rows
                // and label.
                cardtype = mGetUserAuthinfoBean.getData().getCardtype();
                setData();
                break;

        }
    }
}
