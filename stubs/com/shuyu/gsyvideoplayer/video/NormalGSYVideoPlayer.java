// Stand-in for GSYVideoPlayer (not served here): the player view with its controls and play/pause state; it shows the cover and decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class NormalGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final long DISMISS_CONTROL_DELAY_MS = 2500;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mThumbImageViewLayout;
    protected String mUrl;
    protected String mTitle;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected boolean mIsTouchWiget;
    protected boolean mNeedLockFull;
    protected VideoAllCallBack mVideoAllCallBack;
    private boolean controlsShown = true;
    private final Runnable dismissControls = () -> setControlsShown(false);

    public NormalGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /** The control layout; 0 builds minimal controls in code. Views with ids start, title, back, fullscreen and thumb are used when present. */
    public int getLayoutId() {
        return 0;
    }

    /** Called from the constructors: inflates getLayoutId() and finds (or creates) the controls. */
    public void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            try {
                View.inflate(context, layoutId, this);
            } catch (RuntimeException ignored) {
                // layout not available: the controls below are built in code
            }
        }
        View thumb = findByName("thumb");
        if (thumb instanceof ViewGroup) {
            mThumbImageViewLayout = (ViewGroup) thumb;
        } else {
            mThumbImageViewLayout = new FrameLayout(context);
            addView(mThumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStartButton = findByName("start");
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mStartButton = start;
        }
        View title = findByName("title");
        if (title instanceof TextView) {
            mTitleTextView = (TextView) title;
        } else {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(0xFFFFFFFF);
            addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        mBackButton = findImage("back", android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        mFullscreenButton = findImage("fullscreen", android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onClickUiToggle(event);
            }
            return true;
        });
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private ImageView findImage(String name, int fallbackIcon, int gravity) {
        View view = findByName(name);
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        ImageView image = new ImageView(getContext());
        image.setImageResource(fallbackIcon);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return image;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    /** The cover shown in place of the video. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (!mIfCurrentIsFullscreen && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        if (mIfCurrentIsFullscreen && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    /** Whether swipes adjust progress, volume and brightness (kept as a flag only). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether full screen shows a lock button (kept as a flag only). */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Enters the playing state (no video is decoded: the cover stays). */
    public void startPlayLogic() {
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** The start button: toggles between playing and paused. */
    protected void clickStartIcon() {
        setState(mCurrentState == CURRENT_STATE_PLAYING ? CURRENT_STATE_PAUSE : CURRENT_STATE_PLAYING);
    }

    private void setState(int state) {
        mCurrentState = state;
        updateStartImage();
        if (state == CURRENT_STATE_PLAYING) {
            startDismissControlViewTimer();
        } else {
            cancelDismissControlViewTimer();
            setControlsShown(true);
        }
    }

    /** Shows the play or pause icon for the current state. */
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** A tap on the video: shows or hides the controls. */
    public void onClickUiToggle(MotionEvent e) {
        setControlsShown(!controlsShown);
        if (controlsShown && mCurrentState == CURRENT_STATE_PLAYING) {
            startDismissControlViewTimer();
        }
    }

    /** Hides the controls after a short delay. */
    public void startDismissControlViewTimer() {
        removeCallbacks(dismissControls);
        postDelayed(dismissControls, DISMISS_CONTROL_DELAY_MS);
    }

    public void cancelDismissControlViewTimer() {
        removeCallbacks(dismissControls);
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void setControlsShown(boolean shown) {
        controlsShown = shown;
        int visibility = shown ? VISIBLE : INVISIBLE;
        setViewShowState(mStartButton, visibility);
        setViewShowState(mTitleTextView, visibility);
        setViewShowState(mBackButton, visibility);
        setViewShowState(mFullscreenButton, visibility);
    }
}
