/*
 * Shows the logged-in user's bound account in one TextView. The value comes from
 * MainFragmentActivity.mLoginBean.getAlipay() when the bean exists and isBindalipay() is true;
 * otherwise the view shows 未绑定.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.R;

/**
 *
 *     desc   :支付宝帐户页面，显示登录用户绑定的支付宝帐户
 */
public class AlipayAccountFragment extends BaseFragment {

    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;

    @Override
    public void init() {
        // The account comes from the cached login data, as BindonAccountFragment leaves it after
        // a bind or an unbind.
        if (MainFragmentActivity.mLoginBean != null && MainFragmentActivity.mLoginBean.isBindalipay()) {
            tvAlipayAccount.setText(MainFragmentActivity.mLoginBean.getAlipay());
        } else {
            tvAlipayAccount.setText("未绑定");
        }
    }

    @Override
    public int setLayout() {
        // This layout must contain tv_alipay_account, because AlipayAccountFragment_ViewBinding
        // looks it up as a required TextView.
        return R.layout.fragment_alipay_account;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {

    }
}
