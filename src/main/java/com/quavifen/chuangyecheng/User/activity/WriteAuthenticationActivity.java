/*
 * Collects a user's authentication details (profile text, emergency contact, certificate type and
 * up to six photos), checks them and sends them as one request built in `mData`. `init` reads the
 * intent extras (`type`, optional OAuth ids, phone and password) into `mData`. For `type` 0 or 2
 * with a logged-in user, it also asks the server for the saved details. `MyOP` answers arrive in
 * `initBindingView`, tagged by status: loaded details go through `setData` into the views, and a
 * submission reply either closes the screen or shows the server message. Photo taps open a
 * single-image picker whose result `onActivityResult` turns into `file1`..`file6`. The submit tap
 * runs `getInformation` and sends `mData` only when every required check passes.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.MyOP;
import operation.ParameterBean.WriteRegisterBean;
import operation.ResultBean.GetUserAuthinfoBean;
import operation.ResultBean.MyRegtwo;

import org.greenrobot.eventbus.EventBus;

public class WriteAuthenticationActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.rb_sex1)
    RadioButton rbSex1;
    @BindView(R.id.rb_sex2)
    RadioButton rbSex2;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_contact_relationship)
    EditText etContactRelationship;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_political_outlook)
    EditText etPoliticalOutlook;
    @BindView(R.id.et_faith)
    EditText etFaith;
    @BindView(R.id.et_occupation)
    EditText etOccupation;
    @BindView(R.id.et_marriage)
    EditText etMarriage;
    @BindView(R.id.et_personal_hobby)
    EditText etPersonalHobby;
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

    /**
     * Network helper built in `init` with this activity as both arguments; `onDestroy` sets it to
     * null, so it is only usable between those two calls.
     */
    private MyOP mMyOP;
    /**
     * Shown by `initLoadStart` and hidden by `initLoadEnd` around each `MyOP` request.
     */
    private PubDialogLoading mPubDialogLoading;
    /**
     * Reply to the last submission, kept after `initBindingView` reads its `errcode` and message.
     */
    private MyRegtwo mMyRegtwo;
    /**
     * Reply holding the saved authentication details; `initBindingView` copies its data into the
     * plain fields below.
     */
    private GetUserAuthinfoBean mGetUserAuthinfoBean;


    /**
     * Request codes, one per photo slot, passed to `forResult` and matched in `onActivityResult`:
     * 1001 `iv_zheng`, 1002 `iv_fan`, 1003 `iv_hold_id_card`, 1004 `iv_personal_picture`, 1005
     * `iv_other_picture`, 1006 `iv_code_picture`.
     */
    private final int Sel_Photo1 = 1001, Sel_Photo2 = 1002, Sel_Photo3 = 1003,
            Sel_Photo4 = 1004, Sel_Photo5 = 1005, Sel_Photo6 = 1006;

    /**
     * Last picker result for each slot, handed back to the picker as preselected media so
     * reopening a slot shows its current pick; each is replaced by the list `onActivityResult`
     * receives.
     */
    private List<LocalMedia> select1 = new ArrayList<LocalMedia>();
    private List<LocalMedia> select2 = new ArrayList<LocalMedia>();
    private List<LocalMedia> select3 = new ArrayList<LocalMedia>();
    private List<LocalMedia> select4 = new ArrayList<LocalMedia>();
    private List<LocalMedia> select5 = new ArrayList<LocalMedia>();
    private List<LocalMedia> select6 = new ArrayList<LocalMedia>();

    //上传数据
    private WriteRegisterBean mData = new WriteRegisterBean();

    /**
     * Trimmed form values read by `getInformation`; they exist only to be copied into `mData` once
     * all checks pass.
     */
    private String mNickname = "", mRealname = "";
    /**
     * 1 for `rbSex1`, 2 for `rbSex2`; `getInformation` resets it from the radio buttons before
     * sending.
     */
    private int mSex = 1;
    private String mQq = "", mWeixin = "", mEmail = "",
            mNation = "", mBirthday = "", mAddress = "",
            mContactRelationship = "", mContactName = "", mContactPhone = "",
            mPoliticalOutlook = "", mFaith = "", mOccupation = "",
            mMarriage = "", mPersonalHobby = "";
    /**
     * Chosen photo files, null until the picker returns for that slot. `getInformation` requires
     * `file1` to `file4` and `file6` only when `type` is neither 0 nor 2, and it never checks
     * `file5`.
     */
    private File file1 = null, file2 = null, file3 = null,
            file4 = null, file5 = null, file6 = null;

    //type 标记是第三方登录还是普通登录
    private int mCardtype = 1, type = 0;
    /**
     * Values loaded from the server, used only by `setData` to fill the form. The optional fields
     * start as "无" but are overwritten by whatever the server sends.
     */
    private String nickname = "", realname = "";
    private int sex = 1;
    private String qq = "", weixin = "", email = "",
            nation = "", birthday = "", arenow = "",
            ecrelationship = "", ecname = "", ectel = "",
            political = "无", relbelief = "无", ocategory = "无",
            marital = "无", perhobby = "无", photo = "",
            carda = "", cardb = "", cardc = "", cardd = "", carde = "", qrcode = "";
    /**
     * Certificate type from the server, turned into a spinner position in `setData`.
     */
    int cardtype = 0;
    /**
     * OAuth ids read from the intent only when `type` is 1; otherwise they stay null and the log
     * line prints null.
     */
    private String oauth, openid, unionid, access_token;
    private String mCardType = "";

    /**
     * Copies the intent extras into `mData`, builds the helper objects, wires the certificate
     * spinner, then starts loading the saved details if this entry type allows it.
     */
    @Override
    public void init() {
        // A missing extra gives 0, which behaves like 2 here: the form is prefilled and the photos
        // are optional.
        type = getIntent().getIntExtra("type", 0);
        mData.setType(type);
        // The registration step opens this screen before any login, with no token to send.
        if (MainFragmentActivity.mLoginBean != null) {
            mData.setToken(MainFragmentActivity.mLoginBean.getToken());
        }
        // Only type 1 carries the OAuth ids, and all four are copied into the request as given.
        if (type == 1) {
            oauth = getIntent().getStringExtra("oauth");
            openid = getIntent().getStringExtra("openid");
            unionid = getIntent().getStringExtra("unionid");
            access_token = getIntent().getStringExtra("access_token");
            mData.setOauth(oauth);
            mData.setOpenid(openid);
            mData.setUnionid(unionid);
            mData.setAccess_token(access_token);
        }
        Logger.d("用户注册第二步>>> type=" + type + " oauth=" + oauth + " openid=" + openid + " unionid=" + unionid);

        tvTitle.setText("认证信息");
        // Phone and password come from the previous step; each is copied into `mData` only when
        // the extra is present.
        String mPhone = getIntent().getStringExtra("mPhone");
        String mPassword = getIntent().getStringExtra("mEtPassword");
        if (mPhone != null) {
            mData.setMobile(mPhone);
        }
        if (mPassword != null) {
            mData.setPassword(mPassword);
        }
        // Must be created before the `GetUserAuthInfo` call at the end of this method, which uses
        // it.
        mMyOP = new MyOP(this, this);
        mPubDialogLoading = new PubDialogLoading(this, false);
        // 建立Adapter并且绑定数据源
        adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, name);
        // The closed spinner uses `spinner_item`, and its open list uses `dropdown_stytle`.
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        // Android reports the spinner's initial position 0 as a selection once it is laid out, so
        // `mCardtype` becomes 1 even if the user never touches it.
        sCertificates.setAdapter(adapter);
        //获取状态改变
        sCertificates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Maps position to card type by adding one. For example, the first entry, "学生证", at
            // position 0 gives 1, and the last entry at position 7 gives 8; `setData` reverses
            // this.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //记录选中的证件类型
                mCardtype = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Saved details are fetched only for type 0 or 2 and only with a login token; type 1
        // starts with an empty form.
        if (type == 2 || type == 0) {
            if (MainFragmentActivity.mLoginBean != null) {
                mMyOP.GetUserAuthInfo(MainFragmentActivity.mLoginBean.getToken());
            }
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_write_authentication;
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();

    }

    /**
     * Dismisses the dialog in case a request is still showing it, and drops the helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPubDialogLoading.dismiss();
        mMyOP = null;

    }

    /**
     * Receives every `MyOP` result as a `BindingViewBean` and branches on its status: one case for
     * the submission reply and one for the saved details.
     */
    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                mMyRegtwo = (MyRegtwo) mBindingViewBean.getBean();
                // `errcode` 1 counts as success: the shared login gets `authstatus` 1, a 刷新我的通知
                // event goes out on EventBus for other screens, and this screen closes. Any other
                // code only shows the server message and keeps the form open for correction.
                if (mMyRegtwo.getErrcode() == 1) {
                    Toasty.normal(this, mMyRegtwo.getMessage()).show();
                    if (MainFragmentActivity.mLoginBean != null)
                        MainFragmentActivity.mLoginBean.setAuthstatus(1);
                    EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的通知, null));
                    finish();
                } else {
                    Toasty.normal(this, mMyRegtwo.getMessage()).show();
                }
                break;
            case 加载认证信息数据:
                Logger.i("加载认证信息数据");
                // Copies each field of the reply into the server-side fields, then `setData`
                // pushes them into the views in one pass.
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
                cardtype = mGetUserAuthinfoBean.getData().getCardtype();
                qrcode = mGetUserAuthinfoBean.getData().getQrcode();
                setData();

                break;
        }
    }

    /**
     * Fills every view from the server-side fields; it runs only after the saved details arrive.
     */
    void setData() {
        etNickname.setText(nickname);
        etRealname.setText(realname);
        // 1 checks `rbSex1`; any other value, including 0, checks `rbSex2`.
        if (sex == 1) {
            rbSex1.setChecked(true);
            rbSex2.setChecked(false);
        } else {
            rbSex1.setChecked(false);
            rbSex2.setChecked(true);
        }
        etQq.setText(qq);
        etWeixin.setText(weixin);
        etEmail.setText(email);
        etNation.setText(nation);
        tvBirthday.setText(birthday);
        etAddress.setText(arenow);
        etContactRelationship.setText(ecrelationship);
        etContactName.setText(ecname);
        etContactPhone.setText(ectel);
        // A null or empty value becomes "", so the field shows blank rather than the "无" default.
        if (political == null || political.equals("")) {
            political = "";
        }
        etPoliticalOutlook.setText(political);
        if (relbelief == null || relbelief.equals("")) {
            relbelief = "";
        }
        etFaith.setText(relbelief);
        if (ocategory == null || ocategory.equals("")) {
            ocategory = "";
        }
        etOccupation.setText(ocategory);
        if (marital == null || marital.equals("")) {
            marital = "";
        }
        etMarriage.setText(marital);
        if (perhobby == null || perhobby.equals("")) {
            perhobby = "";
        }
        etPersonalHobby.setText(perhobby);

        // An empty URL is passed as null, because Picasso rejects an empty path string but takes
        // null as no image.
        Picasso.with(this).load(TextUtils.isEmpty(carda) ? null : carda).into(ivZheng);
        Picasso.with(this).load(TextUtils.isEmpty(cardb) ? null : cardb).into(ivFan);
        Picasso.with(this).load(TextUtils.isEmpty(cardc) ? null : cardc).into(ivHoldIdCard);
        Picasso.with(this).load(TextUtils.isEmpty(cardd) ? null : cardd).into(ivPersonalPicture);
        Picasso.with(this).load(TextUtils.isEmpty(carde) ? null : carde).into(ivOtherPicture);
        // The server's QR code image goes into the same view the user taps to pick a new one.
        Picasso.with(this).load(TextUtils.isEmpty(qrcode) ? null : qrcode).into(ivCodePicture);
        // The server's cardtype is the spinner position plus one, so the position is cardtype - 1
        // (0, no certificate, gives -1, which leaves the selection as it is).
        sCertificates.setSelection(cardtype - 1);
    }


    /**
     * Each photo view opens the picker with its own list and request code; the back view closes
     * the screen without sending anything.
     */
    @OnClick({R.id.iv_zheng, R.id.iv_fan, R.id.iv_hold_id_card, R.id.iv_personal_picture, R.id.iv_other_picture, R.id.ll_back, R.id.tv_submit, R.id.iv_code_picture, R.id.tv_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zheng:
                initSelPhoto(select1, Sel_Photo1);
                break;
            case R.id.iv_fan:
                initSelPhoto(select2, Sel_Photo2);
                break;
            case R.id.iv_hold_id_card:
                initSelPhoto(select3, Sel_Photo3);
                break;
            case R.id.iv_personal_picture:
                initSelPhoto(select4, Sel_Photo4);
                break;
            case R.id.iv_other_picture:
                initSelPhoto(select5, Sel_Photo5);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // `getInformation` returns true when a check failed and its toast was shown, so
                // only a complete form reaches `MyRegtwo`.
                if (!getInformation())
                    //加载注册基础数据
                    mMyOP.MyRegtwo(mData);
                break;
            case R.id.iv_code_picture:
                initSelPhoto(select6, Sel_Photo6);
                break;
            // The birthday view is a `TextView` filled only by the date dialog or by `setData`.
            case R.id.tv_birthday:
                newTimeDialog();
                break;
        }
    }

    /**
     * Returns true on failure and false once `mData` is filled. The checks run in order, and the
     * first empty required value shows its toast and stops, so only one problem is reported per
     * tap.
     */
    private boolean getInformation() {
        boolean failed = true;
        //拿到用户填写信息
        mNickname = etNickname.getEditableText().toString().trim();
        mRealname = etRealname.getEditableText().toString().trim();
        // The listener set here keeps `mSex` in step with later radio taps, but the next statement
        // also reads the radio state directly, so the value sent matches the buttons at the moment
        // of submit.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sex1://男
                        rbSex1.setChecked(true);
                        mSex = 1;
                        Logger.e("男=====" + mSex);
                        break;
                    case R.id.rb_sex2://女
                        rbSex2.setChecked(true);
                        mSex = 2;
                        Logger.e("女=====" + mSex);
                        break;
                }
            }
        });
        // `rbSex2` checked gives 2; anything else, including neither checked, gives 1.
        mSex = rbSex2.isChecked() ? 2 : 1;
        mQq = etQq.getEditableText().toString().trim();
        mWeixin = etWeixin.getEditableText().toString().trim();
        mEmail = etEmail.getEditableText().toString().trim();
        mNation = etNation.getEditableText().toString().trim();
        // Read from the `TextView` as "year-month-day" text written by the date dialog or by the
        // server value.
        mBirthday = tvBirthday.getText().toString().trim();
        mAddress = etAddress.getEditableText().toString().trim();
        mContactRelationship = etContactRelationship.getEditableText().toString().trim();
        mContactName = etContactName.getEditableText().toString().trim();
        mContactPhone = etContactPhone.getEditableText().toString().trim();
        mPoliticalOutlook = etPoliticalOutlook.getEditableText().toString().trim();
        mFaith = etFaith.getEditableText().toString().trim();
        mOccupation = etOccupation.getEditableText().toString().trim();
        mMarriage = etMarriage.getEditableText().toString().trim();
        mPersonalHobby = etPersonalHobby.getEditableText().toString().trim();

        //校验必填项
        if (mNickname.equals("")) {
            Toasty.normal(activity, "请输入昵称").show();
        } else if (mRealname.equals("")) {
            Toasty.normal(activity, "请输入真实姓名").show();
        } else if (mQq.equals("")) {
            Toasty.normal(activity, "请输入QQ号").show();
        } else if (mWeixin.equals("")) {
            Toasty.normal(activity, "请输入微信号").show();
        } else if (mEmail.equals("")) {
            Toasty.normal(activity, "请输入邮箱").show();
        } else if (mNation.equals("")) {
            Toasty.normal(activity, "请输入民族").show();
        } else if (mBirthday.equals("")) {
            Toasty.normal(activity, "请选择出生日期").show();
        } else if (mAddress.equals("")) {
            Toasty.normal(activity, "请输入现居住地").show();
        } else if (mContactRelationship.equals("")) {
            Toasty.normal(activity, "请输入紧急联系人关系").show();
        } else if (mContactName.equals("")) {
            Toasty.normal(activity, "请输入紧急联系人姓名").show();
        } else if (mContactPhone.equals("")) {
            Toasty.normal(activity, "请输入紧急联系人电话").show();
        } else {
            // Photos are demanded only when `type` is neither 0 nor 2 (for example type 1). Each
            // missing file returns true at once, before any value reaches `mData`.
            if (type != 2 && type != 0) {
                if (file1 == null) {
                    Toasty.normal(activity, "请上传身份证正面").show();
                    return failed;
                }
                if (file2 == null) {
                    Toasty.normal(activity, "请上传身份证反面").show();
                    return failed;
                }
                if (file3 == null) {
                    Toasty.normal(activity, "请上传手持身份证照片").show();
                    return failed;
                }
                if (file4 == null) {
                    Toasty.normal(activity, "请上传个人半身照").show();
                    return failed;
                }
                if (file6 == null) {
                    Toasty.normal(activity, "请上传二维码").show();
                    return failed;
                }
            }
            // Every field is overwritten on each passing call, so a second submit sends the
            // current form. For type 0 or 2, files never picked go in as null.
            mData.setNickname(mNickname);
            mData.setRealname(mRealname);
            mData.setSex(mSex);
            mData.setQq(mQq);
            mData.setWeixin(mWeixin);
            mData.setEmail(mEmail);
            mData.setNation(mNation);
            mData.setBirthday(mBirthday);
            mData.setArenow(mAddress);
            mData.setEcrelationship(mContactRelationship);
            mData.setEcname(mContactName);
            mData.setEctel(mContactPhone);
            mData.setPolitical(mPoliticalOutlook);
            mData.setRelbelief(mFaith);
            mData.setOcategory(mOccupation);
            mData.setMarital(mMarriage);
            mData.setPerhobby(mPersonalHobby);
            mData.setCarda(file1);
            mData.setCardb(file2);
            mData.setCardc(file3);
            mData.setCardd(file4);
            mData.setCarde(file5);
            mData.setCardf(file6);
            // Taken from the spinner listener, which sets it to position plus one.
            mData.setCardtype(mCardtype);

            failed = false;
        }
        return failed;
    }

    /**
     * Views are bound to the fields here, right after the base `onCreate`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only `RESULT_OK` is handled, so a cancelled picker leaves the slot's previous file and image
     * in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Sel_Photo1:
                    // The picker allows exactly one image, so index 0 is the pick. The compressed
                    // path is preferred because `compress(true)` writes a smaller copy for images
                    // over the 100 KB threshold.
                    select1 = PictureSelector.obtainMultipleResult(data);
                    if (select1.get(0).isCompressed()) {
                        path1 = select1.get(0).getCompressPath();
                    } else {
                        path1 = select1.get(0).getPath();
                    }
                    file1 = new File(path1);
                    // Scales the preview to 270 by 200 with a centre crop; `onlyScaleDown` keeps
                    // smaller images from being enlarged.
                    Picasso
                            .with(this)
                            .load("file:///" + path1)
                            .resize(270, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivZheng);
                    break;
                // Same steps as slot 1, for the `iv_fan` image.
                case Sel_Photo2:
                    select2 = PictureSelector.obtainMultipleResult(data);
                    if (select2.get(0).isCompressed()) {
                        path2 = select2.get(0).getCompressPath();
                    } else {
                        path2 = select2.get(0).getPath();
                    }
                    file2 = new File(path2);
                    Picasso
                            .with(this)
                            .load("file:///" + path2)
                            .resize(270, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivFan);
                    break;
                // Same steps as slot 1, for the `iv_hold_id_card` image.
                case Sel_Photo3:
                    select3 = PictureSelector.obtainMultipleResult(data);
                    if (select3.get(0).isCompressed()) {
                        path3 = select3.get(0).getCompressPath();
                    } else {
                        path3 = select3.get(0).getPath();
                    }
                    file3 = new File(path3);
                    Picasso
                            .with(this)
                            .load("file:///" + path3)
                            .resize(270, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivHoldIdCard);
                    break;
                // Same steps as slot 1, for the `iv_personal_picture` image.
                case Sel_Photo4:
                    select4 = PictureSelector.obtainMultipleResult(data);
                    if (select4.get(0).isCompressed()) {
                        path4 = select4.get(0).getCompressPath();
                    } else {
                        path4 = select4.get(0).getPath();
                    }
                    file4 = new File(path4);
                    Picasso
                            .with(this)
                            .load("file:///" + path4)
                            .resize(270, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivPersonalPicture);
                    break;
                // Same steps as slot 1. This slot's file is sent when present but never required.
                case Sel_Photo5:
                    select5 = PictureSelector.obtainMultipleResult(data);
                    if (select5.get(0).isCompressed()) {
                        path5 = select5.get(0).getCompressPath();
                    } else {
                        path5 = select5.get(0).getPath();
                    }
                    file5 = new File(path5);
                    Picasso
                            .with(this)
                            .load("file:///" + path5)
                            .resize(270, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivOtherPicture);
                    break;
                // The QR code slot uses a square 200 by 200 preview instead of 270 by 200.
                case Sel_Photo6:
                    select6 = PictureSelector.obtainMultipleResult(data);
                    if (select6.get(0).isCompressed()) {
                        path6 = select6.get(0).getCompressPath();
                    } else {
                        path6 = select6.get(0).getPath();
                    }
                    file6 = new File(path6);
                    Picasso
                            .with(this)
                            .load("file:///" + path6)
                            .resize(200, 200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivCodePicture);
                    break;
            }
        }
    }

    /**
     * Opens the image picker for one image, with the camera available, compression on and no
     * cropping. `list` marks the slot's current pick as selected, and `res` comes back as the
     * request code in `onActivityResult`.
     */
    private void initSelPhoto(List<LocalMedia> list, int res) {
        PictureSelector
                .create(WriteAuthenticationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效 float
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) 默认false true or false
                .minimumCompressSize(100)// 小于多size kb的图片不会被压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(res);//结果回调onActivityResult code
    }

    /**
     * Paths of the chosen images, set in `onActivityResult` just before each file is built from
     * them.
     */
    private String path1, path2, path3, path4, path5, path6;

    /**
     * Spinner entries in position order; the server's card type for an entry is its index plus
     * one.
     */
    private static final String[] name = new String[]{"学生证", "退伍证", "专业证", "残疾证", "毕业证", "低保证", "其它荣誉证书", "微信常用头像"};

    @BindView(R.id.s_certificates)
    Spinner sCertificates;
    private ArrayAdapter<String> adapter;
    @BindView(R.id.sd_image)
    SimpleDraweeView sdImage;
    /**
     * Bound here rather than with the other views; it also receives the click for the sixth photo
     * slot.
     */
    @BindView(R.id.iv_code_picture)
    ImageView ivCodePicture;


    /**
     * Shows a date picker that starts at today and writes the chosen date into the birthday view.
     */
    void newTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // `month` is zero-based, so month 0 is written as "1", and no value is
                    // zero-padded: day 5 stays "5".
                    mTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                    tvBirthday.setText(mTime);
                }
            }, mYear, mMonth, mDay);
            // The maximum is now minus one second, so future dates cannot be picked while today
            // still can.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Last date string chosen in the dialog; it is only copied into `tvBirthday`.
     */
    private String mTime;
}
