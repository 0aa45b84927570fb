/*
 * Shows the signed-in user's addresses from MyOP.AddressList and returns the tapped one to the
 * caller. Each onResume reloads the whole list with the session token, and the search button
 * reloads it filtered by the three text fields. MyOP's progress and results come back through
 * initLoadStart, initLoadEnd and initBindingView, which show and hide the loading dialog and fill
 * the adapter. The token field is written only in onResume, so a search sends whatever token was
 * stored there last, or null if no login bean was ever present.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import open.dao.BindingViewBean;

import operation.MyOP;
import operation.ResultBean.AddressListBean;

/**
 * Picks a delivery address for SubmitOrderActivity. Lists the user's addresses (searchable, and
 * a new one can be added); a tap returns RESULT_OK with "address" (region and street), "name",
 * "phone" and "addressid".
 */
public class SelectAddressActivity extends BaseActivity {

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
     * Built in init, shown by initLoadStart and hidden by initLoadEnd and onDestroy.
     */
    private PubDialogLoading mPubDialogLoading;

    /**
     * Created in init and set to null in onDestroy, so no request may be made after the activity
     * is destroyed.
     */
    private MyOP mMyOP;

    /**
     * Session token copied from MainFragmentActivity.mLoginBean on each resume; it keeps its last
     * value, or null, when no login bean exists.
     */
    private String token;

    /**
     * Starts with no data; initBindingView swaps in each successful response's list.
     */
    private BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> mAdapter;

    @Override
    public void init() {
        tvTitle.setText("选择收货地址");

        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider using custom_divider between rows.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);

        mPubDialogLoading = new PubDialogLoading(this, false);

        mMyOP = new MyOP(this, this);

        // Null initial data gives an empty list, so the empty view shows until the first response.
        mAdapter = new BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder>(R.layout.item_select_address, null) {
            @Override
            protected void convert(BaseViewHolder helper, AddressListBean.DataBean item) {
                helper.setText(R.id.tv_consignee, item.getConsignee());
                helper.setText(R.id.tv_mobile, item.getMobile());
                // Region and street are joined by one space, e.g. "Haidian" and "No. 1 Road" give
                // "Haidian No. 1 Road".
                helper.setText(R.id.tv_address, item.getRegionname() + " " + item.getAddress());
                // The default badge shows only when is_default is exactly 1; any other value hides
                // it.
                helper.itemView.findViewById(R.id.tv_default)
                        .setVisibility(item.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            }
        };
        rvMain.setAdapter(mAdapter);
        // item_empty appears whenever the adapter's data is empty, including after
        // setNewData(null).
        mAdapter.setEmptyView(R.layout.item_empty, rvMain);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row's bean from the adapter's current data, so the result
                // matches the latest response.
                AddressListBean.DataBean mDataBean = mAdapter.getData().get(position);
                Intent intent = new Intent();
                // Uses the same region-space-street text as the row, so the caller gets what the
                // user saw.
                intent.putExtra("address", mDataBean.getRegionname() + " " + mDataBean.getAddress());
                intent.putExtra("name", mDataBean.getConsignee());
                intent.putExtra("phone", mDataBean.getMobile());
                intent.putExtra("addressid", mDataBean.getAddressid());
                // The result must be set before finish for the caller to receive these extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_address;
    }

    /**
     * Reached through the debounced listeners in SelectAddressActivity_ViewBinding; the branch is
     * chosen by the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.ll_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                // Filters are trimmed field text, so an untouched field is sent as an empty
                // string, unlike the nulls sent from onResume.
                mMyOP.AddressList(true, token,
                        etName.getEditableText().toString().trim(),
                        etMobile.getEditableText().toString().trim(),
                        etAddress.getEditableText().toString().trim());
                break;
            case R.id.tv_submit:
                // A new address shows up in the list when this screen resumes.
                Intent mIntent = new Intent(this, AddNewAddressActivity.class);
                mIntent.putExtra("type", 0);
                // Started without requesting a result; the new address appears through the reload
                // in onResume.
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no login bean, nothing is requested and the list and token stay as they were.
        if (null != MainFragmentActivity.mLoginBean) {
            token = MainFragmentActivity.mLoginBean.getToken();
            // Null filters request the full list; this also runs when returning from
            // AddNewAddressActivity.
            mMyOP.AddressList(true, token, null, null, null);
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

    @Override
    public void initBindingView(Object mBean) {
        // Expects every result to be a BindingViewBean; any other object throws ClassCastException
        // here.
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                AddressListBean mJsonBean = (AddressListBean) mBindingViewBean.getBean();
                // Only errcode 1 changes the list; any other code leaves the previous rows
                // showing.
                if (mJsonBean.getErrcode() == 1) {
                    if (mJsonBean.getData() != null && mJsonBean.getData().size() > 0) {
                        mAdapter.setNewData(mJsonBean.getData());
                    } else {
                        // null shows the empty view.
                        mAdapter.setNewData(null);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the dialog in case a request was still running when the activity closed.
        mPubDialogLoading.dismiss();
        mMyOP = null;
    }
}
