/*
 * Hosts the login and register fragments in a two-page ViewPager with a MagicIndicator tab bar,
 * plus a forgot-password panel (llForget) that takes the place of the login panel (llLogin). An
 * intent "type" of 1 swaps the tab titles and passes oauth, openid, unionid and access_token to
 * both fragments. In the forgot-password panel, isRegisterData validates the fields before a code
 * request (tv_obtain) or a reset (tv_click, via MyOP.ForgetpwdAction). On a reply with errcode 1,
 * the panel closes. Both the title-bar back button and the hardware back key close the panel
 * first; otherwise they open MainFragmentActivity and finish.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.User.fragment.LoginFragment;
import com.quavifen.chuangyecheng.User.fragment.RegisterFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import operation.MyOP;
import operation.ResultBean.PubStatusBean;

import tool.AnimationUtil;
import tool.PUB;

import view.GetMobileCode;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Public static handle to this activity, set in init, so other classes can reach instance
     * methods such as setForgetVisibility.
     */
    public static LoginActivity main = null;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_obtain)
    TextView tvObtain;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.ll_forget)
    LinearLayout llForget;
    @BindView(R.id.img_pwd_showhide1)
    ImageView imgPwdShowhide1;
    @BindView(R.id.img_pwd_showhide2)
    ImageView imgPwdShowhide2;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;

    private List<String> mDatas;
    private List<Fragment> mTabContents;
    private FragmentPagerAdapter mAdapter;
    private String mobile;
    private String password;
    private MyOP mMyOP;
    private PubDialogLoading mPubDialogLoading;
    private String unionid;
    private String access_token;
    private String openid;
    private String oauth;
    /**
     * 0 is the default mode; 1 is the binding mode in which the extra fields below are read and
     * forwarded.
     */
    private int type = 0;

    @Override
    public void init() {
        main = this;
        mPubDialogLoading = new PubDialogLoading(this, false);
        mMyOP = new MyOP(this, this);
        initDatas();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    private void initDatas() {
        // A missing extra yields 0, so a plain launch shows the normal login and register tabs.
        type = getIntent().getIntExtra("type", 0);

        // The default titles are loaded first and replaced only in binding mode; their count
        // drives the tab bar, while mTabContents drives the pager.
        mDatas = Arrays.asList(LoginActivity.this.getResources().getStringArray(R.array.loginname));

        if (type == 1) {
            mDatas = Arrays.asList(LoginActivity.this.getResources().getStringArray(R.array.loginname_binding));
            oauth = getIntent().getStringExtra("oauth");
            openid = getIntent().getStringExtra("openid");
            unionid = getIntent().getStringExtra("unionid");
            access_token = getIntent().getStringExtra("access_token");
        }

        // 初始化Fragment
        mTabContents = new ArrayList<>();

        // The login page is index 0 and the register page is index 1, matching the title order and
        // the setCurrentItem(0) start.
        LoginFragment mLoginFragment = new LoginFragment();
        Bundle mLoginFragmentBundle = new Bundle();
        // Both fragments receive the same type and, in binding mode, the same four credential
        // values.
        mLoginFragmentBundle.putInt("type", type);
        if (type == 1) {
            mLoginFragmentBundle.putString("oauth", oauth);
            mLoginFragmentBundle.putString("openid", openid);
            mLoginFragmentBundle.putString("unionid", unionid);
            mLoginFragmentBundle.putString("access_token", access_token);
        }
        mLoginFragment.setArguments(mLoginFragmentBundle);
        mTabContents.add(mLoginFragment);

        RegisterFragment mRegisterFragment = new RegisterFragment();
        Bundle mRegisterFragmentBundle = new Bundle();
        mRegisterFragmentBundle.putInt("type", type);
        if (type == 1) {
            mRegisterFragmentBundle.putString("oauth", oauth);
            mRegisterFragmentBundle.putString("openid", openid);
            mRegisterFragmentBundle.putString("unionid", unionid);
            mRegisterFragmentBundle.putString("access_token", access_token);
        }
        mRegisterFragment.setArguments(mRegisterFragmentBundle);
        mTabContents.add(mRegisterFragment);

        // 初始化适配器
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }
        };

        // 初始化滑动顶部栏目
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDatas == null ? 0 : mDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDatas.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                // A tap moves the pager; the page-change listener below moves the indicator back
                // in step.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(getResources().getColor(R.color.white));
                // With a zero line height, only the triangle marker is drawn, with no base line.
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // 对viewpager的滚动监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        //给viewpager绑定适配器
        viewpager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so input typed on one tab
        // survives a switch.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);
    }

    @OnClick({R.id.tv_obtain, R.id.img_pwd_showhide1, R.id.img_pwd_showhide2, R.id.tv_click, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Mirrors the hardware back key, but hides the panel directly, without the slide
                // animation that setForgetVisibility applies.
                if (llForget.getVisibility() == View.VISIBLE) {
                    llForget.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(getApplicationContext(), MainFragmentActivity.class));
                    finish();
                }
                break;
            case R.id.tv_obtain:
                // Mode 1 checks only the phone number, so a code can be requested before the other
                // fields are filled.
                if (!isRegisterData(1)) {
                    // The trimmed number is stored as tvObtain's tag before GetMobileCode receives
                    // that view, so the number travels with it.
                    tvObtain.setTag(etName.getEditableText().toString().trim());
                    new GetMobileCode(this, tvObtain, 60 * 1000, 1000, 4);
                }
                break;
            case R.id.img_pwd_showhide1:
                // Each eye icon is paired with its own password field.
                PUB.DisplayText(etPassword, imgPwdShowhide1);
                break;
            case R.id.img_pwd_showhide2:
                PUB.DisplayText(etPassword2, imgPwdShowhide2);
                break;
            case R.id.tv_click:
                // Mode 0 runs every check: phone, verification code, password length and password
                // match.
                if (!isRegisterData(0)) {
                    mobile = etName.getEditableText().toString().trim();
                    password = etPassword.getEditableText().toString().trim();
                    String repassword = etPassword2.getEditableText().toString().trim();
                    String smscode = etVerification.getEditableText().toString().trim();
                    mMyOP.ForgetpwdAction(mobile, password, repassword, smscode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * true shows llForget, hides llLogin and gives llForget the moveToViewLocation animation;
     * false reverses the visibility and gives llForget the moveToViewBottom animation.
     */
    public void setForgetVisibility(boolean isForget) {
        if (isForget) {
            llForget.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);

            llForget.setAnimation(AnimationUtil.moveToViewLocation());
        } else {
            llForget.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);

            llForget.setAnimation(AnimationUtil.moveToViewBottom());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled without calling super, so super.onKeyDown's own back handling is skipped
        // and false is returned; other keys go to super.
        boolean isOnKeyDown = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //拦截返回按钮
                if (llForget.getVisibility() == View.VISIBLE) {
                    setForgetVisibility(false);
                } else {
                    startActivity(new Intent(getApplicationContext(), MainFragmentActivity.class));
                    finish();
                }
                break;
            default:
                isOnKeyDown = super.onKeyDown(keyCode, event);
        }

        return isOnKeyDown;
    }

    /**
     * 判断注册信息是否完好
     *
     * @return 信息有误时返回true
     */
    public boolean isRegisterData(int type) {
        boolean isError = false;
        // length() counts the raw characters, so exactly 11 are required: "13800138000" passes,
        // while ten digits or an eleven-character string padded with a space fails the trimmed
        // send.
        if (etName.getText().toString().equals("") || etName.length() != 11) {
            Toasty.normal(this, "手机号有误").show();
            isError = true;
        } else if (type != 1) {
            if (etVerification.getText().toString().equals("")) {
                Toasty.normal(this, "请输入验证码").show();
                isError = true;
            } else if (etPassword.getText().toString().equals("") || etPassword.getText().toString().length() < 6) {
                Toasty.normal(this, "密码需六位以上字母或数字").show();
                isError = true;
            } else {
                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as
                // different.
                if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
                    Toasty.normal(this, "两次密码输入不同").show();
                    isError = true;
                }
            }
        }
        return isError;
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        // The bean is cast directly, not unwrapped from a BindingViewBean.
        PubStatusBean mJsonBean = (PubStatusBean) mBean;
        // A successful reset returns to the login panel with the slide-down animation; any other
        // code leaves the reset panel showing.
        if (mJsonBean.getErrcode() == 1) {
            setForgetVisibility(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires onViewClicked for this activity's layout
        // views.
        ButterKnife.bind(this);
    }
}
