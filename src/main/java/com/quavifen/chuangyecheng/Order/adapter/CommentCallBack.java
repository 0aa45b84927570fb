/*
 * Reports picture add, preview and delete events, and scroll requests, each with the review row's
 * position.
 */
package com.quavifen.chuangyecheng.Order.adapter;

public interface CommentCallBack {

    void onAddPhotoClick(int currentPosition);

    void onPicturePreview(int currentPosition, int position);

    void onPictureDelete(int currentPosition, int position);

    void onScrollToPosition(int currentPosition);
}
