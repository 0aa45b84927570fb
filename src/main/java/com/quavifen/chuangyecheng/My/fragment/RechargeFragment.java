/*
 * Takes a top-up amount and a payment method, asks GoodsOP for payment data, and hands the reply
 * to the Alipay or WeChat payment helper. init reads the token and shows the balance passed in the
 * "money" argument. Clicking a method row sets mType and swaps the check icons, and the button
 * sends the amount with mType through GetPay. initBindingView picks the payment flow by the
 * reply's class, and onActivityResult turns a returned pay_result extra into a result dialog.
 * UnionPay is stopped with a notice before any request is sent.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.MyApplication;

import es.dmoral.toasty.Toasty;

import open.pay.GetAlipayParameter;
import open.pay.GetWeixinParameter;
import open.pay.paydao.PayAlipayDao;
import open.pay.paydao.PayWexinDao;

import operation.GoodsOP;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值（微信、支付宝、银联）
 */
public class RechargeFragment extends BaseFragment {


    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_yinlian)
    LinearLayout llYinlian;
    @BindView(R.id.btn_click)
    Button btnClick;

    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.img_yinlian)
    ImageView imgYinlian;
    private GoodsOP mGoodsOP;
    /**
     * Payment method code as sent to GetPay: 1 for Alipay, 2 for WeChat, 3 for UnionPay. Response
     * handling branches on the reply's own type, so changing the selection while a request is
     * pending does not change how its result is read.
     */
    private int mType = 2;//默认微信支付，1支付宝，2微信，3银联
    private String mToken;

    @Override
    public void init() {
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }

        // When the "money" argument is present it is shown as the current balance; a null value
        // leaves tvMoney with its layout text.
        String money = getArguments().getString("money");
        if (money!=null){
            tvMoney.setText(money);
        }
        mGoodsOP = new GoodsOP(getActivity(), this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_recharge;
    }

    /**
     * Left empty, so no loading dialog is shown while a payment request runs.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * Only an errcode of 1 starts a payment; any other code, for either reply type, is ignored
     * without a message.
     */
    @Override
    public void initBindingView(Object mBean) {
        //支付宝支付请求数据
        if (mBean instanceof PayAlipayDao) {
            PayAlipayDao mPayAlipayDao = (PayAlipayDao) mBean;
            if (mPayAlipayDao.getErrcode() == 1) {
                //支付宝支付
                GetAlipayParameter mGetAlipayParameter = new GetAlipayParameter(getActivity(), mPayAlipayDao.getData(), new GetAlipayParameter.CallBack() {
                    @Override
                    public void onSuccess() {
                        getActivity().finish();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }


        } else if (mBean instanceof PayWexinDao) {
            //微信支付请求数据
            PayWexinDao mPayWexinDao = (PayWexinDao) mBean;

            if (mPayWexinDao.getErrcode() == 1) {

                // The API object is created with the app's WeChat id so that the installed-app
                // check runs before the payment data is used; without WeChat only a toast is
                // shown.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), MyApplication.WeixinAppID, false);

                if (!wxapi.isWXAppInstalled()) {
                    //提醒用户没有按照微信
                    Toasty.normal(getActivity(), "请检查微信是否安装").show();
                } else {
                    //微信支付
                    GetWeixinParameter mGetWeixinParameter = new GetWeixinParameter(getActivity(), mPayWexinDao.getData());

                }

            }
        }else if (mType==3){
        }


    }


    //获取支付结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, for example when the launched screen sets no result data, ends here
        // without a dialog.
        if (data == null) {
            return;
        }
        String msg = "";

        // "pay_result" is compared without regard to case: success, fail or cancel each pick a
        // message, and any other value leaves msg empty, so the dialog shows only its title.
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            // On success the optional "result_data" JSON is parsed for its sign and data fields,
            // which are only logged; a parse error is dropped and the success message still shows.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");

                    boolean ret = true;
                    Logger.d("sign=" + sign + "  dataOrg=" + dataOrg);
                } catch (JSONException e) {
                }
            }
            msg = "支付成功！";
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Binds the annotated views to the root view built by BaseFragment's onCreateView and keeps
     * the Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mGoodsOP = null;
    }

    /**
     * Each method row sets its own icon to the chosen state and the other two to unchosen, so
     * after any row click exactly one method appears selected, matching mType.
     */
    @OnClick({R.id.ll_weixin, R.id.ll_alipay, R.id.ll_yinlian, R.id.btn_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                imgWeixin.setImageResource(R.mipmap.ico_choice_true);
                imgAlipay.setImageResource(R.mipmap.ico_choice_false);
                imgYinlian.setImageResource(R.mipmap.ico_choice_false);

                mType = 2;
                break;
            case R.id.ll_alipay:
                imgWeixin.setImageResource(R.mipmap.ico_choice_false);
                imgAlipay.setImageResource(R.mipmap.ico_choice_true);
                imgYinlian.setImageResource(R.mipmap.ico_choice_false);
                mType = 1;
                break;
            case R.id.ll_yinlian:
                imgWeixin.setImageResource(R.mipmap.ico_choice_false);
                imgAlipay.setImageResource(R.mipmap.ico_choice_false);
                imgYinlian.setImageResource(R.mipmap.ico_choice_true);
                mType = 3;
                break;
            case R.id.btn_click:
                // The trimmed text is passed to GetPay as a string; an empty field shows a toast
                // instead of sending a request.
                String money = edtMoney.getEditableText().toString().trim();
                if (money == null || money.equals("")) {
                    Toasty.normal(getContext(), "请输入绿叶").show();
                } else {

                    // UnionPay returns before GetPay, so choosing it never produces a request,
                    // whatever amount is typed.
                    if (mType == 3) {
                        //银联支付暂未开通
                        Toasty.normal(getContext(), "亲~~~ 银联支付在线充值功能暂未开通").show();
                        return;
                    }

                    mGoodsOP.GetPay(mToken, money, mType);
                }
                break;
        }

    }

}
