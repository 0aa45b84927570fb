/*
 * Lets the user pick a certificate type from a spinner and attach photos to five image slots. A
 * tap on a slot opens PictureSelector's single-image gallery with a camera button, using that
 * slot's request code, 1001 to 1005. onActivityResult maps the code back to the slot's list, path
 * field and image view. Each list keeps the last selection and is passed back as preselected media
 * on the next tap of that slot.
 */
package com.quavifen.chuangyecheng.My.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.chuangyecheng.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the plain support Fragment rather than BaseFragment, so it inflates and binds its own
 * view in onCreateView.
 */
public class AuthenticationInformationFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.s_certificates)
    Spinner sCertificates;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_hold_id_card)
    ImageView ivHoldIdCard;
    @BindView(R.id.iv_personal_picture)
    ImageView ivPersonalPicture;
    @BindView(R.id.iv_other_picture)
    ImageView ivOtherPicture;

    /**
     * Labels shown in the certificate spinner, in this order, and position 0 is the one selected
     * at first.
     */
    private static final String[] name={"学生证","退伍证","专业证","残疾证","毕业证","其他证"};
    private ArrayAdapter<String> adapter;
    //拍摄图片的地址
    private String path1, path2, path3, path4, path5;
    /**
     * 1001 belongs to ivZheng, 1002 to ivFan, 1003 to ivHoldIdCard, 1004 to ivPersonalPicture and
     * 1005 to ivOtherPicture. onViewClicked and onActivityResult must keep this same pairing.
     */
    private final int Sel_Photo1 = 1001,Sel_Photo2 = 1002,Sel_Photo3 = 1003,Sel_Photo4 = 1004,Sel_Photo5 = 1005;
    //用来表示选择后的数据
    private List<LocalMedia> select1 = new ArrayList<>(), select2 = new ArrayList<>(),
            select3 = new ArrayList<>(), select4 = new ArrayList<>(), select5 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.fragment_authentication_information, null);
        unbinder = ButterKnife.bind(this, view);
        // initView has to follow bind, since it sets the adapter on the bound sCertificates
        // spinner.
        initView();
        return view;
    }

    private void initView() {
        //创建adapter内容适配器
        adapter=new ArrayAdapter<String>(getActivity(),R.layout.spinner_item,name);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        //将adapter添加到spinner的下拉列表上
        sCertificates.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled pick leaves the slot's list, path and image
        // unchanged, and an unknown request code falls through with no effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Sel_Photo1:
                    // The returned list replaces the slot's list, so the next tap on this slot
                    // preselects this image. get(0) relies on at least one item coming back, which
                    // minSelectNum(1) requests.
                    select1 = PictureSelector.obtainMultipleResult(data);
                    // Loaded as a file URI with onlyScaleDown, so an image larger than 270 by 200
                    // is reduced and centre-cropped to that size, while a smaller one is not
                    // enlarged.
                    path1 = select1.get(0).getPath();
                    //加载控件
                    Picasso.with(getContext())
                            .load("file:///" + path1)
                            .resize(270,200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivZheng);
                    break;
                case Sel_Photo2:
                    select2 = PictureSelector.obtainMultipleResult(data);
                    // Same steps as the 1001 slot, this time for the ivFan slot.
                    path2 = select2.get(0).getPath();
                    //加载控件
                    Picasso.with(getContext())
                            .load("file:///" + path2)
                            .resize(270,200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivFan);
                    break;
                case Sel_Photo3:
                    select3 = PictureSelector.obtainMultipleResult(data);
                    path3 = select3.get(0).getPath();
                    //加载控件
                    Picasso.with(getContext())
                            .load("file:///" + path3)
                            .resize(270,200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivHoldIdCard);
                    break;
                case Sel_Photo4:
                    select4 = PictureSelector.obtainMultipleResult(data);
                    path4 = select4.get(0).getPath();
                    //加载控件
                    Picasso.with(getContext())
                            .load("file:///" + path4)
                            .resize(270,200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivPersonalPicture);
                    break;
                case Sel_Photo5:
                    select5 = PictureSelector.obtainMultipleResult(data);
                    path5 = select5.get(0).getPath();
                    //加载控件
                    Picasso.with(getContext())
                            .load("file:///" + path5)
                            .resize(270,200)
                            .centerCrop()
                            .onlyScaleDown()
                            .into(ivOtherPicture);
                    break;
            }
        }
    }

    /**
     * Example: tapping iv_hold_id_card sends select3 with 1003. The result arrives with 1003,
     * replaces select3, sets path3 and fills ivHoldIdCard.
     */
    @OnClick({R.id.iv_zheng,R.id.iv_fan,R.id.iv_hold_id_card,R.id.iv_personal_picture,R.id.iv_other_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zheng:
                //选择一张照片
                initSelPhoto(select1,Sel_Photo1);
                break;
            case R.id.iv_fan:
                //选择一张照片
                initSelPhoto(select2,Sel_Photo2);
                break;
            case R.id.iv_hold_id_card:
                //选择一张照片
                initSelPhoto(select3,Sel_Photo3);
                break;
            case R.id.iv_personal_picture:
                //选择一张照片
                initSelPhoto(select4,Sel_Photo4);
                break;
            case R.id.iv_other_picture:
                //选择一张照片
                initSelPhoto(select5,Sel_Photo5);
                break;
        }
    }

    //选择照片
    private void initSelPhoto(List<LocalMedia> list,int Sel_Photo) {
        // Started from this fragment, so the result goes to this fragment's onActivityResult with
        // Sel_Photo as the request code. Single mode with a maximum and minimum of 1 means one
        // image comes back on success. Passing the slot's list shows the earlier pick as already
        // selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)              // 最大图片选择数量 int
                .minSelectNum(1)            // 最小选择数量 int
                .imageSpanCount(4)          // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)           // 单选
                .previewImage(true)
                .isCamera(true)             // 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")                 // 拍照保存图片格式后缀
                .isZoomAnim(true)         // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)                     // glide 加载图片大小 0~1之间
                .enableCrop(false)          // 是否裁剪 true or false
                .compress(true)            // 是否压缩 true or false
                .hideBottomControls(true)   // 是否隐藏uCrop工具栏 true or false
                .isGif(false)               // 是否显示gif图片 true or false
                .selectionMedia(list)  // 传入已选图片 List<LocalMedia> list
                .previewEggs(true)          // 预览图片时 是否增强左右滑动图片体验 true or false
                .minimumCompressSize(100)   // 小于多少kb的图片不压缩
                .synOrAsy(true)     //同步true或异步false 压缩
                .forResult(Sel_Photo);      //结果回调 requestCode Sel_Photo
    }

}
