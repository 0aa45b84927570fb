/*
 * Presenter contract for opening a picker for a photo of a given kind and then handling the picked
 * result, on top of what PubInterface declares.
 */
package com.quavifen.chuangyecheng.My.impl;

import com.quavifen.chuangyecheng.Pub.Enum.EnumSelectPhoto;
import com.quavifen.chuangyecheng.Pub.Interface.PubInterface;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface IUserInfoActivityPresenter  extends PubInterface {
    /**
     * 选择图片
     */
    void initSelectPhoto(EnumSelectPhoto mEnumSelectPhoto);

    /**
     * 上传图片
     */
    void initOnActivityResult(EnumSelectPhoto mEnumSelectPhoto, SimpleDraweeView imgSdvHead, List<LocalMedia> selectList);

}
