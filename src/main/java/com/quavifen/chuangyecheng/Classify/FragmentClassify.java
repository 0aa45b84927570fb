/*
 * Shows a two-pane category browser with keyword search. Tapping a top-level category on the left
 * posts an EventBus event carrying its position. The sticky main-thread subscriber parses that
 * position and asks CurrencyOP for the category list. The result comes back through
 * initBindingView, which stores it in mBasicsJsonBean and redraws both panes for the id it
 * carries. The right pane shows that category's sub-categories in a three-column grid, and tapping
 * one, or searching by keyword, opens DetailedClassificationActivity.
 */
package com.quavifen.chuangyecheng.Classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.chuangyecheng.Classify.activity.DetailedClassificationActivity;
import com.quavifen.chuangyecheng.Classify.adapter.OneCategoryListAdapter;
import com.quavifen.chuangyecheng.Classify.adapter.TwoCategoryListAdapter;
import com.quavifen.chuangyecheng.Pub.BaseFragment;
import com.quavifen.chuangyecheng.Pub.Enum.EnumPubDialogLoading;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.CurrencyOP;
import operation.ResultBean.CurrencyClasslistBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tool.CustomGridLayoutManager;

public class FragmentClassify extends BaseFragment {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    Unbinder unbinder;
    /**
     * Built in init with this fragment as its second argument, and set to null in onDestroy.
     */
    private CurrencyOP mCurrencyOP;
    private PubDialogLoading mPubDialogLoading;
    /**
     * Last category list received with the 加载基础数据 status; both panes read from it, so
     * initLeftMenuList and initRightMenuList need it set before they run.
     */
    private CurrencyClasslistBean mBasicsJsonBean;
    private OneCategoryListAdapter mOneCategoryListAdapter;
    private TwoCategoryListAdapter mTwoCategoryListAdapter;

    @Override
    public void init() {
        Logger.i("FragmentClassify>>>加载了onCreateView init()");

        mPubDialogLoading = new PubDialogLoading(getActivity(), EnumPubDialogLoading.覆盖显示);
        mCurrencyOP = new CurrencyOP(getActivity(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.isAutoMeasureEnabled();
        rvLeft.setNestedScrollingEnabled(true);
        rvLeft.setLayoutManager(layoutManager);
        rvLeft.setHasFixedSize(true);
        mOneCategoryListAdapter = new OneCategoryListAdapter(null);
        rvLeft.setAdapter(mOneCategoryListAdapter);

        mOneCategoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not applied directly: it travels as the event message, is parsed
                // back to an int in EvenBus and passed to CurrencyOP.CurrencyClasslist, and the
                // selection only changes once initBindingView redraws the panes.
                EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.商品分类回调, position));
            }
        });

        CustomGridLayoutManager managerMenu = new CustomGridLayoutManager(getContext(), 3);
        managerMenu.setScrollEnabled(true);
        rvRight.setLayoutManager(managerMenu);

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 0, false);//最后一个参数表示是否包含边缘
        rvRight.addItemDecoration(decoration);
        rvRight.setHasFixedSize(true);
        mTwoCategoryListAdapter = new TwoCategoryListAdapter(null);
        rvRight.setAdapter(mTwoCategoryListAdapter);
        // When the sub-category list is empty or null, the item_empty layout is shown in the grid
        // instead.
        mTwoCategoryListAdapter.setEmptyView(R.layout.item_empty, rvRight);
        mTwoCategoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DetailedClassificationActivity.class);
                // position indexes the adapter's current data, so title and typeid come from the
                // sub-category that was tapped.
                intent.putExtra("title", mTwoCategoryListAdapter.getData().get(position).getTitle());
                intent.putExtra("typeid", mTwoCategoryListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        initSearch();

    }

    private void initSearch() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press opens one screen
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {  //修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    //搜索
                    String mSearch = etSearch.getEditableText().toString().trim();
                    if (TextUtils.isEmpty(mSearch)) {
                        Toasty.normal(getActivity(), "请输入产品关键词").show();
                    } else {
                        Intent mIntent = new Intent(getActivity(), DetailedClassificationActivity.class);
                        mIntent.putExtra("title", mSearch);
                        mIntent.putExtra("keyword", mSearch);
                        startActivity(mIntent);
                        // The field is cleared after starting the search, so coming back shows an
                        // empty box.
                        etSearch.setText(null);
                    }

                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });

    }


    @Override
    public int setLayout() {
        return R.layout.fragment2_layout;
    }


    // 渲染左边列表
    private void initLeftMenuList(int position) {
        // position must be a valid index into the data list, or get throws; e.g. with three
        // categories and position 1, items 0 and 2 end unchecked and item 1 checked.
        List<CurrencyClasslistBean.DataBean> mListOne = mBasicsJsonBean.getData();
        // 只勾选当前项
        for (CurrencyClasslistBean.DataBean bean : mListOne) {
            bean.setChecked(false);
        }
        mListOne.get(position).setChecked(true);
        mOneCategoryListAdapter.setNewData(mListOne);

        initRightMenuList(position);
    }

    // 渲染右边列表
    private void initRightMenuList(int iPosition) {

        // Uses the same index as the left pane, so the grid shows the sub-categories of the
        // checked category.
        List<CurrencyClasslistBean.DataBean.Tlist2Bean> mListTwo = mBasicsJsonBean.getData().get(iPosition).getTlist2();
        mTwoCategoryListAdapter.setNewData(mListTwo);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    //有sticky = true可接收 EvenBus.getDeafult().postSticky(string)发送信息
    //没有也可接收 EvenBus.getDeafult().post(string)发送信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EvenBus(EvenBusDao mEvenBusDao) {
        switch (mEvenBusDao.getmEnumCode()) { // 在ui线程执行
            // Because the subscription is sticky, the most recent sticky EvenBusDao posted before
            // registration is also delivered here when onCreate registers.
            case 商品分类回调: {
                // The message holds the left-pane position posted in init; a message that is not a
                // number makes parseInt throw NumberFormatException.
                int id = Integer.parseInt(mEvenBusDao.getMessage().toString().trim());
                mCurrencyOP.CurrencyClasslist(id);

            }
            break;

        }

    }

    @Override
    public void initLoadStart() {
        // Shows the full-cover loading dialog created in init.
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object mBean) {
        BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                Logger.i("加载基础数据");
                // The bean is cast without a check, so a 加载基础数据 result must carry a
                // CurrencyClasslistBean; getId then serves as the index checked on the left and
                // loaded on the right.
                mBasicsJsonBean = (CurrencyClasslistBean) mBindingViewBean.getBean();
                initLeftMenuList(mBindingViewBean.getId());
                break;
            case 加载列表分页数据:
                // Paged list results are only logged; the view does not change.
                Logger.i("加载列表分页数据");

                break;

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCurrencyOP = null;
        // Undoes the registration made in onCreate, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The root view comes from BaseFragment; binding it fills the @BindView fields and hooks
        // up the tv_click handler, and the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_click)
    public void onViewClicked() {
        // Same search as the Enter key in initSearch, except that the keyboard is not hidden and
        // the field is not cleared.
        String mSearch = etSearch.getEditableText().toString().trim();
        if (TextUtils.isEmpty(mSearch)) {
            Toasty.normal(getActivity(), "请输入产品关键词").show();
        } else {
            Intent mIntent = new Intent(getActivity(), DetailedClassificationActivity.class);
            mIntent.putExtra("title", mSearch);
            mIntent.putExtra("keyword", mSearch);
            startActivity(mIntent);
        }
    }
}
