/*
 * A pull-to-refresh header for SmartRefreshLayout that switches between two images as the refresh
 * state changes. The constructor inflates the layout and finds both images, which every later call
 * relies on. onStateChanged shows the static image while idle or pulling and the other image while
 * refreshing. setLoadingStyle picks light or normal artwork for both images.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.media.dpToPxRounded
import app.resources.AppResources
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class YbRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    var ivHeaderStatic: ImageView
    var ivHeaderDynamic: ImageView

    /**
     * The return value is the delay in milliseconds before the layout closes the header. 0 closes
     * it at once, whether or not the refresh succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }


    init {
        inflate(context, AppResources.Layout.layout_common_refresh_header, this)
        ivHeaderStatic = findViewById(AppResources.Id.ivHeaderStatic)
        ivHeaderDynamic = findViewById(AppResources.Id.ivHeaderDynamic)
    }

    /**
     * Any height mode other than EXACTLY, such as wrap_content, is replaced by a fixed 50dp so the
     * header always has a known size. An exact height from the parent is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(50.dpToPxRounded(), MeasureSpec.EXACTLY))
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * States not listed, such as ReleaseToRefresh, keep whatever visibility the previous state
     * set.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                ivHeaderDynamic.visibility = GONE
                ivHeaderStatic.visibility = VISIBLE
            }

            RefreshState.PullDownToRefresh -> {
                ivHeaderDynamic.visibility = GONE
                ivHeaderStatic.visibility = VISIBLE
            }

            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                ivHeaderDynamic.visibility = VISIBLE
                ivHeaderStatic.visibility = GONE
            }

            else -> {

            }
        }
    }

    /**
     * true picks the light variants. Only the images change, so visibility still follows the
     * refresh state.
     */
    fun setLoadingStyle(showImage:Boolean){
        if (showImage){
            ivHeaderStatic.setImageResource(AppResources.Drawable2.img_refresh_static_light)
            ivHeaderDynamic.setImageResource(AppResources.Drawable2.img_refresh_header_light)
        }else{
            ivHeaderStatic.setImageResource(AppResources.Drawable2.img_refresh_static)
            ivHeaderDynamic.setImageResource(AppResources.Drawable2.img_refresh_header)
        }
    }


}
