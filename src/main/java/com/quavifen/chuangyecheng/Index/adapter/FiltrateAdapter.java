package com.quavifen.chuangyecheng.Index.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.ArrayList;
import java.util.List;

import operation.ResultBean.FiltrateBean;

/**
 * 筛选标签: tags that are checked and unchecked by tapping them; the checked ids are read back on
 * confirm.
 */
public class FiltrateAdapter extends BaseQuickAdapter<FiltrateBean, BaseViewHolder> {

    public FiltrateAdapter(List<FiltrateBean> data) {
        super(R.layout.item_filtrate, data);
        // The toggle is set in the constructor, so every instance flips a tag on tap without help
        // from the caller.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FiltrateBean mFiltrateBean = getData().get(position);
                mFiltrateBean.setChecked(!mFiltrateBean.isChecked());
                // Each tap rebinds every row so each tag's selected state matches its flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, FiltrateBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(item.isChecked());
    }

    /**
     * The ids of the checked tags, in list order; empty when none is checked.
     */
    public List<Integer> getCheckedListIds() {
        List<Integer> mList = new ArrayList<>();
        for (FiltrateBean mFiltrateBean : getData()) {
            if (mFiltrateBean.isChecked()) {
                mList.add(mFiltrateBean.getId());
            }
        }
        return mList;
    }

    /**
     * The ids of the checked tags joined with ",", e.g. "3,7"; "" when none is checked.
     */
    public String getCheckedIds() {
        StringBuilder mBuilder = new StringBuilder();
        for (Integer mId : getCheckedListIds()) {
            // A comma goes only before the second and later ids, so there is none at either end.
            if (mBuilder.length() > 0) {
                mBuilder.append(",");
            }
            mBuilder.append(mId);
        }
        return mBuilder.toString();
    }
}
