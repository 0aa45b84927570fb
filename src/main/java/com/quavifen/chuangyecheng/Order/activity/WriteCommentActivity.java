/*
 * Collects a review (text, stars, up to three photos) for every goods item of an order and submits
 * them together. init reads the goods list and order id from the intent, makes one
 * WriteCommentBean per item and shows them through CommentAdapter. CommentAdapter reports photo
 * actions per row through CommentCallBack. A row's picker uses the row index as request code, so
 * onActivityResult routes the picked images back to that row and its inner adapter. Submit turns
 * every row into a WriteCommentCheckedBean and hands the list to OrderOP.AddComment, and
 * initBindingView handles the reply.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.adapter.CommentAdapter;
import com.quavifen.chuangyecheng.Order.adapter.CommentCallBack;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.OrderOP;
import operation.ParameterBean.AddCommentActionBean;
import operation.ParameterBean.WriteCommentCheckedBean;
import operation.ResultBean.OrderListBeanGoodsListBean;
import operation.ResultBean.PubStatusBean;
import operation.SimulationBean.WriteCommentBean;

import org.greenrobot.eventbus.EventBus;

public class WriteCommentActivity extends BaseActivity implements CommentCallBack {
	@BindView(R.id.ll_back)
	LinearLayout llBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_main)
	RecyclerView rvMain;
	/**
	 * commentList is index-aligned with mGoodsListBean. Entry i describes goods item i, and that index
	 * also serves as the picker request code.
	 */
	private List<WriteCommentBean> commentList = new ArrayList<>();
	private CommentAdapter adapter;
	private LinearLayoutManager manager;
	/**
	 * Goods from the "mData" extra. initData and initAction walk it in step with commentList by
	 * index.
	 */
	private List<OrderListBeanGoodsListBean> mGoodsListBean;
	/**
	 * Order id from the "orderid" extra, 0 when absent. It is sent with the whole batch of
	 * reviews.
	 */
	private int mOrderId = 0;
	private PubDialogLoading mPubDialogLoading;
	private OrderOP mOrderOP;
	private String mToken;
	private PubStatusBean mPubStatusBean;
	private AddCommentActionBean mAddCommentActionBean;
	@Override
	public int setLayout() {
		return R.layout.activity_write_comment;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void init() {
		tvTitle.setText("评价");
		mPubDialogLoading = new PubDialogLoading(this);
		mOrderOP = new OrderOP(this,this);
		if (MainFragmentActivity.mLoginBean != null) {
			mToken = MainFragmentActivity.mLoginBean.getToken();
		}
		mGoodsListBean = (List<OrderListBeanGoodsListBean>) getIntent().getSerializableExtra("mData");
		mOrderId= getIntent().getIntExtra("orderid",0);

		mAddCommentActionBean = new AddCommentActionBean();
		// commentList must be filled before initView creates the adapter over it.
		initData();
		initView();
	}
	private void initView() {
		manager = new LinearLayoutManager(this);
		rvMain.setLayoutManager(manager);
		rvMain.setNestedScrollingEnabled(false);
		adapter = new CommentAdapter(commentList, this);
		adapter.setCommentCallBack(this);
		rvMain.setAdapter(adapter);
	}
	/**
	 * Adds one entry per goods item, each starting with no photos. Example: three goods give
	 * entries 0, 1 and 2.
	 */
	private void initData() {
		for (int i = 0; i < mGoodsListBean.size(); i++) {
			WriteCommentBean mWriteCommentBean = new WriteCommentBean();
			mWriteCommentBean.setSelectList(null);
			mWriteCommentBean.setGoods(mGoodsListBean.get(i));
			commentList.add(mWriteCommentBean);
		}
	}
	/**
	 * `code` is the row index. That row's current photos are preselected, and the result returns
	 * to onActivityResult with the same code.
	 */
	private void initSelPhoto(int code) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.maxSelectNum(3)// 最大图片选择数量
				.minSelectNum(1)// 最小选择数量
				.imageSpanCount(3)// 每行显示个数
				.selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
				.previewImage(true)// 是否可预览图片
				.isCamera(true)// 是否显示拍照按钮
				.imageFormat(".JPEG")// 拍照保存图片格式后缀,默认jpeg
				.isZoomAnim(true)// 图片列表点击 缩放效果 默认true
				.sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
				.enableCrop(false)// 是否裁剪
				.compress(true)// 是否压缩
				.hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
				.isGif(false)// 是否显示gif图片
				.selectionMedia(commentList.get(code).getSelectList())// 是否传入已选图片
				.previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.synOrAsy(true)//同步true或异步false 压缩 默认同步
				.forResult(code);//结果回调onActivityResult code
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every OK result is treated as a photo pick for row requestCode. Example: row 1 picks two
		// images, so commentList.get(1) holds them and row 1's inner adapter shows them.
		if (resultCode == RESULT_OK) {
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			commentList.get(requestCode).setSelectList(selectList);
			adapter.getmAdapter(requestCode).setList(selectList);
			adapter.getmAdapter(requestCode).notifyDataSetChanged();
		}
	}
	@Override
	public void onAddPhotoClick(int code) {
		initSelPhoto(code);
	}
	@Override
	public void onPicturePreview(int LayoutPosition, int position) {
		// LayoutPosition selects the row, and position is the photo within that row's list.
		PictureSelector.create(WriteCommentActivity.this).externalPicturePreview(position, commentList.get(LayoutPosition).getSelectList());
	}
	@Override
	public void onPictureDelete(int LayoutPosition, int position) {
		// Deletes from the row's own list, then redraws only that row's photo grid.
		commentList.get(LayoutPosition).getSelectList().remove(position);
		adapter.getmAdapter(LayoutPosition).notifyDataSetChanged();
	}
	@Override
	public void onScrollToPosition(int position) {
		Logger.d("onScrollToPosition>>>position="+position);
	}
	@OnClick({R.id.ll_back, R.id.tv_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_back:
				finish();
				break;
			case R.id.tv_submit:
				initAction();
				break;
			default:
				break;
		}
	}
	/**
	 * Builds one bean per row. The id is the goods rec_id, null text becomes "", and the star
	 * value is copied. Photo paths are the compressed paths. A row that never picked photos leaves
	 * the bean's photo list unset.
	 */
	private void initAction() {

		List<WriteCommentCheckedBean> mListCheckedBean = new ArrayList<>();
		for (int i = 0; i < commentList.size(); i++) {
			List<String> selectList = new ArrayList<>();
			WriteCommentCheckedBean mWriteCommentCheckedBean = new WriteCommentCheckedBean();
			// The per-row id is the goods rec_id as text, e.g. 105 becomes "105", not mOrderId.
			mWriteCommentCheckedBean.setOrder_id(mGoodsListBean.get(i).getRec_id()+"");
			mWriteCommentCheckedBean.setInputContent(commentList.get(i).getInputContent()==null?"":commentList.get(i).getInputContent());
			if (selectList.size() > 0) {
				selectList.clear();
			}
			if (commentList.get(i).getSelectList() != null) {
				for (LocalMedia mLocalMedia : commentList.get(i).getSelectList()) {
					selectList.add(mLocalMedia.getCompressPath());
				}
				mWriteCommentCheckedBean.setSelectList(selectList);
			}
			mWriteCommentCheckedBean.setStar(commentList.get(i).getStar());
			mListCheckedBean.add(mWriteCommentCheckedBean);
		}

		// The JSON string is only logged; AddComment receives the bean list itself.
		String listJson = JSON.toJSONString(mListCheckedBean);
		Logger.d("listJson>>>"+listJson);
		mOrderOP.AddComment(mToken,mOrderId,mListCheckedBean);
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
		switch (mBindingViewBean.getmEnumStatus()) {
			// The submit result arrives under the 加载基础数据 status, which OrderOP sends only for
			// errcode 1 (a refusal is shown there and the screen stays open). It shows the server
			// message, asks the order list to refresh and closes.
			case 加载基础数据:
				Logger.i("加载列表分页数据");
				mPubStatusBean = (PubStatusBean) mBindingViewBean.getBean();
				Toasty.normal(this,mPubStatusBean.getMessage()).show();
				EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的订单,null));
				finish();
				break;
			default:
				break;
		}
	}
}
