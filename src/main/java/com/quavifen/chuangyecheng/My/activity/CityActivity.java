/*
 * Walks the user through a three-level region pick of province, then city, then district, and
 * returns the choice to the screen that started it. Each level is fetched by
 * CurrencyOP.CurrencyGetregion with the parent's id, and 0 for the top level. The reply arrives in
 * initBindingView, which replaces the adapter's data and bumps mFrequency. Item taps read
 * mFrequency to know which level was tapped, store that name and id, and request the next level. A
 * tap on the third level packs the three ids and a joined name string into a CityBean, sets
 * RESULT_OK and finishes, while the load callbacks gate taps through mLoading.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.My.adapter.CityLocationListAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;

import operation.CurrencyOP;
import operation.ParameterBean.CityBean;
import operation.ResultBean.CurrencyGetregionBean;

public class CityActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvCityLocationBean;

    private CityLocationListAdapter adapter;
    private PubDialogLoading mPubDialogLoading;
    CurrencyGetregionBean mLocationJsonBean;
    private CurrencyOP mCurrencyOP;

    /**
     * List shown on screen; null until the first reply, and replaced whole for each level, so the
     * position from a tap indexes the level the user sees.
     */
    private List<CurrencyGetregionBean.DataBean> mData = null;
    /**
     * Counts the lists shown and so marks the level being picked: 0 before the provinces arrive,
     * then 1, 2 and 3. Nothing ever decrements it, so there is no stepping back a level.
     */
    int mFrequency = 0;
    /**
     * True while a region list is loading; taps are taken only on a list that has arrived.
     */
    private boolean mLoading;
    /**
     * Names of the picked regions, joined with single spaces when the pick is returned.
     */
    String mProvince = "";
    String mCity = "";
    String mArea = "";

    /**
     * Ids of the picked regions; province and city also serve as parent ids for the next request.
     */
    private int province;
    private int city;
    private int district;

    @Override
    public void init() {
        tvTitle.setText("地址");
        mPubDialogLoading = new PubDialogLoading(this);
        mCurrencyOP = new CurrencyOP(this, this);
        // Parent id 0 asks for the top level, the provinces.
        mCurrencyOP.CurrencyGetregion(0);
        initView();
    }

    private void initView() {
        rvCityLocationBean.setNestedScrollingEnabled(false);
        rvCityLocationBean.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCityLocationBean.setHasFixedSize(true);

        // mData is still null here, so the list starts empty until the provinces arrive.
        adapter = new CityLocationListAdapter(mData);
        rvCityLocationBean.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // While the next level loads a tap is not taken, or its list would count as one more.
                if (mLoading) {
                    return;
                }
                // A value of 1 means the provinces are on screen, 2 the cities and 3 the
                // districts.
                if (mFrequency == 1) {
                    mProvince = mData.get(position).getCityname();
                    province = mData.get(position).getId();
                    // The province id becomes the parent for the city request.
                    mCurrencyOP.CurrencyGetregion(province);
                } else if (mFrequency == 2) {
                    mCity = mData.get(position).getCityname();
                    city = mData.get(position).getId();
                    mCurrencyOP.CurrencyGetregion(city);
                } else if (mFrequency == 3) {
                    mArea = mData.get(position).getCityname();
                    district = mData.get(position).getId();

                    // For example, the names A, B and C become "A B C", which
                    // AddNewAddressActivity shows as is.
                    String address = mProvince + " " + mCity + " " + mArea;

                    CityBean mCityBean = new CityBean();
                    mCityBean.setProvince(province);
                    mCityBean.setCity(city);
                    mCityBean.setDistrict(district);
                    mCityBean.setAddress(address);

                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("DataBean", mCityBean);
                    intent.putExtras(mBundle);
                    // The caller reads the CityBean back from the "DataBean" extra.
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 左上角返回键
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initLoadStart() {
        // The dialog is shown only for the first load; later levels load without it, but taps are
        // still held off through mLoading.
        if (mFrequency == 0) {
            mPubDialogLoading.show();
        }
        mLoading = true;
    }

    @Override
    public void initLoadEnd() {
        // Called after every load, including the ones that showed no dialog.
        mPubDialogLoading.dismiss();
        mLoading = false;
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        // Only the 加载基础数据 status is handled; any other status leaves the list and the level
        // counter unchanged.
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");

                mLocationJsonBean = (CurrencyGetregionBean) mBindingViewBean.getBean();
                // 加载城市列表
                initLocationList();
                break;
        }
    }

    /**
     * 加载城市列表
     */
    private void initLocationList() {
        // The reply's items are copied into a new list that becomes both mData and the adapter's
        // data.
        mData = new ArrayList<>();
        for (CurrencyGetregionBean.DataBean mListBean : mLocationJsonBean.getData()) {
            mData.add(mListBean);
        }
        adapter.setNewData(mData);
        // The counter rises only after the new list is in place, so the next tap is read against
        // the level now on screen.
        mFrequency = mFrequency + 1;
    }
}
