// Stand-in for the image preview library cc.shinichi (not served here): a dialog asking whether to save the current image or all images.
package cc.shinichi.library.view;

import android.app.Activity;
import android.app.AlertDialog;

public class DownloadSelectDialog {
    private final Activity activity;
    private OnItemClickListener listener;

    public DownloadSelectDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"保存当前图片", "保存全部图片"}, (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    if (which == 0) {
                        listener.onDownloadCurrent();
                    } else {
                        listener.onDownloadAll();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnItemClickListener {
        void onDownloadCurrent();

        void onDownloadAll();
    }
}
