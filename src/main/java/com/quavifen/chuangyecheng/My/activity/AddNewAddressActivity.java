/*
 * Lets the user create a delivery address or edit an existing one, then submits it through MyOP.
 * The launching intent's "type" extra chooses the mode: 1 fills the form, the region ids and the
 * address id from a passed AddressListBean.DataBean, while 0 leaves them empty. Region ids come
 * back from CityActivity through onActivityResult, and the default flag is toggled in place.
 * Tapping the submit view checks the three text fields and sends everything in one
 * EditaAdressActionBean. MyOP reports back through initLoadStart, initLoadEnd and initBindingView,
 * and the last of these closes the screen when the reply's errcode is 1.
 */
package com.quavifen.chuangyecheng.My.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.chuangyecheng.MainFragmentActivity;
import com.quavifen.chuangyecheng.Pub.BaseActivity;
import com.quavifen.chuangyecheng.Pub.pubdialog.PubDialogLoading;
import com.quavifen.chuangyecheng.R;

import es.dmoral.toasty.Toasty;

import operation.MyOP;
import operation.ParameterBean.CityBean;
import operation.ParameterBean.EditaAdressActionBean;
import operation.ResultBean.AddressListBean;
import operation.ResultBean.PubStatusBean;

public class AddNewAddressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Address being edited; assigned only when type is 1, so in add mode it stays null.
     */
    private AddressListBean.DataBean mDataBean;

    private PubDialogLoading mPubDialogLoading;

    /**
     * Only assigned from mDataBean, so in add mode it stays 0 and a new address is sent with
     * address id 0.
     */
    private int mAddressId;
    private MyOP mMyOP;
    /**
     * Mode from the intent: 0 is add, 1 is edit; any other value leaves the form empty but still
     * gives the edit title, because the title test is only type == 0.
     */
    private int type;
    private int is_default;
    /**
     * Region ids, taken from the edited address or from CityActivity's result; in add mode they
     * stay 0 until a region is picked, and they are sent as they are.
     */
    private int province;
    private int city;
    private int district;


    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // The caller must put the address under "DataBean" whenever it passes type 1, or the
            // reads below fail.
            mDataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("DataBean");
            etConsignee.setText(mDataBean.getConsignee());
            etMobile.setText(mDataBean.getMobile());
            tvCity.setText(mDataBean.getRegionname());
            etAddress.setText(mDataBean.getAddress());
            mAddressId = mDataBean.getAddressid();

            is_default = mDataBean.getIs_default();
            // Only a stored value of exactly 1 shows the checked icon.
            ivSelect.setImageResource(is_default == 1 ? R.mipmap.ico_choice_true : R.mipmap.ico_choice_false);

            province = mDataBean.getProvince();
            city = mDataBean.getCity();
            district = mDataBean.getDistrict();
        }

        tvTitle.setText(type == 0 ? "新增收货地址" : "修改收货地址");

        mPubDialogLoading = new PubDialogLoading(this, false);
        mMyOP = new MyOP(this, this);
    }

    /**
     * Pairs the startActivityForResult call for CityActivity with the check in onActivityResult.
     */
    private int REQUEST_GET_ADDRESS = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CityActivity sets RESULT_OK only after a district is tapped; leaving it with back gives
        // the default cancelled result, so the region shown and the ids keep their earlier values.
        if (requestCode == REQUEST_GET_ADDRESS && resultCode == Activity.RESULT_OK) {

            // CityActivity stores a CityBean under "DataBean" whose address text is the province,
            // city and district names joined by single spaces.
            CityBean mCityBean = (CityBean) data.getSerializableExtra("DataBean");
            province = mCityBean.getProvince();
            city = mCityBean.getCity();
            district = mCityBean.getDistrict();
            tvCity.setText(mCityBean.getAddress());

        }
    }

    @OnClick({R.id.ll_back, R.id.ll_select_location, R.id.ll_select, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_location:

                startActivityForResult(new Intent(this, CityActivity.class), REQUEST_GET_ADDRESS);

                break;

            case R.id.ll_select:
                // Flips between 0 and 1; a stored value other than 0 or 1 turns into 0 on the
                // first tap.
                if (is_default == 0) {
                    ivSelect.setImageResource(R.mipmap.ico_choice_true);
                    is_default = 1;
                } else {
                    ivSelect.setImageResource(R.mipmap.ico_choice_false);
                    is_default = 0;
                }
                break;
            case R.id.tv_click:
                initAddressAction();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Nothing is sent and no message is shown when no user is logged in, because the whole body
     * depends on the shared login bean.
     */
    private void initAddressAction() {
        if (MainFragmentActivity.mLoginBean != null) {


            String token = MainFragmentActivity.mLoginBean.getToken();

            String consignee = etConsignee.getEditableText().toString().trim();
            String mobile = etMobile.getEditableText().toString().trim();
            String address = etAddress.getEditableText().toString().trim();


            // The fields are trimmed first, so whitespace-only input counts as empty; only the
            // first missing field gets a message, and the mobile format and region ids are not
            // checked.
            if (consignee.length() == 0) {
                Toasty.normal(getApplicationContext(), "收货人姓名不能为空").show();
            } else if (mobile.length() == 0) {
                Toasty.normal(getApplicationContext(), "收货人手机号码不能为空").show();
            } else if (address.length() == 0) {
                Toasty.normal(getApplicationContext(), "街道详细地址不能为空").show();
            } else {


                EditaAdressActionBean mBean = new EditaAdressActionBean();
                mBean.setToken(token);
                mBean.setConsignee(consignee);
                mBean.setAddressid(mAddressId);
                mBean.setIs_default(is_default);
                mBean.setProvince(province);
                mBean.setCity(city);
                mBean.setDistrict(district);
                //详细地址
                mBean.setAddress(address);
                mBean.setMobile(mobile);


                // The result comes back through initBindingView rather than as a return value.
                mMyOP.EditaAdressAction(mBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        mPubDialogLoading.dismiss();
        mMyOP = null;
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
        // The cast expects every result MyOP delivers here to be a PubStatusBean; the message is
        // shown for any errcode, but only 1 closes the screen, so after any other reply the user
        // can correct the form and submit again.
        PubStatusBean mJsonBean = (PubStatusBean) mBean;
        Toasty.normal(getApplicationContext(), mJsonBean.getMessage()).show();
        if (mJsonBean.getErrcode() == 1) {
            finish();
        }
    }
}
