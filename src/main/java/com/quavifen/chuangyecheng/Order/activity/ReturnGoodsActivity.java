/*
 * Lets the user ask to return the goods of one order, with a reason, a buyer contact and one to
 * three photos. init reads the order from the "mData" extra, where the "type" extra decides which
 * bean class it is. It fills the order number, total and hotline, builds the goods list and a
 * photo grid, then asks OrderOP for the return reasons. Photos come back from PictureSelector
 * through onActivityResult into selectList. The reason comes from an action sheet over `data`.
 * Submitting validates the inputs and calls OrderOP.ReturnGoods. initBindingView then stores the
 * reasons or, on success, broadcasts an order-list refresh and closes.
 */
package com.quavifen.chuangyecheng.Order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Order.adapter.GoodsDetailsAdapter;
import com.quavifen.chuangyecheng.Order.adapter.ProposalAdapter;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.Enum.EnumPubDialogLoading;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import open.dao.BindingViewBean;
import open.dao.EvenBusDao;

import operation.OrderOP;
import operation.ResultBean.CauseOfReturnBean;
import operation.ResultBean.OrderDetailsBean;
import operation.ResultBean.OrderListBean;
import operation.ResultBean.OrderListBeanGoodsListBean;
import operation.ResultBean.PubStatusBean;

import org.greenrobot.eventbus.EventBus;

