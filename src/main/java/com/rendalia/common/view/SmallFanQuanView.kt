/*
 * Compound view that inflates a small layout into itself and shows two optional badges: an amount
 * badge with a label and a ￥-prefixed value, and a coupon badge whose label depends on quanType.
 * setValue sets the visibility of both badges on every call, so rebinding the view with new data
 * overwrites the previous state.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.rendalia.common.databinding.LayoutFanQuanSmallBinding

class SmallFanQuanView : LinearLayout {

    /**
     * Assigned in the constructor, so it is set before setValue can run.
     */
    lateinit var binding: LayoutFanQuanSmallBinding

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToRoot set to true, the inflated views become children of this LinearLayout.
        binding = LayoutFanQuanSmallBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setValue(
        quanJson: String?,
        quanType: String?,
        quanText: String?,
        markerText: String?,
        suffixText: String = "返",
        isShowFan: Boolean = true,
    ) {
        // Null and empty quanText both hide the amount badge. viewNoFan is made visible only when
        // isShowFan is false; otherwise it keeps its current visibility.
        if (quanText.isNullOrEmpty()) {
            binding.layoutFan.visibility = View.GONE
            if (!isShowFan) binding.viewNoFan.visibility = View.VISIBLE
        } else {
            binding.tvFanLabel.text = suffixText
            // For quanText "5" this reads ￥5; the text is used as given, with no number
            // formatting.
            binding.tvFanAmount.text = "￥$quanText"
            binding.layoutFan.visibility = View.VISIBLE
            binding.viewNoFan.visibility = View.GONE
        }

        // 设置优惠券
        if ("1" == quanJson) {
            binding.layoutQuan.visibility = View.VISIBLE
            if ("1" == quanType) {
                binding.tvQuanLabel.text = "券"
            } else {
                binding.tvQuanLabel.text = "折"
            }
            binding.tvQuanValue.text = markerText
        } else {
            binding.layoutQuan.visibility = View.GONE
        }
    }
}
