/*
 * Two bare constants, with no fields or methods, naming a photo selection's purpose.
 */
package com.quavifen.chuangyecheng.Pub.Enum;

/**
 * 选择图片的用途
 */
public enum EnumSelectPhoto {
    选择头像, 上传二维码
}
