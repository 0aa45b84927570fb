/*
 * Lets the user pick and crop one image from the gallery or camera, then shows and uploads it.
 * initSelectPhoto opens the picker with a request code chosen from the photo kind. The picked list
 * is then expected to come back into initOnActivityResult together with the same kind. That method
 * takes the cropped file, shows it as a round image when it is an avatar, and passes it to
 * MyOP.EditUserInfo in a slot that depends on the kind.
 */
package com.quavifen.chuangyecheng.My.impl;

import android.app.Activity;

import com.quavifen.chuangyecheng.Pub.Enum.EnumSelectPhoto;
import com.quavifen.chuangyecheng.Pub.Interface.ViewInterface;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import operation.MyOP;

import tool.CircleTransform;

public class IUserInfoActivityPresenterImpl implements IUserInfoActivityPresenter{
    private Activity mActivity;
    private ViewInterface mActivityView;
    private String mToken;
    private MyOP  mMyOP;

    public IUserInfoActivityPresenterImpl(Activity mActivity, ViewInterface mActivityView, String token, MyOP mMyOP) {
        this.mActivity = mActivity;
        this.mActivityView = mActivityView;
        this.mToken = token;
        this.mMyOP=mMyOP;
    }

    @Override
    public void initGetData() {

    }

    @Override
    public void initSelectPhoto(EnumSelectPhoto mEnumSelectPhoto) {
        //请求码（0 头像；1 二维码）
        int requestCode = 0;
        // Any other kind keeps request code 0.
        switch (mEnumSelectPhoto) {
            case 选择头像:
                requestCode = 0;
                break;
            case 上传二维码:
                requestCode = 1;
                break;
        }
        // Single selection, cropped to a 200 by 200 square and compressed; GIFs are excluded.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .compress(true)
                .cropCompressQuality(90)
                .minimumCompressSize(50)
                .synOrAsy(true)
                .cropWH(200, 200)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    @Override
    public void initOnActivityResult(EnumSelectPhoto mEnumSelectPhoto, SimpleDraweeView imgSdvHead, List<LocalMedia> selectList) {
        File file=null;
        // An empty list throws here; a pick that was not cropped returns without showing or
        // uploading anything.
        if (selectList.get(0).isCut()){
             file=new File(selectList.get(0).getCutPath());
        }else {
            return;
        }

        switch (mEnumSelectPhoto) {
            case 选择头像:
                // Memory and network caches are skipped, so the freshly cropped file is read again
                // rather than served from cache; the view gets a circular image.
                Picasso.with(mActivity).load(file)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .transform(new CircleTransform())
                        .into(imgSdvHead);
                // The avatar goes in the fourth argument with code 1 and the QR image in the fifth
                // with code 3; the other slots stay null.
                mMyOP.EditUserInfo(mToken, 1, null, file, null);

                break;
            case 上传二维码:
                mMyOP.EditUserInfo(mToken, 3, null, null, file);
                break;
        }
    }
}
