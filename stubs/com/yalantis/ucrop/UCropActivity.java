// Stand-in for the uCrop library (not served here): crops the input image's centre to the asked
// aspect ratio, writes it to the output uri and returns uCrop's result extras (error: code 96).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * uCrop's own activity shows a crop screen for the user to adjust; this one shows nothing, crops
 * the centre at once on the main thread and finishes.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        float rx = in.getFloatExtra(UCrop.EXTRA_RATIO_X, 0f);
        float ry = in.getFloatExtra(UCrop.EXTRA_RATIO_Y, 0f);
        try {
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("image can't be read: " + source);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) {
                    w = Math.round(h * rx / ry);
                } else {
                    h = Math.round(w * ry / rx);
                }
            }
            int x = (bitmap.getWidth() - w) / 2;
            int y = (bitmap.getHeight() - h) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                out.write(bytes.toByteArray());
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT, output)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) w / h)
                    .putExtra("com.yalantis.ucrop.ImageWidth", w)
                    .putExtra("com.yalantis.ucrop.ImageHeight", h)
                    .putExtra("com.yalantis.ucrop.OffsetX", x)
                    .putExtra("com.yalantis.ucrop.OffsetY", y));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
