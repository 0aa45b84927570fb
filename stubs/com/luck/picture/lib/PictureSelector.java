/*
 * Instead of the library's own picker screen, the pick goes to the device's gallery and the
 * gallery's result is turned into LocalMedia. openGallery ignores mimeType and always asks for
 * images.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2: picks pictures with the device's own gallery (an ordinary
 * ACTION_GET_CONTENT request for images, started for a result from the Activity or Fragment) and
 * reads the picked pictures back from the result as LocalMedia with file paths. Content Uris are
 * copied to files in the app's cache. The options of the latest pick are kept here, as the
 * gallery's result does not carry them.
 */
public final class PictureSelector {

    private static PictureSelectionModel sLastModel;
    private static Context sAppContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    private Activity getActivity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void startForResult(PictureSelectionModel model, Intent intent, int requestCode) {
        sLastModel = model;
        sAppContext = getActivity().getApplicationContext();
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** The pictures of a gallery result; empty when it holds none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) return result;

        PictureSelectionModel model = sLastModel;
        int max = model.isMultiple() ? model.maxSelectNum : 1;
        if (model.isMultiple()) result.addAll(model.selectionMedia);
        for (Uri uri : uris) {
            if (result.size() >= max) break;
            String path = toFilePath(uri);
            if (path == null) continue;
            LocalMedia media = new LocalMedia(path);
            // No compressed or cropped file is written: both the compress path and the cut path
            // point to the picked file itself, whereas the library makes new files for them.
            if (model.compress) {
                media.setCompressed(true);
                media.setCompressPath(path);
            }
            if (model.enableCrop) {
                media.setCut(true);
                media.setCutPath(path);
            }
            result.add(media);
        }
        return result;
    }

    private static String toFilePath(Uri uri) {
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        String type = sAppContext.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(sAppContext.getCacheDir(), "picture_selector");
        File file = new File(dir, "pick_" + Integer.toHexString(uri.toString().hashCode())
                + (extension == null ? "" : "." + extension));
        try {
            dir.mkdirs();
            InputStream in = sAppContext.getContentResolver().openInputStream(uri);
            if (in == null) return null;
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Shows the picture at position full screen; a tap closes it. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        // A full-screen dialog showing this one picture replaces the library's preview screen, so
        // there is no swiping to the other medias.
        LocalMedia media = medias.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(getActivity());
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageURI(Uri.fromFile(new File(path)));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }
}
