/*
 * Binds each comment to an item_product_evaluate row and builds its picture strip by hand, one
 * square ImageView per image URL. The stars helper is package-level, so BusinessListAdapter draws
 * its ratings the same way. Every image, the head photo and the strip pictures alike, goes through
 * loadImage and gets its placeholder there.
 */
package com.quavifen.chuangyecheng.VisitorHot.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.chuangyecheng.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import operation.ResultBean.MyEvaluateListBean;

/**
 * 评价列表: one comment per row: the user's photo and name, the stars, the text, its pictures and
 * the time.
 */
public class ProductEvaluateListAdapter extends BaseQuickAdapter<MyEvaluateListBean.DataBean, BaseViewHolder> {

    public ProductEvaluateListAdapter(List<MyEvaluateListBean.DataBean> data) {
        super(R.layout.item_product_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEvaluateListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_star, stars(item.getStar()));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getAddtime());
        loadImage(item.getPhoto(), (ImageView) helper.getView(R.id.img_head));

        LinearLayout llImages = helper.getView(R.id.ll_images);
        // Rows are recycled, so the pictures from the previously bound comment must be removed
        // before this comment's pictures are added.
        llImages.removeAllViews();
        // A null image list leaves the strip empty.
        if (item.getImages() != null) {
            // 72 dp converted to pixels; at density 2 that is 144 px, and the right margin is 144
            // / 9 = 16 px with integer division.
            int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
            for (String url : item.getImages()) {
                ImageView mImageView = new ImageView(mContext);
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 9;
                llImages.addView(mImageView, params);
                loadImage(url, mImageView);
            }
        }
    }

    /**
     * The score out of five as filled and empty stars, e.g. 3 gives "★★★☆☆".
     */
    static String stars(int star) {
        StringBuilder mBuilder = new StringBuilder();
        // Scores outside 0 to 5 are clamped by the comparison: 7 gives five filled stars, and 0 or
        // a negative score gives five empty ones.
        for (int i = 1; i <= 5; i++) {
            mBuilder.append(i <= star ? "★" : "☆");
        }
        return mBuilder.toString();
    }

    /**
     * An empty URL is turned into null so Picasso shows the placeholder instead of rejecting an
     * empty path.
     */
    private void loadImage(String url, ImageView mImageView) {
        Picasso.with(mContext).load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.img_placeholder).into(mImageView);
    }
}
