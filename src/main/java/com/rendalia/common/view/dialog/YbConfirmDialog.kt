/*
 * Builds a confirm dialog from fields the caller sets before its view is created: title, content,
 * up to three optional buttons and an optional custom view. getDialogView inflates the binding,
 * makes the content text respond to link taps, then calls setDialogView. setDialogView shows or
 * hides each part depending on whether its field is set, and wires each button's click to its
 * listener and optional dismissal. onCreateDialog forces the soft keyboard visible when
 * requestKeyboardView is set. The fields are read when getDialogView runs, so they must be set
 * before then.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import app.media.dpToPxRounded
import app.media.setDebouncedClickListener
import com.rendalia.common.databinding.DialogConfirmBinding
import dialog.ButtonInfo

class YbConfirmDialog : YbBaseDialogFragment() {
    // 标题
    @JvmField
    var title: CharSequence? = ""

    // 内容
    @JvmField
    var content: CharSequence? = ""

    // 内容最大高度
    var maxContentHeight = 0

    // 内容对齐方式
    @JvmField
    var contentAlign: Int = android.view.Gravity.CENTER

    // 按钮信息
    @JvmField
    var leftButtonInfo: ButtonInfo? = null
    /**
     * rightButtonInfo drives tvAgree, leftButtonInfo drives tvDisAgree, and bottomButtonInfo
     * drives tvTip.
     */
    @JvmField
    var rightButtonInfo: ButtonInfo? = null
    @JvmField
    var bottomButtonInfo: ButtonInfo? = null

    // 按钮是否左右交换
    @JvmField
    var isButtonExchange: Boolean = false

    // 自定义View
    @JvmField
    var customView: View? = null
    /**
     * Bottom padding of flCustom in pixels; zero or a negative value falls back to 25 dp.
     */
    @JvmField
    var customViewPaddingBottom = 0

    // 自定义View是否抢占键盘
    var requestKeyboardView: View? = null

    /**
     * Each setter only stores its value; nothing is applied until setDialogView runs.
     */
    fun setTitle(title: CharSequence?) { this.title = title }
    fun setContent(content: CharSequence?) { this.content = content }
    fun setContentAlign(contentAlign: Int) { this.contentAlign = contentAlign }
    fun setLeftButtonInfo(info: ButtonInfo?) { leftButtonInfo = info }
    fun setRightButtonInfo(info: ButtonInfo?) { rightButtonInfo = info }
    fun setBottomButtonInfo(info: ButtonInfo?) { bottomButtonInfo = info }
    fun setButtonExchange(exchange: Boolean) { isButtonExchange = exchange }
    fun setCustomView(view: View?) { customView = view }
    fun setCustomViewPaddingBottom(padding: Int) { customViewPaddingBottom = padding }

    companion object {
        /**
         * create and newInstance both return a new dialog with default field values.
         */
        fun create(): YbConfirmDialog = YbConfirmDialog()

        fun newInstance(): YbConfirmDialog = YbConfirmDialog()
    }

    private fun setDialogView(binding: DialogConfirmBinding) {
        // A null or empty title hides the title view instead of leaving a blank row; content is
        // handled the same way.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
            binding.tvContent.gravity = contentAlign
            // The default of 0 keeps the layout's own max height.
            if (maxContentHeight > 0) {
                binding.tvContent.maxHeight = maxContentHeight
            }
        }
        // Swapping re-connects both horizontal sides of each button, so tvAgree sits against the
        // parent's left and tvDisAgree to its right; each connect replaces the layout's anchor on
        // that side.
        if (isButtonExchange) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clRoot)
            constraintSet.connect(
                binding.tvAgree.id,
                ConstraintSet.RIGHT,
                binding.tvDisAgree.id,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                binding.tvAgree.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                binding.tvDisAgree.id,
                ConstraintSet.LEFT,
                binding.tvAgree.id,
                ConstraintSet.RIGHT
            )
            constraintSet.connect(
                binding.tvDisAgree.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            constraintSet.applyTo(binding.clRoot)
        }
        // The click lambda re-reads leftButtonInfo at click time, so a later change to the field
        // changes the listener and dismiss flag used, while the label keeps the text set here.
        leftButtonInfo?.also {
            binding.tvDisAgree.visibility = View.VISIBLE
            binding.tvDisAgree.text = it.text
            binding.tvDisAgree.setDebouncedClickListener { view ->
                leftButtonInfo!!.listener?.onClick(view)
                if (leftButtonInfo!!.dismissOnClick) dismissAllowingStateLoss()
            }
        } ?: run {
            binding.tvDisAgree.visibility = View.GONE
        }
        rightButtonInfo?.also {
            binding.tvAgree.visibility = View.VISIBLE
            binding.tvAgree.text = it.text
            binding.tvAgree.setDebouncedClickListener { view ->
                rightButtonInfo!!.listener?.onClick(view)
                if (rightButtonInfo!!.dismissOnClick) dismissAllowingStateLoss()
            }
        } ?: run {
            binding.tvAgree.visibility = View.GONE
        }
        bottomButtonInfo?.let {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = it.text
            // Unlike the side buttons, the tip gets a click listener only when its listener is
            // non-null; otherwise it is plain text and never dismisses the dialog.
            if (it.listener != null) {
                binding.tvTip.setDebouncedClickListener { view ->
                    bottomButtonInfo!!.listener?.onClick(view)
                    if (bottomButtonInfo!!.dismissOnClick) dismissAllowingStateLoss()
                }
            }
        } ?: run {
            binding.tvTip.visibility = View.GONE
        }
        customView?.also {
            binding.flCustom.visibility = View.VISIBLE
            // Example: customViewPaddingBottom 0 gives 25 dp converted to pixels, while 40 gives
            // 40 pixels.
            val bottomPadding =
                if (customViewPaddingBottom <= 0) 25.dpToPxRounded() else customViewPaddingBottom
            binding.flCustom.setPadding(0, 0, 0, bottomPadding)
            // Clearing the container and detaching the view from its old parent let the same view
            // be re-added when the dialog view is built again, since addView throws if the child
            // still has a parent.
            binding.flCustom.removeAllViews()
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            binding.flCustom.addView(it)
            // Requesting focus right after attaching, together with the soft-input mode set in
            // onCreateDialog, brings up the keyboard for that view.
            requestKeyboardView?.requestFocus()
        } ?: kotlin.run {
            binding.flCustom.visibility = View.GONE
        }
    }

    override fun getDialogView(): View {
        val binding =
            DialogConfirmBinding.inflate(requireActivity().layoutInflater)
        // LinkMovementMethod makes link spans in the content react to taps, and the transparent
        // highlight hides the tap highlight.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        setDialogView(binding)
        return binding.root
    }

    /**
     * The keyboard mode is set on the window only when requestKeyboardView is set; otherwise the
     * base class's window settings stand.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 需要抢占键盘时弹出软键盘
        if (requestKeyboardView != null) dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        return dialog
    }
}
