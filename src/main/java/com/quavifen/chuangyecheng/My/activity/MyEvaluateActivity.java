/*
 * Evaluation screen titled 我的评价 that sets up a vertical list with dividers and builds ten sample
 * evaluations in memory. initData has to run first, because every sample is given the mPicture
 * list, which initData fills with three images.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.quavifen.chuangyecheng.VisitorHot.adapter.ProductEvaluateListAdapter;

import java.util.ArrayList;
import java.util.List;

import operation.SimulationBean.ProductEvaluateListBean;

public class MyEvaluateActivity extends BaseActivity {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private LinearLayoutManager manager;

    private List<ProductEvaluateListBean> mData;

    private ProductEvaluateListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        initData();
        tvTitle.setText("我的评价");
        manager = new LinearLayoutManager(this);
        manager.isAutoMeasureEnabled();
        rvMain.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvMain.addItemDecoration(divider);
        mData = new ArrayList<>();
        // Ten copies of the same name and text, all holding the same mPicture instance, so a
        // change to that list shows up in every sample.
        for (int i = 0; i < 10; i++) {
            mData.add(new ProductEvaluateListBean("愤怒的小鸟", "东西和图片明显不符，本来是鱼肉红色的三文鱼，收到颜色苍白的，味道怪怪的，我都不敢吃了，东西和图片明显不符，本来是鱼肉红色的三文鱼，收到颜色苍白的，味道怪怪的，我都不敢吃了。", mPicture));

        }
        rvMain.setAdapter(adapter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_evaluate;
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

    /**
     * Only the back control is bound here, and it closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Created when the object is constructed, so it already exists when init calls initData; each
     * call to initData appends three more entries.
     */
    private List<ProductEvaluateListBean.ImgBean> mPicture = new ArrayList<>();

    private void initData() {
        mPicture.add(new ProductEvaluateListBean.ImgBean("http://pic22.nipic.com/20120727/9880981_174825125145_2.jpg"));
        mPicture.add(new ProductEvaluateListBean.ImgBean("http://pic22.nipic.com/20120727/9880981_174825125145_2.jpg"));
        mPicture.add(new ProductEvaluateListBean.ImgBean("http://pic22.nipic.com/20120727/9880981_174825125145_2.jpg"));
    }
}
