/*
 * Extends the GSY normal video player with a share button, a centre start button tied to the
 * regular start button, and two switches that turn off auto-hiding and tap-toggling of the
 * controls. init finds both extra buttons in the custom layout; a centre-button tap is replayed as
 * a click on mStartButton, and share taps go to an optional listener. Visibility requests for
 * mStartButton are not applied to it; hide requests are copied to the centre button instead.
 * updateStartImage shows the centre button in every state except playing.
 */
package com.galdavel.theater.ui.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.galdavel.theater.R;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class ShareVideoPlayer extends NormalGSYVideoPlayer {
    public ImageView shareButton;
    public ImageView centerStartButton;
    /**
     * When false, both the start and the cancel of the dismiss timer are skipped, so the controls
     * do not hide on their own.
     */
    public boolean autoHideControl = true;
    /**
     * When false, taps on the video no longer toggle the controls.
     */
    public boolean clickHideControl = true;
    public OnShareButtonClickListener shareListener;

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_share;
    }
    public interface OnShareButtonClickListener {
        void onClick(View view);
    }

    public ShareVideoPlayer(Context context) {
        super(context);
    }

    public ShareVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public void setAutoHideControl(boolean autoHideControl) {
        this.autoHideControl = autoHideControl;
    }

    public void setClickHideControl(boolean clickHideControl) {
        this.clickHideControl = clickHideControl;
    }

    @Override
    public void cancelDismissControlViewTimer() {
        if (autoHideControl) {
            super.cancelDismissControlViewTimer();
        }
    }

    @Override
    public void init(Context context) {
        // The share and centre buttons are looked up after super.init, which sets up the player's
        // views from the layout returned by getLayoutId.
        super.init(context);
        shareButton = findViewById(R.id.share);
        centerStartButton = findViewById(R.id.startCenter);
        shareButton.setOnClickListener(this::onShareClick);
        centerStartButton.setOnClickListener(this::onCenterStartClick);
    }

    private void onCenterStartClick(View view) {
        //模拟播放按钮点击
        mStartButton.performClick();

    }

    private void onShareClick(View view) {
        if (shareListener != null) {
            shareListener.onClick(view);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (clickHideControl) {
            super.onClickUiToggle(e);
        }
    }

    public void setOnShareButtonClickListener(OnShareButtonClickListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Only valid after init, since shareButton is assigned there.
     */
    public void setShareButtonHide() {
        shareButton.setVisibility(GONE);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mStartButton) {
            //只对开始按钮进行联动控制
            if (visibility == INVISIBLE || visibility == GONE) {
                centerStartButton.setVisibility(visibility);
            }
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void startDismissControlViewTimer() {
        if (autoHideControl) {
            super.startDismissControlViewTimer();
        }
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // The error state and all other non-playing states get the same play image.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
        // 视频播放的时候隐藏中间的开始按钮
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            centerStartButton.setVisibility(GONE);
        } else {
            centerStartButton.setVisibility(VISIBLE);
        }
    }
}
