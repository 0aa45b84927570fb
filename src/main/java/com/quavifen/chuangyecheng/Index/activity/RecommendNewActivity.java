/*
 * Shows a paged, searchable two-column grid of goods, whose title and filter depend on the "type"
 * extra. init requests page 1 and sets up the grid; the grid's load-more callback asks for the
 * next page. Every reply arrives through initBindingView, which replaces the list for page 1 and
 * appends to it for later pages. The fields p, keyword and isLoading are shared by the first load,
 * load-more and search, so every request sends the current page and keyword. A search with
 * non-empty text clears the list and starts again from page 1. Tapping an item opens
 * GoodsDetailsActivity with that item's goods_id.
 */
package com.quavifen.chuangyecheng.Index.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Index.adapter.RecommendNewAdapter;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Product.activity.GoodsDetailsActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.R;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import es.dmoral.toasty.Toasty;

import open.dao.BindingViewBean;

import operation.GoodsOP;
import operation.ResultBean.GetGoodsalllistBean;

import tool.CustomGridLayoutManager;

public class RecommendNewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Read from the intent, 0 when absent. It picks the title and is sent as type + 1; for
     * example, 0 sends 1.
     */
    private int type;
    private GoodsOP mGoodsOP;
    /**
     * Stays null when no login bean exists; requests are still sent with it.
     */
    private String token;
    /**
     * Page number starts at 1, so the first request sends page 1 and the first load-more sends
     * page 2.
     */
    private int p = 1;
    /**
     * Starts empty and changes only through a search with non-empty text.
     */
    private String keyword = "";
    private RecommendNewAdapter mRecommendNewAdapter;
    /**
     * Set when a load-more request is sent and cleared when any page reply arrives, so extra
     * load-more callbacks in between do not skip page numbers.
     */
    private boolean isLoading;


    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText((type == 0) ? "最新推荐" : "新品展示");
        mGoodsOP = new GoodsOP(this, this);
        if (MainFragmentActivity.mLoginBean != null) {
            token = MainFragmentActivity.mLoginBean.getToken();
        }
        // Page 1 request; the reply is handled in initBindingView.
        mGoodsOP.GetGoodsalllist(token, p, keyword, 0, type + 1);

        final CustomGridLayoutManager manager_product = new CustomGridLayoutManager(this, 2);
        manager_product.setScrollEnabled(true);
        // Two columns with 10 spacing between items; false leaves no spacing on the outer edges.
        GridSpacingItemDecoration decoration_product = new GridSpacingItemDecoration(2, 10, false);
        rvMain.setLayoutManager(manager_product);
        rvMain.addItemDecoration(decoration_product);
        rvMain.setHasFixedSize(true);
        // Starts with no data; items arrive through setNewData or addData.
        mRecommendNewAdapter = new RecommendNewAdapter(null);
        rvMain.setAdapter(mRecommendNewAdapter);
        mRecommendNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                // position indexes the adapter's current data, so the id comes from the tapped
                // item.
                mIntent.putExtra("goods_id", mRecommendNewAdapter.getData().get(position).getGoods_id());
                startActivity(mIntent);
            }
        });
        // Passing rvMain lets the adapter follow scrolling and fire the callback when the end of
        // the list is reached.
        mRecommendNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initLoadMoreRequested();
            }
        }, rvMain);
        initSearch();
    }

    private void initSearch() {
        etKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The "enter" key triggers the search, once per press
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //强制隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard, then runs the same path as tapping the search icon.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    imgSearch.callOnClick();
                }

                // Returning false lets the key event continue on to the EditText.
                return false;
            }
        });
    }

    private void initLoadMoreRequested() {
        // Example: after page 1, the first callback makes p 2 and sends page 2. Further callbacks
        // do nothing until that reply clears isLoading.
        if (!isLoading) {
            p++;
            isLoading = true;
            mGoodsOP.GetGoodsalllist(token, p, keyword, 0, type + 1);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_recommend_new;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载列表分页数据:
                isLoading = false;
                GetGoodsalllistBean mGetGoodsalllistBean = (GetGoodsalllistBean) mBindingViewBean.getBean();
                // Only errcode 1 shows items; any other code ends load-more.
                if (mGetGoodsalllistBean.getErrcode() == 1) {
                    // Page 1 replaces the list; other pages append.
                    if (p == 1) {
                        mRecommendNewAdapter.setNewData(mGetGoodsalllistBean.getData());
                    } else {
                        mRecommendNewAdapter.addData(mGetGoodsalllistBean.getData());
                        mRecommendNewAdapter.loadMoreComplete();
                    }

                } else {
                    // The message appears only when the first page fails, so a failing later page
                    // ends paging without a message.
                    if (p == 1) {
                        Toasty.normal(getApplicationContext(), mGetGoodsalllistBean.getMessage()).show();
                    }
                    // Stops further load-more callbacks for the current list.
                    mRecommendNewAdapter.loadMoreEnd();
                }
                break;
        }
    }


    @OnClick({R.id.ll_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_search:
                // A refused keyword leaves the one in use, so later pages keep to its results.
                String key = etKey.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    keyword = key;
                    // Clearing first keeps old results off the screen while the new page 1 is
                    // requested.
                    mRecommendNewAdapter.setNewData(null);
                    // A search restarts at page 1, like the first load.
                    p = 1;
                    mGoodsOP.GetGoodsalllist(token, p, keyword, 0, type + 1);
                } else {
                    // Because the text was trimmed, input that is empty or only whitespace shows
                    // this error and sends nothing.
                    Toasty.error(this, "关键词不能为空").show();
                }
                break;
        }
    }


}