public class ReturnGoodsActivity extends BaseActivity {
	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.ll_back)
	LinearLayout llBack;
	@BindView(R.id.l_title)
	LinearLayout lTitle;
	@BindView(R.id.iv_r)
	ImageView ivR;
	@BindView(R.id.ll_right)
	LinearLayout llRight;
	@BindView(R.id.rlay_title_bg)
	RelativeLayout rlayTitleBg;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rv_main)
	RecyclerView rvMain;
	@BindView(R.id.tv_link_phone)
	TextView tvLinkPhone;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.tv_order_sn)
	TextView tvOrderSn;
	@BindView(R.id.rv_picture)
	RecyclerView rvPicture;
	@BindView(R.id.et_buyer_link)
	EditText etBuyerLink;
	@BindView(R.id.et_info)
	EditText etInfo;
	@BindView(R.id.tv_state)
	TextView tvState;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.tv_return_reason)
	TextView tvReturnReason;
	@BindView(R.id.ll_return_reason)
	LinearLayout llReturnReason;
	private LinearLayoutManager manager;
	private GoodsDetailsAdapter adapter;
	private String mToken;
	/**
	 * Current photo selection: null until the picker first returns OK. Each picker result replaces
	 * it wholesale. It is also passed back to the picker as preselection, so reopening the picker
	 * edits this set rather than adding to it.
	 */
	private List<LocalMedia> selectList = null;
	private OrderOP mOrderOP;
	private PubDialogLoading mPubDialogLoading;
	private PubStatusBean mPubStatusBean;
	/**
	 * Goods shown in rvMain. It stays null when the "mData" extra is absent, and the goods adapter
	 * is still built over it.
	 */
	private List<OrderListBeanGoodsListBean> mData = null;
	/**
	 * Return reason texts from the server. They are assigned only when the reason reply has
	 * errcode 1.
	 */
	private List<String> data;
	private ProposalAdapter mAdapter;
	private CauseOfReturnBean mCauseOfReturnBean;
	/**
	 * Hotline from the shared login bean. It is used both for the label and for the dial intent.
	 */
	private String kefutel;
	private String mTotalAmount;
	/**
	 * 0 means the extra is an OrderDetailsBean, whose fields sit under getData(). Any other value
	 * means an OrderListBean.DataBean, whose fields are direct.
	 */
	private int type;
	private OrderDetailsBean mDataBean;
	/**
	 * Stays 0 when the order extra is missing. It is sent to the server as a string.
	 */
	private int order_id;
	@Override
	public int setLayout() {
		return R.layout.activity_return_goods;
	}
	@Override
	public void init() {
		tvTitle.setText("退货");
		mPubDialogLoading = new PubDialogLoading(this, EnumPubDialogLoading.覆盖显示, true);
		mOrderOP = new OrderOP(this, this);
		// A missing "type" extra defaults to 0, so the OrderDetailsBean branch is taken.
		type = getIntent().getIntExtra("type", 0);
		if (type == 0) {
			mDataBean = (OrderDetailsBean) getIntent().getSerializableExtra("mData");
			if (mDataBean!=null){
				mData = mDataBean.getData().getGoods_list();
				mTotalAmount =mDataBean.getData().getTotal_amount();
				order_id = mDataBean.getData().getOrder_id();
				tvOrderSn.setText(mDataBean.getData().getOrder_sn());
			}
		}else {
			OrderListBean.DataBean mOrderBean = (OrderListBean.DataBean) getIntent().getSerializableExtra("mData");
			if (mOrderBean!=null){
				mData =mOrderBean.getGoods_list();
				mTotalAmount =mOrderBean.getTotal_amount();
				order_id = mOrderBean.getOrder_id();
				tvOrderSn.setText(mOrderBean.getOrder_sn());
			}
		}
		// Without a login bean, mToken and kefutel stay null and the phone label is left unset.
		if (MainFragmentActivity.mLoginBean != null)
			mToken = MainFragmentActivity.mLoginBean.getToken();
		if (mTotalAmount != null){
			tvTotalPrice.setText(mTotalAmount);
		}
		if (MainFragmentActivity.mLoginBean!=null){
			kefutel =MainFragmentActivity.mLoginBean.getKefutel();
			tvLinkPhone.setText("平台联系电话："+kefutel);
		}

		initView();
		// The reason list arrives asynchronously in initBindingView. Until it does, `data` is null
		// and tapping the reason row only says so.
		mOrderOP.ReturnReason();
	}
	/**
	 * Checks run in order: reason, then contact, then photos. The first failure shows a toast and
	 * nothing is sent. Example: a reason is chosen but the contact is "  ". trim() gives "", so
	 * the contact toast appears.
	 */
	private void initData() {
		String reason =  tvReturnReason.getText().toString();
		String mymobile= etBuyerLink.getEditableText().toString().trim();
			// Any row text other than 请选择 counts as a chosen reason. Only the action sheet writes
			// real reasons into the row.
			if (reason.equals("请选择")){
				Toasty.normal(this,"请选择退货原因").show();
			}else {
				if (mymobile == null || mymobile.length() < 1) {
					Toasty.normal(this,"请填写买家联系方式").show();
				} else {
					if (selectList == null || selectList.size()<1){
						Toasty.normal(this,"请选择图片").show();
					}else {
						List<File> mListFile = new ArrayList<>();
						if (selectList != null) {
							for (int i = 0; i < selectList.size(); i++) {
								// Each file uses the compressed path, relying on compress(true) in
								// initSelPhoto.
								mListFile.add(new File(selectList.get(i).getCompressPath()));
							}
							// The id is sent as text by concatenation, e.g. 42 becomes "42".
							// Success is handled in initBindingView under 申请退货.
							mOrderOP.ReturnGoods(mToken, order_id + "", reason, mListFile, mymobile);
						}
					}

				}
		}
	}
	/**
	 * Sets up two lists. rvMain shows the goods vertically with a custom divider. rvPicture is a
	 * three-column grid whose adapter callbacks route add to the picker, and preview and delete to
	 * selectList.
	 */
	private void initView() {
		manager = new LinearLayoutManager(this);
		rvMain.setLayoutManager(manager);
		rvMain.setNestedScrollingEnabled(false);
		DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
		rvMain.addItemDecoration(divider);
		adapter = new GoodsDetailsAdapter(mData);
		rvMain.setAdapter(adapter);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		rvPicture.setNestedScrollingEnabled(false);
		rvPicture.setLayoutManager(layoutManager);
		// The adapter starts with no list. onActivityResult hands it selectList after each pick.
		mAdapter = new ProposalAdapter(this, null);
		mAdapter.setOnCallbackListener(new ProposalAdapter.OnCallbackListener() {
			@Override
			public void onAddPhotoClick() {
				initSelPhoto();
			}

			@Override
			public void onPicturePreview(int position) {
				PictureSelector.create(ReturnGoodsActivity.this).externalPicturePreview(position, selectList);
			}

			@Override
			public void onPictureDelete(int position) {
				// Removes the item from selectList, the list last handed to the adapter, then
				// redraws the grid.
				selectList.remove(position);
				mAdapter.notifyDataSetChanged();
			}
		});
		rvPicture.setAdapter(mAdapter);
	}
	/**
	 * Opens the gallery for one to three images, with camera, compression and no cropping. Current
	 * picks are preselected, and the result arrives in onActivityResult under CHOOSE_REQUEST.
	 */
	private void initSelPhoto() {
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
				.selectionMedia(selectList)// 是否传入已选图片
				.previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.synOrAsy(true)//同步true或异步false 压缩 默认同步
				.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
	}
	@OnClick({R.id.ll_back, R.id.tv_link_phone, R.id.tv_submit, R.id.ll_return_reason})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_back:
				finish();
				break;
			case R.id.ll_return_reason:
				// the reason list may not have arrived yet
				if (data == null) {
					Toasty.normal(this, "数据尚未初始化").show();
					break;
				}
				// The reasons are copied into an array for ActionSheetDialog. The clicked position
				// indexes that same array, so the chosen text goes straight into the reason row.
				final String[] array = new String[data.size()];
				for(int i=0;i<data.size();i++){
					array[i] = data.get(i);
				}
				final ActionSheetDialog dialog = new ActionSheetDialog(ReturnGoodsActivity.this, array, null);
				dialog.title("请选择退货原因").titleTextSize_SP(18.5f).titleTextColor(Color.parseColor("#333333")).show();
				dialog.setOnOperItemClickL(new OnOperItemClickL() {
					@Override
					public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
						tvReturnReason.setText(array[position]);
						dialog.dismiss();
					}
				});
				break;
			case R.id.tv_link_phone:
				//用intent启动拨打电话
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+kefutel));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				break;
			case R.id.tv_submit:
				initData();
				break;
			default:
				break;
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the previous selection and grid unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:
					selectList = PictureSelector.obtainMultipleResult(data);
					mAdapter.setList(selectList);
					mAdapter.notifyDataSetChanged();
					break;
				default:
					break;
			}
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
	/**
	 * Dispatches OrderOP replies by status. 加载基础数据 carries the reason list and 申请退货 carries the
	 * submit result.
	 */
	@Override
	public void initBindingView(Object mBean) {
		BindingViewBean mBindingViewBean = (BindingViewBean) mBean;
		switch (mBindingViewBean.getmEnumStatus()) {
			case 加载基础数据:
				Logger.i("加载基础数据");
				mCauseOfReturnBean = (CauseOfReturnBean) mBindingViewBean.getBean();
				// Any other errcode leaves `data` as it was, so the reason row keeps showing the
				// not-ready toast.
				if (mCauseOfReturnBean.getErrcode()==1){
					data = mCauseOfReturnBean.getData();
				}

				break;
			case 申请退货:
				mPubStatusBean = (PubStatusBean) mBindingViewBean.getBean();
				// Only errcode 1 broadcasts the refresh and closes. Otherwise the screen stays
				// open with the inputs intact and no message is shown here.
				if (mPubStatusBean.getErrcode()==1){
					EventBus.getDefault().post(new EvenBusDao(EvenBusDao.EnumCode.刷新我的订单,0));
					Toasty.normal(this,mPubStatusBean.getMessage()).show();
					finish();
				}

				break;
			default:
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}
}
