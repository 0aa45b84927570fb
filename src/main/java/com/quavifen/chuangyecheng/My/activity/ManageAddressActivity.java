/*
 * Shows the user's saved addresses in a list and lets them filter, add, edit, delete, or mark one
 * as the default. Requests go through MyOP, and their results come back into initBindingView,
 * where a list response replaces the adapter's rows. initLoadStart and initLoadEnd show and hide
 * the loading dialog. The token is read in onResume, so it stays null until the first resume with
 * a login bean. Every resume reloads the unfiltered list, which also refreshes it after returning
 * from AddNewAddressActivity.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.My.adapter.ManageAddressListAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import java.util.List;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.AddressListBean;
import operation.ResultBean.PubStatusBean;

public class ManageAddressActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Last list response, kept so that searchAddress can empty its rows before it sends a filtered
     * request.
     */
    private AddressListBean mJsonBean;

    private PubDialogLoading mPubDialogLoading;

    private MyOP mMyOP;

    /**
     * Session token copied from MainFragmentActivity.mLoginBean in onResume; it stays null while
     * no login bean exists.
     */
    private String token;

    private ManageAddressListAdapter mAdapter;

    @Override
    public void init() {
        tvTitle.setText("地址管理");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);

        mPubDialogLoading = new PubDialogLoading(this, false);

        mMyOP = new MyOP(this, this);

        // Starts with no rows; data arrives through setNewData in initBindingView, and the
        // item_empty layout is shown while the list is empty.
        mAdapter = new ManageAddressListAdapter(null);
        rvMain.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.item_empty,rvMain);
        mAdapter.openLoadAnimation(1);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<AddressListBean.DataBean> mListData = mAdapter.getData();


                switch (view.getId()) {
                    // Marking a default clears the flag on every row, sets it on the tapped one
                    // and redraws before the request goes out, so at most one row shows as
                    // default; the result handler does not change the rows afterwards.
                    case R.id.rb_default:
                        for (AddressListBean.DataBean mDataBean : mListData) {
                            mDataBean.setIs_default(0);
                        }
                        mListData.get(position).setIs_default(1);
                        mAdapter.notifyDataSetChanged();

                        // This screen sends action code 0 for a default change, and the delete
                        // path sends 1 with the same token and address id.
                        mMyOP.AddressOperationAction(0, token, mListData.get(position).getAddressid());

                        break;
                    case R.id.tv_edit:

                        // Opens the editor with type 1 and the tapped row passed as a
                        // Serializable; the add button instead sends type 0 with no row.
                        Intent mIntent = new Intent(getApplicationContext(), AddNewAddressActivity.class);

                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", 1);
                        mBundle.putSerializable("DataBean",  mListData.get(position));

                        mIntent.putExtras(mBundle);

                        startActivity(mIntent);

                        break;
                    case R.id.tv_del:

                        // Delete asks for confirmation first; the negative button only closes the
                        // dialog.
                        new AlertDialog.Builder(ManageAddressActivity.this)
                                .setTitle("温馨提醒")
                                .setMessage("您确定要删除么？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // The request is sent and the row is removed from the
                                        // adapter right away, without waiting for the result; the
                                        // next reload in onResume shows the server's list again.
                                        mMyOP.AddressOperationAction(1, token, mListData.get(position).getAddressid());

                                        adapter.getData().remove(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                                .show();



                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_address;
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

        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;

        // Dispatches on the status carried by the bean: 加载基础数据 carries an AddressListBean and
        // 提交交互返回数据 carries a PubStatusBean.
        switch (mBindingViewBean.getmEnumStatus()) {

            case 加载基础数据:

                Logger.i("加载基础数据");

                mJsonBean = (AddressListBean) mBindingViewBean.getBean();

                // Only errcode 1 updates the list, and any other code leaves the current rows in
                // place; an empty data list is handed over as null, which clears the adapter.
                if (mJsonBean.getErrcode() == 1) {
                    if (mJsonBean.getData().size() > 0) {
                        mAdapter.setNewData(mJsonBean.getData());
                    } else {
                        mAdapter.setNewData(null);
                    }
                }

                break;

            case 提交交互返回数据:
                Logger.i("提交交互返回数据");

                PubStatusBean  bean = (PubStatusBean) mBindingViewBean.getBean();

                break;
        }

    }

    /**
     * Back closes the screen, submit opens AddNewAddressActivity in add mode (type 0), and search
     * runs searchAddress.
     */
    @OnClick({R.id.ll_back, R.id.ll_search,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                Intent mIntent = new Intent(this, AddNewAddressActivity.class);
                mIntent.putExtra("type",0);
                startActivity(mIntent);
                break;
            case R.id.ll_search:

                searchAddress();

                break;
            default:
                break;
        }
    }

    /**
     * Each filter field is trimmed, so blank fields are sent as empty strings rather than the
     * nulls that the unfiltered load in onResume passes.
     */
    private void searchAddress() {
        String name = etName.getEditableText().toString().trim();
        String moblie = etMobile.getEditableText().toString().trim();
        String address = etAddress.getEditableText().toString().trim();


        // Empties the last response's rows and redraws before the filtered request, so old results
        // are not left on screen while it loads; the null check covers a search made before any
        // list has arrived.
        if (null != mJsonBean) {
            mJsonBean.getData().clear();
        }

        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        mMyOP.AddressList(true, token, name, moblie, address);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //dialog销毁
        mPubDialogLoading.dismiss();
        mMyOP = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads only when a login bean exists; otherwise the token keeps its previous value and
        // nothing is requested.
        if (null != MainFragmentActivity.mLoginBean) {
            token = MainFragmentActivity.mLoginBean.getToken();
            mMyOP.AddressList(true, token, null, null, null);
        }

    }
}
