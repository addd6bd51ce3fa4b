package config

import android.view.View
import androidx.annotation.DrawableRes
import app.resources.AppResources

/** What the empty and error pages show by default, and what their button does. */
class EmptyPageConfig {
    /** A non-zero image replaces the loading progress. */
    @DrawableRes
    var iconRes: Int = 0
    var onButtonClickListener: View.OnClickListener? = null

    /** The same as setting onButtonClickListener: what the error page's retry button does. */
    fun setOnReloadClickListener(listener: View.OnClickListener?) {
        onButtonClickListener = listener
    }

    @DrawableRes
    var defaultEmptyIconRes: Int = AppResources.Drawable2.img_common_empty
    var defaultEmptyText: CharSequence = "暂无数据"
    @DrawableRes
    var defaultErrorIconRes: Int = AppResources.Drawable2.img_common_error
    var defaultErrorText: CharSequence = "网络请求失败"
}
