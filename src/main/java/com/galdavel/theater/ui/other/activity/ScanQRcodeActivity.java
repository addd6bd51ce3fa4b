/*
 * Hosts a camera barcode scanner from the HMS scan kit, plus a fallback that decodes a picture
 * chosen from the gallery, and hands the first decoded HmsScan back to the caller under
 * SCAN_RESULT. onCreate builds a RemoteView whose scan area is a square centred on the screen,
 * wires its result and torch-visibility callbacks, and adds it to the rim layout. It then sets up
 * the toolbar, the picker button and the torch button. onStart, onResume, onPause, onStop and
 * onDestroy each call super and then forward to the RemoteView, so its camera follows the
 * activity. Both paths set RESULT_OK only when the first scan carries a non-empty original value.
 */
package com.galdavel.theater.ui.other.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.galdavel.theater.R;
import com.rendalia.common.base.BaseActivity;

import app.media.ToastUtil;
import app.media.ViewUtilsKt;

import java.io.IOException;

public class ScanQRcodeActivity extends BaseActivity {
    public static final String TAG = "ScanQRcodeActivity";

    // Declare a RemoteView instance.
    public RemoteView remoteView;
    // Declare the image control that your touch controls the light button.
    public ImageView lightButton;
    // Declare a FrameLayout during customized view finding processing.
    public FrameLayout rimLayout;
    // Declare the key values returned by scanning the barcode on the View.
    public final static String SCAN_RESULT = "scanResult";
    // Declare the PickImageButton parameters.
    public ImageView pickImageButton;
    /**
     * Request code that lets onActivityResult recognise the image picker's reply.
     */
    public final static int REQUEST_CODE_PICK_IMAGE = 4371;


    // Declare screen dimensions.
    public int screenWidth;
    /**
     * Both are read from the display metrics in onCreate, in pixels, and used with boxSize scaled
     * by density to centre the scan box.
     */
    public int screenHeight;
    // Declare a view length in Viewfinder.
    public final int boxSize = 240;
    // Light icon resource id.
    public int[] lightIcons = new int[]{R.drawable.detail_flash_on_big_btn_pressed, R.drawable.detail_flash_on_big_btn};
    /**
     * The toolbar's navigation icon behaves like the back key.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }
    /**
     * Must run after setContentView, because the toolbar is looked up in that layout; once
     * setSupportActionBar has run, getSupportActionBar is expected to return the bar that gets the
     * up arrow and has its title hidden.
     */
    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationContentDescription("");
        //左侧按钮监听
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }


    /**
     * lightButton must already be assigned; onCreate finds it before calling this. Clicks go
     * through a debounced listener.
     */
    public final void initLightButton() {
        ViewUtilsKt.setDebouncedClickListener(lightButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The torch state is read before switching, so the icon shows the new state: when
                // the light was on it is switched off and lightIcons[1] is shown, otherwise it is
                // switched on and lightIcons[0] is shown.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    lightButton.setImageResource(lightIcons[1]);
                } else {
                    remoteView.switchLight();
                    lightButton.setImageResource(lightIcons[0]);
                }
            }
        });
    }

    /**
     * Opens the system picker for images in external media storage; the chosen picture comes back
     * through onActivityResult.
     */
    public final void initPickImageButton() {
        pickImageButton = (ImageView) findViewById(R.id.img_btn);
        ViewUtilsKt.setDebouncedClickListener(pickImageButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // import pic.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Data and type are set in one call because Intent.setType on its own clears the
                // data URI set by the constructor.
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PICK_IMAGE);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, so the scanner stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            try {
                // An IOException while loading the picked image is logged and shown as a message,
                // and the activity stays open.
                Bitmap image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                // Photo mode tells the analyzer it is decoding a still image, not camera frames.
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, image, options);
                // Only the first result counts, and only if its original value is non-empty; for
                // example, an empty array takes the else branch.
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, hmsScans[0]);
                    this.setResult(RESULT_OK, intent);
                    this.finish();
                } else {
                    ToastUtil.show("未识别到二维码");
                    // The activity closes even when nothing was decoded, without calling
                    // setResult, so the caller receives RESULT_CANCELED.
                    this.finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show("图片读取失败");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将layout文件设置为当前页面布局。
        setContentView(R.layout.activity_defined);
        // 构建defined viewfinding的FrameLayout。
        rimLayout = findViewById(R.id.rim);
        // 设置density增加定制扫描框的适应性。
        float density = getResources().getDisplayMetrics().density;

        // 获取当前屏幕的宽。
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 获取当前屏幕的高。
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 构造scan view开放矩形框区。
        Rect rect = new Rect();
        // Example: with density 3 the half side is 240*3/2 = 360 px, so on a 1080 px wide screen
        // left is 180 and right is 900; top and bottom follow the same way from the height.
        rect.left = screenWidth / 2 -(int)(boxSize *density /2);
        rect.right = screenWidth / 2 + (int)(boxSize *density /2);
        rect.top = screenHeight / 2 - (int)(boxSize *density /2);
        rect.bottom = screenHeight / 2 + (int)(boxSize *density /2);

        // 设置扫描区域。
        RemoteView.Builder builder = new RemoteView.Builder().setContext(ScanQRcodeActivity.this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE);
        // The view is built only after the context, bounding box and formats are set on the
        // builder.
        remoteView = builder.build();

        lightButton = (ImageView) findViewById(R.id.flush_btn);
        // This callback only ever shows the torch button; a false value leaves its current
        // visibility as it is.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    lightButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // 扫描结果回调。
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // A callback without a usable first value is ignored and scanning goes on.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, result[0]);
                    setResult(RESULT_OK, intent);
                    ScanQRcodeActivity.this.finish();
                }
            }
        });

        // 开发者参照生命周期回调主动完成onCreate回调。
        remoteView.onCreate(savedInstanceState);

        // 设置remoteView布局参数。
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
            , FrameLayout.LayoutParams.MATCH_PARENT);
        // 将remoteView加入到当前页面activity_defined布局。
        rimLayout.addView(remoteView, params);
        // 将返回和从相册导入图片构建title bar。
        initToolbar();
        // The picker setup looks up its own view, while the torch setup relies on lightButton
        // having been found above.
        initPickImageButton();
        initLightButton();
    }

    // 在开发者主动完成onDestroy回调。
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RemoteView is released after the activity's own teardown.
        remoteView.onDestroy();
    }

    // 在开发者主动完成onPause回调。
    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    // 在开发者主动完成onResume回调。
    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    // 在开发者主动完成onStart回调。
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    // 在开发者主动完成onStop回调。
    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public String getScreenName() {
        return "邀请码扫一扫";
    }

    @Override
    public boolean isImmersiveStatusBar() {
        // Opts this screen out of BaseActivity's immersive status bar.
        return false;
    }
}
