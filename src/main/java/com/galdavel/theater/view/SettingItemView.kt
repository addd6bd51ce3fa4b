/*
 * Provides a settings row whose title, subtitle, divider and trailing area are set from XML
 * attributes and later changed through setter methods. The constructor chain inflates
 * ItemSettingBinding into this layout and passes the SettingItemView styleable to initAttr.
 * setEndNormal, setEndAvatar, setEndUpdate, setEndSwitch and the multi-argument setEndText each
 * call applyEndMode first and then adjust their own controls and the row click. The
 * suppressSwitchEvent flag links setEndSwitch, which installs the switch listener, with
 * setEndSwitchStatus, which can make that listener skip one change.
 */
package com.galdavel.theater.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.ImageLoader
import app.media.parseColorString
import app.media.setDebouncedClickListener
import com.galdavel.theater.R
import com.rendalia.common.databinding.ItemSettingBinding

class SettingItemView : RelativeLayout {
    private lateinit var binding: ItemSettingBinding
    /**
     * Set from the endMode attribute and rewritten by each applyEndMode call; read only when
     * initAttr applies it.
     */
    private lateinit var endMode: SettingsItemEndMode

    /**
     * 为 true 时忽略下一次开关状态回调，回调触发后自动复位。
     */
    private var suppressSwitchEvent = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, defaultStyle: Int) : super(
        context,
        attributes,
        defaultStyle
    ) {
        // attachToRoot true adds the inflated layout as a child of this view, and binding must
        // exist before initAttr touches its views.
        binding =
            ItemSettingBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attributes, R.styleable.SettingItemView)
        initAttr(ta)
        ta.recycle()
    }

    private fun initAttr(ta: TypedArray) {
        // The attribute integer indexes values(), so it follows the enum's declaration order; a
        // missing attribute gives index 0, and a value outside the enum range throws.
        endMode = SettingsItemEndMode.values()[ta.getInt(R.styleable.SettingItemView_endMode, 0)]
        val title = ta.getString(R.styleable.SettingItemView_title)
        val subTitle = ta.getString(R.styleable.SettingItemView_subTitle)
        val endText = ta.getString(R.styleable.SettingItemView_endText)
        val endHeight = ta.getDimension(R.styleable.SettingItemView_endHeight, 0f)
        val divider = ta.getDimension(R.styleable.SettingItemView_divider, -1f)
        val isDividerVisible = ta.getBoolean(R.styleable.SettingItemView_dividerVisible, true)
        binding.vDivider.visibility = if (isDividerVisible) View.VISIBLE else View.GONE
        setTitle(title)
        setSubTitle(subTitle)
        // With a nullable argument only the nullable overload applies, which sets text and
        // visibility without changing mode; applyEndMode below then overrides tvEnd visibility for
        // the chosen mode.
        setEndText(endText as CharSequence?)
        applyEndMode(this.endMode)
        // endHeight defaults to 0, so only a positive dimension replaces the root height,
        // truncated to whole pixels, e.g. 48.7 becomes 48.
        if (endHeight > 0) {
            binding.root.layoutParams.height = endHeight.toInt()
        }
        // divider defaults to -1, so any given value, including 0, sets equal left and right
        // margins; the cast requires vDivider's layout params to be ConstraintLayout.LayoutParams.
        if (divider > -1) {
            (binding.vDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightMargin = divider.toInt()
                leftMargin = divider.toInt()
            }
        }
    }

    /**
     * 切换行尾展示形态，只调整各行尾控件的显隐与文字颜色。
     */
    private fun applyEndMode(mode: SettingsItemEndMode) {
        endMode = mode
        // Every branch sets all five trailing controls, so the result does not depend on the
        // previous mode; TEXT and UPDATE share one end text colour and BLACK_TEXT uses another.
        when (mode) {
            SettingsItemEndMode.NORMAL -> {
                binding.ivAvatar.visibility = View.GONE
                binding.switchButton.visibility = View.GONE
                binding.tvEnd.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            }

            SettingsItemEndMode.AVATAR -> {
                binding.ivAvatar.visibility = View.VISIBLE
                binding.switchButton.visibility = View.GONE
                binding.tvEnd.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            }

            SettingsItemEndMode.TEXT -> {
                binding.ivAvatar.visibility = View.GONE
                binding.switchButton.visibility = View.GONE
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEnd.setTextColor("#999999".parseColorString())
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            }

            SettingsItemEndMode.BLACK_TEXT -> {
                binding.ivAvatar.visibility = View.GONE
                binding.switchButton.visibility = View.GONE
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEnd.setTextColor("#333333".parseColorString())
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE
            }

            SettingsItemEndMode.SWITCH -> {
                binding.ivAvatar.visibility = View.GONE
                binding.switchButton.visibility = View.VISIBLE
                binding.tvEnd.visibility = View.GONE
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
            }

            // UPDATE hides both the update icon and the arrow here; setEndUpdate then decides the
            // icon's visibility.
            SettingsItemEndMode.UPDATE -> {
                binding.ivAvatar.visibility = View.GONE
                binding.switchButton.visibility = View.GONE
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEnd.setTextColor("#999999".parseColorString())
                binding.ivUpdate.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
            }
        }
    }

    /**
     * 行尾展示文案，可选文字颜色、是否显示箭头，并绑定整行点击。
     */
    fun setEndText(
        text: CharSequence,
        endTextColor: Int? = null,
        showArrow: Boolean = true,
        endTextAction: ((Unit) -> Unit)? = null
    ) {
        // The order lets the arguments win over the TEXT defaults: applyEndMode shows the arrow
        // and sets the default colour, then showArrow and endTextColor override them.
        applyEndMode(SettingsItemEndMode.TEXT)
        binding.ivArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        binding.tvEnd.text = text
        endTextColor?.let { binding.tvEnd.setTextColor(it) }
        // A null action leaves any click listener set earlier on the row in place.
        if (endTextAction != null) {
            binding.root.setDebouncedClickListener { endTextAction(Unit) }
        }
    }

    fun setTitle(title: CharSequence?) {
        // Both null and an empty string hide the view instead of leaving a blank line.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
    }

    fun setSubTitle(subTitle: CharSequence?) {
        if (subTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subTitle
        }
    }

    fun setEndText(endText: CharSequence?) {
        if (endText.isNullOrEmpty()) {
            binding.tvEnd.visibility = View.GONE
        } else {
            binding.tvEnd.visibility = View.VISIBLE
            binding.tvEnd.text = endText
        }
    }

    fun setEndNormal(endNormalOnClickListener: ((Unit) -> Unit)? = null) {
        applyEndMode(SettingsItemEndMode.NORMAL)
        if (endNormalOnClickListener != null) {
            binding.root.setDebouncedClickListener { endNormalOnClickListener(Unit) }
        }
    }

    fun setDividerVisibility(visible: Boolean) {
        binding.vDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEndAvatar(avatar: String, avatarOnClickListener: ((Unit) -> Unit)? = null) {
        applyEndMode(SettingsItemEndMode.AVATAR)
        ImageLoader.loadImage(context, avatar, binding.ivAvatar)
        if (avatarOnClickListener != null) {
            binding.root.setDebouncedClickListener { avatarOnClickListener.invoke(Unit) }
        }
    }

    fun setEndUpdate(hasUpdate: Boolean = false, updateOnClickListener: ((Unit) -> Unit)? = null) {
        applyEndMode(SettingsItemEndMode.UPDATE)
        binding.ivUpdate.visibility = if (hasUpdate) View.VISIBLE else View.GONE
        // The row becomes clickable only when an update exists and a listener is given; otherwise
        // any earlier row listener stays.
        if (updateOnClickListener != null && hasUpdate) {
            binding.root.setDebouncedClickListener { updateOnClickListener.invoke(Unit) }
        }
    }

    fun setEndSwitch(status: Boolean, onSwitchListener: ((Boolean) -> Unit)) {
        applyEndMode(SettingsItemEndMode.SWITCH)
        // Clearing the listener first means the isChecked assignment below reaches no earlier
        // callback.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked = status
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (!suppressSwitchEvent) {
                onSwitchListener(isChecked)
            }
            // The flag is cleared after every callback, so one setEndSwitchStatus call suppresses
            // at most one change.
            suppressSwitchEvent = false
        }
    }

    fun setEndSwitchStatus(status: Boolean, invisible: Boolean = true) {
        // With invisible true, this change skips onSwitchListener. The flag is set only when status
        // differs from the current state, because only a real change runs the listener that
        // clears it again.
        suppressSwitchEvent = invisible && binding.switchButton.isChecked != status
        // Example: the switch is off and setEndSwitchStatus(true) sets the flag, so the change
        // below reaches the listener, which skips onSwitchListener and clears the flag.
        binding.switchButton.isChecked = status
    }
}
