/*
 * Shows a list of account log entries, one item_masub row for each MyAccountLogBean.DataBean. For
 * each row, convert wraps the item view in a ViewHolder, whose constructor lets ButterKnife fill
 * its four view fields. It then sets the icon, amount, date and type name from the entry.
 */
package com.quavifen.chuangyecheng.My.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;

import java.util.List;

import operation.ResultBean.MyAccountLogBean;

public class MoneyAndStartUpBusinessAdapter extends BaseQuickAdapter<MyAccountLogBean.DataBean,BaseViewHolder>{
    public MoneyAndStartUpBusinessAdapter(@Nullable List<MyAccountLogBean.DataBean> data) {
        super(R.layout.item_masub,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAccountLogBean.DataBean item) {
        // A new holder is built and bound on every convert call, recycled rows included, and the
        // BaseViewHolder helper is used only for its itemView.
        ViewHolder mViewHolder = new ViewHolder(helper.itemView);
        // Type id 1 gets the coloured icon, and any other id, including 0 or a negative one, gets
        // the gray icon.
        if (item.getTypeid()==1){
            mViewHolder.imgPicStatus.setImageResource(R.mipmap.ico_ye);
        }else{
            mViewHolder.imgPicStatus.setImageResource(R.mipmap.ico_ye_gray);
        }
        mViewHolder.imgNumber.setText(item.getUser_money());
        mViewHolder.tvtDate.setText(item.getChange_data());
        mViewHolder.tvStatusName.setText(item.getTypename());
    }

    /**
     * Holds the four row views that ButterKnife fills when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.img_pic_status)
        ImageView imgPicStatus;
        @BindView(R.id.img_number)
        TextView imgNumber;
        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tvt_date)
        TextView tvtDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
