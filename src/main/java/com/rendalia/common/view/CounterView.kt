/*
 * A quantity picker with minus and plus buttons around an editable number that is kept between 1
 * and 100. The buttons only rewrite the text, and a text watcher does the rest. It clamps
 * out-of-range input, enables or disables the buttons, and reports each accepted value through the
 * callback from setNum's counterpart setOnChanged. setNum feeds outside values through the same
 * watcher.
 */
package com.rendalia.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rendalia.common.databinding.LayoutCounterBinding
import app.media.ToastUtil

class CounterView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding = LayoutCounterBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var onChanged: ((String) -> Unit)? = null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        // This is set before the watcher is added, so the starting "1" is not reported; the
        // buttons are set by hand to match it.
        binding.counter.setText("1")
        binding.plus.isEnabled = true
        binding.minus.isEnabled = false

        binding.plus.setOnClickListener {
            val num = binding.counter.text.toString().toIntOrNull()
            // If the text is not a number, a press does nothing.
            if (num != null && num < 100) {
                binding.counter.setText("${num + 1}")
                binding.counter.clearFocus()
            }
        }

        binding.minus.setOnClickListener {
            val num = binding.counter.text.toString().toIntOrNull()
            if (num != null && num > 1) {
                binding.counter.setText("${num - 1}")
                binding.counter.clearFocus()
            }
        }

        binding.counter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = binding.counter.text.toString().toIntOrNull()
                if (value != null) {
                    when {
                        // Clamping rewrites the text, which runs this watcher again with the
                        // clamped value. The return keeps the out-of-range value from being
                        // reported, so the listener sees only 1 or 100.
                        value < 1 -> {
                            binding.counter.setText("1")
                            binding.counter.setSelection(1)
                            return
                        }

                        value > 100 -> {
                            ToastUtil.show("商品数量最大100件")
                            binding.counter.setText("100")
                            // Index 3 puts the cursor after "100", just as index 1 does after "1".
                            binding.counter.setSelection(3)
                            return
                        }

                        value == 1 -> {
                            binding.minus.isEnabled = false
                            binding.plus.isEnabled = true
                        }

                        value == 100 -> {
                            binding.plus.isEnabled = false
                            binding.minus.isEnabled = true
                        }

                        else -> {
                            binding.minus.isEnabled = true
                            binding.plus.isEnabled = true
                        }
                    }
                    // Nothing is reported until setOnChanged has supplied a callback.
                    onChanged?.invoke(binding.counter.text.toString())
                } else {
                    // Empty or non-numeric text, such as a field just cleared, disables both
                    // buttons and reports nothing.
                    binding.minus.isEnabled = false
                    binding.plus.isEnabled = false
                }
            }
        })
    }

    fun setNum(num: String) {
        // An empty string is shown as "1", and the watcher reports it like any other value.
        if (num.isEmpty()) {
            binding.counter.setText("1")
        } else {
            binding.counter.setText(num)
        }
    }

    fun setOnChanged(onChanged: (String) -> Unit) {
        this.onChanged = onChanged
    }
}
