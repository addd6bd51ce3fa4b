/*
 * Lets the user choose one of three reasons, where the third option shows a free-text field, and
 * then passes the chosen text on to the confirmation route. The radio group listener stores both
 * the text and a numeric index for the choice. A text watcher keeps the text current while the
 * user types. The next button checks both values before navigating. onCreate must inflate the
 * binding before initView runs, because every listener reads it.
 */
package com.galdavel.theater.ui.me.activity.logoff

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galdavel.theater.R
import com.galdavel.theater.databinding.ActivityLogOffReasonBinding
import com.rendalia.common.base.BaseActivity
import app.media.ToastUtil

@Route(path = "/app/user_deleteAccount_reason")
class LogOffReasonActivity : BaseActivity() {

    private lateinit var binding: ActivityLogOffReasonBinding

    /**
     * Holds the text that is forwarded as the "reason" extra. It comes from the checked button's
     * label, or from the text field when rb3 is checked.
     */
    var reason = ""
    /**
     * 0 means nothing is checked, and 1 to 3 match rb1 to rb3. The confirm check uses it to tell
     * "no choice" apart from "chose rb3 but left the field empty".
     */
    var reasonIndex = 0

    private fun onReasonChecked(checkedId: Int) {
        when (checkedId) {
            R.id.rb1 -> {
                binding.etReason.visibility = View.GONE
                reason = binding.rb1.text.toString()
                reasonIndex = 1
            }
            R.id.rb2 -> {
                binding.etReason.visibility = View.GONE
                reason = binding.rb2.text.toString()
                reasonIndex = 2
            }
            R.id.rb3 -> {
                binding.etReason.visibility = View.VISIBLE
                // Takes whatever the field already holds, so text typed earlier is kept when the
                // user switches away from rb3 and back.
                reason = binding.etReason.text.toString()
                reasonIndex = 3
            }
            else -> {
                // Any other id resets to the "nothing chosen" state.
                binding.etReason.visibility = View.GONE
                reason = ""
                reasonIndex = 0
            }
        }
    }

    private fun onConfirmClick(v: View) {
        // The index is checked first. For example, with rb3 checked and an empty field, the index
        // is 3 and passes, so the second toast shows instead.
        if (reasonIndex == 0) {
            ToastUtil.show("请选择注销原因")
        } else if (reason.isEmpty()) {
            ToastUtil.show("请填写注销原因")
        } else {
            ARouter.getInstance()
                .build("/app/user_deleteAccount_confirm")
                .withString("reason", reason)
                .navigation()
        }
    }

    override fun applyStatusBarDelayed() {}

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun initView() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onReasonChecked(checkedId)
        }

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Overwrites reason on every edit of the field, which can only be seen while rb3
                // is checked.
                reason = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnNext.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView at the end of onCreate, because the listeners read the lateinit
        // binding.
        binding = ActivityLogOffReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        initView()
    }
}
