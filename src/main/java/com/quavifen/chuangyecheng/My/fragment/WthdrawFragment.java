/*
 * Lets the user withdraw a count of 绿叶 through WeChat or Alipay. init shows the balance passed in
 * the arguments and reads the token from the shared login bean; tapping a channel row swaps the
 * check icons and sets mType. On the submit button, initAction checks in turn the trade password,
 * the binding of the chosen channel and the typed amount. It then asks for the trade password in a
 * PubDialog and sends the withdrawal through MyOP. initBindingView turns the answer into a
 * reminder dialog, and the fragment binds its own views with ButterKnife and releases them in
 * onDestroyView.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.activity.EditDealPwdActivity;
import com.quavifen.chuangyecheng.My.activity.MyTransferActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialog;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogCallback;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubPayCallback;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import operation.MyOP;
import operation.ResultBean.PubStatusBean;

/**
 * 提现
 */
public class WthdrawFragment extends BaseFragment {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_click)
    Button btnClick;


    private String money;
    /**
     * 微信、支付宝　1支付宝　2微信
     */
    private int mType = 2;

    private MyOP mMyOP;
    private String mToken;
    Unbinder unbinder;

    @Override
    public void init() {
        // getArguments() must not be null; a missing "money" entry leaves tvMoney as the layout
        // set it.
        money = getArguments().getString("money");
        if (money != null) {
            tvMoney.setText(money);
        }
        mMyOP = new MyOP(getContext(), this);
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        // Each answer is cast to PubStatusBean, and its message and errcode go straight into the
        // reminder dialog.
        PubStatusBean mPubStatusBean = (PubStatusBean) mBean;
        initSuccessShow(mPubStatusBean.getMessage(),mPubStatusBean.getErrcode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has built the view; the Unbinder is kept so onDestroyView can drop the
        // view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_click, R.id.ll_weixin, R.id.ll_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_click:
                initAction();
                break;
            case R.id.ll_weixin:
                // The two icons are always set as a pair, so exactly one channel appears chosen,
                // matching mType.
                imgWeixin.setImageResource(R.mipmap.ico_choice_true);
                imgAlipay.setImageResource(R.mipmap.ico_choice_false);
                mType = 2;
                break;
            case R.id.ll_alipay:
                imgWeixin.setImageResource(R.mipmap.ico_choice_false);
                imgAlipay.setImageResource(R.mipmap.ico_choice_true);
                mType = 1;
                break;
        }
    }

    private void initAction() {
        // With no login bean nothing happens at all. The checks run in this order, so a user with
        // no trade password is sent to set one even when no channel is bound.
        if (MainFragmentActivity.mLoginBean != null) {
            if (!MainFragmentActivity.mLoginBean.isPwdstatus()) {
                Toasty.normal(getContext(), "您未设置交易密码，请先设置").show();
                startActivity(new Intent(getActivity(), EditDealPwdActivity.class));
            } else if (mType == 1 && !MainFragmentActivity.mLoginBean.isBindalipay()) {
                Bundle bundle = new Bundle();//创建并实例化Bundle
                Intent intent = new Intent(getActivity(), MyTransferActivity.class);
                // ZHIFUBAOBANGDING is the Alipay binding screen. ZHANGHAOBANGDING is the account
                // binding screen, for WeChat, matching mType 1 and 2.
                bundle.putInt("type", MyTransferActivity.ZHIFUBAOBANGDING);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (mType == 2 && !MainFragmentActivity.mLoginBean.isBindwechat()) {
                Bundle bundle = new Bundle();//创建并实例化Bundle
                Intent intent = new Intent(getActivity(), MyTransferActivity.class);
                bundle.putInt("type", MyTransferActivity.ZHANGHAOBANGDING);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // The typed text replaces the balance held in money, and the password callback
                // reads this field when it fires, not a copy.
                money = edtMoney.getEditableText().toString().trim();
                PubDialog mPubDialog = new PubDialog(getContext());
                if (money != null && !money.equals("")) {
                    // Text that is no whole count, such as "1.5" or a value over 2147483647, gets
                    // the same message as an empty input.
                    try {
                        // Only zero is refused here; any other whole number, such as 50, opens the
                        // password dialog and is sent as the typed text, not as the parsed int.
                        if (Integer.parseInt(money) == 0) {
                            Toasty.normal(getContext(), "绿叶为0，无法提现").show();
                        } else {
                            // Cancelling the password dialog sends nothing.
                            mPubDialog.payInputPassword(new PubPayCallback() {
                                @Override
                                public void CallbackPwd(String pwd) {
                                    // The request carries the token, the channel code, the amount
                                    // text and the entered password.
                                    mMyOP.WithDrawals(mToken, mType, money, pwd);
                                }

                                @Override
                                public void CallbackCancel() {
                                }
                            });
                        }
                    } catch (NumberFormatException e) {
                        Toasty.normal(getContext(), "请输入绿叶个数").show();
                    }
                } else {
                    Toasty.normal(getContext(), "请输入绿叶个数").show();
                }
            }

        }
    }

    private void initSuccessShow(String content,int errcode) {
        String title = "温馨提示";
        String btn = "知道了";
        // One-button reminder titled 温馨提示, whose message is the text taken from the result.
        PubDialog mPubDialog = new PubDialog(getContext());
        mPubDialog.remind(new PubDialogCallback() {


            @Override
            public void CallbackMoney(float superlimit) {

            }

            @Override
            public void CallbackYes() {
                // Only errcode 1 closes the hosting activity on confirm; any other code leaves the
                // form open for another try.
                if (errcode==1) {
                    getActivity().finish();
                }
            }

            @Override
            public void CallbackNo() {

            }
        }, title, content, btn);
    }
}
