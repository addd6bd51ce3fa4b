// Stand-in for Umeng share (not served here): an image to share (URL, file, resource or bitmap).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    /** Format used when the image is compressed for sharing. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(file == null ? null : file.getAbsolutePath());
    }

    public UMImage(Context context, int resId) {
        super(null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
    }
}
