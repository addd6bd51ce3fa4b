// Stand-in for the image preview library cc.shinichi (not served here): singleton builder that opens a full-screen pager of images.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewDialog;
import cc.shinichi.library.view.listener.OnDownloadClickListener;
import cc.shinichi.library.view.listener.OnSearchClickListener;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showDownButton = true;
    private OnDownloadClickListener downloadClickListener;
    private OnSearchClickListener searchClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** An Activity, or a context wrapping one; the preview opens over it. */
    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : new ArrayList<>(imageList);
        return this;
    }

    /** Position of the first image shown. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Handles the download button and long presses; without it the download button saves the image itself. */
    public ImagePreview setDownloadClickListener(OnDownloadClickListener listener) {
        downloadClickListener = listener;
        return this;
    }

    /** Shows a search button that hands the current image to {@code listener}. */
    public ImagePreview setSearchClickListener(OnSearchClickListener listener) {
        searchClickListener = listener;
        return this;
    }

    /** Opens the preview with the current settings, then resets them for the next caller. */
    public void start() {
        Activity activity = findActivity(contextRef.get());
        if (activity != null && !activity.isFinishing() && !imageList.isEmpty()) {
            int first = Math.max(0, Math.min(index, imageList.size() - 1));
            new ImagePreviewDialog(activity, imageList, first, showDownButton,
                    downloadClickListener, searchClickListener).show();
        }
        reset();
    }

    /** Opens the preview, with or without the download button. */
    public void start(boolean showDownButton) {
        this.showDownButton = showDownButton;
        start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void reset() {
        contextRef = new WeakReference<>(null);
        imageList = new ArrayList<>();
        index = 0;
        showDownButton = true;
        downloadClickListener = null;
        searchClickListener = null;
    }
}
