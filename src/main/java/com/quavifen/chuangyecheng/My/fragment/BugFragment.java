/*
 * Sends the feedback text the user typed through MyOP and closes the page when the server accepts
 * it. init sets up the loading dialog, MyOP and the login token. MyOP calls initLoadStart and
 * initLoadEnd around the request and delivers a PubStatusBean to initBindingView.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import operation.MyOP;
import operation.ResultBean.PubStatusBean;

/**
 *
 *     desc   :我的_意见反馈
 */

public class BugFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_click)
    Button btnClick;

    private String mContent;

    private PubDialogLoading mPubDialogLoading;
    private  MyOP mMyOP;
    /**
     * Null when no login bean existed at init, and the click sends it as it is.
     */
    private String mToken;

    @Override
    public void init() {
        mPubDialogLoading=new PubDialogLoading(getActivity(),false);
        mMyOP=new MyOP(getContext(),this);
        if(MainFragmentActivity.mLoginBean!=null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_bug;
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
        PubStatusBean mPubStatusBean=(PubStatusBean)mBean;
        // Errcode 1 shows the server message and closes the activity. Any other code shows nothing
        // and keeps the page open for another try.
        if(mPubStatusBean.getErrcode()==1){
            Toasty.normal(getContext(),mPubStatusBean.getMessage()).show();
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //销毁进度条
        if(mPubDialogLoading!=null){
            mPubDialogLoading.dismiss();
        }
    }


    @OnClick(R.id.btn_click)
    public void onViewClicked() {
        mContent = etContent.getEditableText().toString().trim();
        // After trim the text is never null, so the test comes down to non-empty, and input of
        // only spaces gets the toast.
        if(mContent!=null&&!mContent.equals("")){
            mMyOP.ProductBug(mToken,mContent);
        }else
        {
            Toasty.normal(getContext(),"请输入反馈内容").show();
        }
    }
}
