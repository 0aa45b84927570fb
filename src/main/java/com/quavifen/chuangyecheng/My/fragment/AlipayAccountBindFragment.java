/*
 * Collects an Alipay account and a real name, sends them through MyOP, and on success records the
 * binding on the shared login bean. MyOP is handed this fragment and reports back through
 * initLoadStart, initLoadEnd and initBindingView. These show the loading dialog, hide it, and
 * handle the result. init has to run before any click, because the click uses mMyOp and the
 * callbacks use the dialog.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.Enum.EnumPubDialogLoading;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import operation.MyOP;

/**
 *
 *     desc   :支付宝绑定页面
 */

public class AlipayAccountBindFragment extends BaseFragment {

    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_realname)
    EditText edtRealname;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.btn_click)
    Button btnClick;

    /**
     * Set on each valid click and read later by initBindingView, so the login bean receives
     * exactly the account that was submitted.
     */
    private String sAccount;

    private PubDialogLoading mPubDialogLoading;
    private  MyOP mMyOp;

    private Unbinder unbinder;

    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(getActivity(), EnumPubDialogLoading.覆盖显示);
        // Passing this fragment lets MyOP call back into the three load and result methods below.
        mMyOp=new MyOP(getActivity(),this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_alipay_account_bind;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here too covers a view that is destroyed while a request is still loading.
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        // Any result delivered here is treated as success: the login bean is marked as bound with
        // the submitted account, then the host activity closes. The bean is used without a null
        // check, and the click path checked it before sending.
        MainFragmentActivity.mLoginBean.setBindalipay(true);
        MainFragmentActivity.mLoginBean.setAlipay(sAccount);
        getActivity().finish();
    }

    @OnClick(R.id.btn_click)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_click:
                // Without a login bean the click does nothing and shows no message.
                if(MainFragmentActivity.mLoginBean!=null){
                    sAccount=edtAccount.getEditableText().toString().trim();
                    String sRealname=edtRealname.getEditableText().toString().trim();
                    // Both fields are trimmed first, so input made only of spaces counts as empty
                    // and stops with a toast before any request.
                    if(TextUtils.isEmpty(sAccount)){
                        Toasty.normal(getActivity(),"请设置支付宝帐户").show();
                        return;
                    }
                    if(TextUtils.isEmpty(sRealname)){
                        Toasty.normal(getActivity(),"请输入支付宝帐户相同的姓名").show();
                        return;
                    }
                    String token = MainFragmentActivity.mLoginBean.getToken();
                    // The 1 and the two empty strings are passed as they stand, and the outcome
                    // comes back through initBindingView.
                    mMyOp.Userthirdbind(token, 1, sRealname, sAccount, "", "");
                }
                break;
        }
    }
}
