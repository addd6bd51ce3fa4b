// Stand-in for the image preview library cc.shinichi (not served here): the full-screen pager the preview opens (tap closes, long press offers downloads).
package cc.shinichi.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.listener.OnDownloadClickListener;
import cc.shinichi.library.view.listener.OnSearchClickListener;

public class ImagePreviewDialog extends Dialog {
    private final List<String> images;
    private final TextView indexText;
    private final ViewPager pager;

    public ImagePreviewDialog(Activity activity, List<String> images, int first, boolean showDownButton,
                              OnDownloadClickListener downloadListener, OnSearchClickListener searchListener) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.images = new ArrayList<>(images);
        Context context = activity;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        pager = new ViewPager(context);
        pager.setAdapter(new ImagesAdapter(activity, downloadListener));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setPadding(pad, pad, pad, pad);
        root.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        LinearLayout buttons = new LinearLayout(context);
        if (searchListener != null) {
            buttons.addView(button(context, "识图搜索", pad, v -> searchListener.onSearchClick(activity, current())));
        }
        if (showDownButton) {
            buttons.addView(button(context, "保存图片", pad, v -> {
                if (downloadListener != null) {
                    downloadListener.onDownloadClick(activity, current());
                } else {
                    DownloadPictureUtil.downloadPicture(context, current());
                }
            }));
        }
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
        pager.setCurrentItem(first, false);
        updateIndex(first);
        setContentView(root);
    }

    private String current() {
        return images.get(pager.getCurrentItem());
    }

    private void updateIndex(int position) {
        indexText.setText((position + 1) + "/" + images.size());
        indexText.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private static TextView button(Context context, String text, int pad, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    private class ImagesAdapter extends PagerAdapter {
        private final Activity activity;
        private final OnDownloadClickListener downloadListener;

        ImagesAdapter(Activity activity, OnDownloadClickListener downloadListener) {
            this.activity = activity;
            this.downloadListener = downloadListener;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            if (downloadListener != null) {
                imageView.setOnLongClickListener(v -> {
                    downloadListener.onDownloadLongClick(activity, images.get(position), new ArrayList<>(images));
                    return true;
                });
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(container.getContext()).load(images.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
