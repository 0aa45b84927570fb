/*
 * Lets the user end a signing by returning leaves. init asks MyOP for the amount owed, and the
 * button sends the typed amount with the token through Wxrelieve. Replies come back in
 * initBindingView: the owed-amount reply fills the input field and the relieve reply closes the
 * host activity.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.Enum.EnumPubDialogLoading;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.MyneedreturnActionBean;

/**
 * 解除签约>归还绿叶
 * A simple {@link Fragment} subclass.
 */
public class RepaymentFragment extends BaseFragment {


    private Unbinder unbinder;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_click)
    Button btnClick;
    private PubDialogLoading mPubDialogLoading;


    private MyOP mMyOp;
    private String token;

    @Override
    public void init() {
        mPubDialogLoading = new PubDialogLoading(getActivity(), EnumPubDialogLoading.覆盖显示);
        mMyOp = new MyOP(getActivity(), this);

        // Without a login bean no token is read and the owed amount is never requested; the button
        // also does nothing in that case.
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();//登录信息
            //获取归还绿叶
            mMyOp.MyneedreturnAction(token);

        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_repayment;
    }


    @OnClick(R.id.btn_click)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_click:
                //解除签约
                if (MainFragmentActivity.mLoginBean != null) {

                    String sMoney = edtMoney.getEditableText().toString().trim();//解除签约代金
                    // An empty input, or text that is no number such as ".", is sent as 0, which
                    // the server answers with the amount to return.
                    double dMoney = 0;
                    if (sMoney.length() != 0) {
                        try {
                            dMoney = Double.parseDouble(sMoney);
                        } catch (NumberFormatException e) {
                            dMoney = 0;
                        }
                    }
                    // The value in the field is sent as it stands, whether the user kept the
                    // prefilled owed amount or typed a new one.
                    mMyOp.Wxrelieve(token, dMoney);

                }
                break;
        }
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
     * The dialog is dismissed along with the view so it does not stay on screen after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 获取归还绿叶:

                MyneedreturnActionBean mJsonBean = (MyneedreturnActionBean) mBindingViewBean.getBean();

                // getData() is turned into text by string concatenation, so a numeric amount shows
                // in its string form, for example 12.5 appears as "12.5".
                edtMoney.setText(mJsonBean.getData()+"");

                break;
            case 解除签约微商:
                // Closing the host activity is the only reaction to a finished relieve request; no
                // message is shown here.
                getActivity().finish();
                break;
        }

    }
}
