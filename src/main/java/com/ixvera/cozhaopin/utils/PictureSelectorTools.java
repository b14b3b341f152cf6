/*
 * Launches PictureSelector for the camera or the gallery, from an activity or a fragment, each
 * launcher attaching the local compress engine and the album ones also the Glide image engine. The
 * engine re-encodes each pick into the cache folder, and getPictureStrList then picks the best
 * local path from each returned LocalMedia. Results arrive in the caller's onActivityResult under
 * the request code.
 */
package com.ixvera.cozhaopin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 图片选择：相册、拍照，结果在 onActivityResult 里用 PictureSelector.obtainSelectorList 取出。
 * Pictures are compressed, so each result carries a compress path.
 */
public class PictureSelectorTools {

    /**
     * 拍照
     */
    public static void goTakePhotosActivity(Activity activity, int requestCode) {
        // Only the compress engine is set here; the camera opens without the Glide image engine
        // that the album launchers set.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResultActivity(requestCode);
    }

    /**
     * 相册多选。The picker returns only the new picks, which the callers append to selectMedia, so
     * maxNum is the room left and selectMedia is not preselected.
     */
    public static void goPhotoAlbumActivity(Activity activity, int mimeType, int maxNum, List<LocalMedia> selectMedia, int requestCode) {
        // One allowed pick switches to single mode and more to multiple; maxNum 1 is single,
        // maxNum 3 allows up to three.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(true)
                .forResult(requestCode);
    }

    /**
     * 相册单选（头像）
     */
    public static void goAlbumActivity(Activity activity, int requestCode) {
        // Passes one pick and no selection, so the picker opens in single mode for images only.
        goPhotoAlbumActivity(activity, SelectMimeType.ofImage(), 1, null, requestCode);
    }

    public static void goPhotoAlbumFragment(Fragment fragment, int mimeType, int maxNum, int selectionMode, List<LocalMedia> selectMedia, int requestCode) {
        // Unlike the activity version, the caller sets the selection mode directly instead of it
        // following maxNum.
        PictureSelector.create(fragment)
                .openGallery(mimeType)
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(selectionMode)
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(true)
                .forResult(requestCode);
    }

    public static List<String> getPictureStrList(ArrayList<LocalMedia> result) {
        List<String> list = new ArrayList<>();
        // A null result gives an empty list, never null; otherwise the order of picks is kept.
        if (result != null) {
            for (LocalMedia media : result) {
                list.add(getPictureStrList(media));
            }
        }
        return list;
    }

    /**
     * The local file of one pick: the compressed copy when there is one, else the file itself.
     */
    public static String getPictureStrList(LocalMedia media) {
        // The compress path counts only when the media is flagged compressed; a failed compression
        // leaves it empty and falls through to the real path, then the picker path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    /**
     * Loads the picker's thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Each load runs only when assertValidRequest accepts the context, so no request is
            // started for a context it rejects.
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
            }
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                // Album covers decode at 180 by 180 and grid cells at 200 by 200, both
                // center-cropped, so only thumbnail-sized bitmaps are decoded.
                Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
            }
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
            }
        }

        @Override
        public void pauseRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).pauseRequests();
            }
        }

        @Override
        public void resumeRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }

    /**
     * Re-encodes each picture as a JPEG of at most MAX_SIDE pixels a side in the cache folder. A
     * picture that can't be read is handed back with no compressed path.
     */
    private static class ImageCompressEngine implements CompressFileEngine {
        /**
         * Longest side, in pixels, that the sampling loop in compress tries to get under.
         */
        private static final int MAX_SIDE = 1280;

        /**
         * Compresses off the main thread and answers on it, keyed by the path the picker gave.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // The handler is bound to the main looper, so every callback runs on the main thread
            // even though compression does not.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                for (int i = 0; i < source.size(); i++) {
                    Uri uri = source.get(i);
                    String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                    // Pictures are compressed one after another on a single thread and each result
                    // is posted as soon as it is ready; a null result is posted too.
                    String compressed = compress(context, uri, i);
                    main.post(() -> call.onCallback(key, compressed));
                }
            }).start();
        }

        private String compress(Context context, Uri uri, int index) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the size, without allocating pixels.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                // Halving by powers of two: for 4000 by 3000, 4000 and then 2000 exceed 1280, 1000
                // does not, so sample is 4 and the decode is about 1000 by 750.
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                // Fresh options clear inJustDecodeBounds so the second pass decodes real pixels;
                // the stream is reopened because the first pass consumed it.
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                // An unreadable picture, whose bounds pass gave no size and left the sample at 1,
                // ends here with no compressed path.
                if (bitmap == null) {
                    return null;
                }
                // The index keeps names distinct when several pictures finish in the same
                // millisecond.
                File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Output is always a quality-80 JPEG, whatever the input format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
