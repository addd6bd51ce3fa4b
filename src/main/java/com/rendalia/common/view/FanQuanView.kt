/*
 * A view that fills two labels from string fields. tvFan shows a login prompt when hasToken is
 * false; otherwise it shows fanLogo and shangxian, and it is hidden when shangxian is null or
 * empty. tvQuan shows only when canUseShangxian is "1" and coupon is present, prefixed "券" when
 * shangxianJoinType is "1" and "折" otherwise.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutFanQuanBinding

class FanQuanView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding =
        LayoutFanQuanBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun setValue(
        canUseShangxian: String?,
        shangxianJoinType: String?,
        shangxian: String?,
        coupon: String?,
        fanLogo: String? = "返",
        hasToken: Boolean = true
    ) {
        if (!hasToken) {
            binding.tvFan.visibility = View.VISIBLE
            binding.tvFan.text = "登录赚佣金"
        } else {
            if (!shangxian.isNullOrEmpty()) {
                binding.tvFan.visibility = View.VISIBLE
                // With the default fanLogo "返" and a shangxian of "5", the text reads "返 5".
                binding.tvFan.text = "$fanLogo $shangxian"
            } else {
                binding.tvFan.visibility = View.GONE
            }
        }

        if ("1" == canUseShangxian && !coupon.isNullOrEmpty()) {
            binding.tvQuan.visibility = View.VISIBLE
            // Any value other than "1", null included, picks "折".
            val quanLogo = if ("1" == shangxianJoinType) "券" else "折"
            binding.tvQuan.text = "$quanLogo $coupon"
        } else {
            binding.tvQuan.visibility = View.GONE
        }
    }
}
