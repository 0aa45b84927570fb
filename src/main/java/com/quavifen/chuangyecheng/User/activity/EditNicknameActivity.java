/*
 * Lets the user change their nickname and hands the new value back to the calling screen. init
 * fills the field from the "nickname" intent extra and takes the token from
 * MainFragmentActivity.mLoginBean. The right-hand title button sends the trimmed text through
 * MyOP.EditUserInfo. newnickname is captured on that click and read again in initBindingView,
 * which on errcode 1 returns it as a RESULT_OK extra and closes the screen.
 */
package com.quavifen.chuangyecheng.User.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.EditUserInfoBean;

public class EditNicknameActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    /**
     * Stays an empty string when no login bean exists, and that empty token is still sent on
     * submit.
     */
    private String mToken = "";
    String newnickname;
    private String mNickname = "";

    private MyOP mMyOP;
    private EditUserInfoBean mJsonBean;
    private PubDialogLoading mPubDialogLoading;

    @Override
    public void init() {
        tvTitle.setText("修改昵称");
        llRight.setVisibility(View.VISIBLE);

        mNickname = getIntent().getStringExtra("nickname");
        if (MainFragmentActivity.mLoginBean != null) {
            mToken = MainFragmentActivity.mLoginBean.getToken();
        }
        // A null or empty extra leaves the field blank; mNickname is also the value a submit is
        // compared against.
        if (mNickname != null && !mNickname.equals("")) {
            etNickname.setText(mNickname);
        }

        mPubDialogLoading = new PubDialogLoading(this);

        mMyOP = new MyOP(this, this);

        setListener();
    }

    private void setListener() {
        etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 屏蔽回车换行
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_nickname;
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
        // Expects the reply wrapped in a BindingViewBean whose inner bean is an EditUserInfoBean.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        mJsonBean = (EditUserInfoBean) mBindingViewBean.getBean();
        // Only errcode 1 closes the screen; any other code leaves it open with no message from
        // this method.
        if (mJsonBean.getErrcode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("nickname", newnickname);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Trimmed before comparing, so " Tom " counts as unchanged when the current
                // nickname is "Tom".
                newnickname = etNickname.getEditableText().toString().trim();
                if (!newnickname.equals(mNickname) && newnickname != null && !newnickname.equals("")) {
                    mMyOP.EditUserInfo(mToken, 2, newnickname, null, null);
                } else {
                    Toasty.normal(this, "您未修改昵称，不允许提交").show();
                }

                break;
            default:
                break;
        }
    }
}
