/*
 * Bottom sheet that picks one of three types and, for type "1" only, a title, then passes both to
 * the onCreate callback and dismisses. create stores the movie name and the callback.
 * getDialogView inflates a fresh layout with a clear button and resets prefilled. onResume
 * prefills the title, maps the radio buttons onto type, and wires confirm and close.
 */
package com.galdavel.theater.ui.materialcenter.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.galdavel.theater.R
import com.galdavel.theater.databinding.DialogCreateWechatBinding
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import app.media.ToastUtil
import app.media.setDebouncedClickListener

class CreateWechatDialog : YbBottomDialogFragment() {

    companion object {
        @JvmStatic
        fun create(
            name: String? = "",
            onCreate: ((String,String) -> Unit)? = null
        ): CreateWechatDialog {
            return CreateWechatDialog().apply {
                this.name = name
                this.onCreate = onCreate
            }
        }
    }

    private var name: String? = null
    private var onCreate: ((String,String) -> Unit)? = null
    /**
     * Type code sent to the callback: "0", "1" or "2". It starts at "0" and keeps that value until
     * the radio group reports a change.
     */
    private var type: String = "0"

    lateinit var binding: DialogCreateWechatBinding
    private var prefilled = false
    override fun getDialogView(): View {
        binding = DialogCreateWechatBinding.inflate(LayoutInflater.from(context))
        // Reset so that the next onResume prefills this new field.
        prefilled = false
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Shows the clear icon only while the field has text.
                binding.ivClear.isVisible = p0.toString().isNotEmpty()
            }

        })
        binding.ivClear.setDebouncedClickListener {
            binding.etName.setText("")
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Prefills the title from name once per created view, so a later resume keeps the user's
        // edits; a null name leaves the field unchanged.
        if (!prefilled) name?.let {
            binding.etName.setText("继续观看《$name》")
        }
        prefilled = true

        // rb1, rb2 and rb3 set type to "0", "1" and "2"; any other id leaves type unchanged.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when(i){
                R.id.rb1 -> type = "0"
                R.id.rb2 -> type = "1"
                R.id.rb3 -> type = "2"
            }
        }
        binding.tvConfirm.setDebouncedClickListener {
            val name = binding.etName.text.trim()
            // A title is required only for type "1"; types "0" and "2" confirm even when the field
            // is empty.
            if ((name.isEmpty()) && type == "1") {
                ToastUtil.show("请输入标题信息")
                return@setDebouncedClickListener
            }

            // Only type "1" forwards the title, and it is sent untrimmed; for example, type "2"
            // with any text calls back with ("2", "").
            onCreate?.invoke(type,if (type == "1") binding.etName.text.toString() else "")

            dismissAllowingStateLoss()
        }
        binding.tvClose.setDebouncedClickListener { dismissAllowingStateLoss() }
    }

}
