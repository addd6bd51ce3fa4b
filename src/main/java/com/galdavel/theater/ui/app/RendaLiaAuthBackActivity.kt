/*
 * Shows the result of an Alipay face-auth callback. onCreate binds the layout, wires the toolbar
 * and the retry button, then calls loadData. loadData sends the route's redirect parameters to the
 * server's check endpoint and fills in the title and icon. The content pager switches between
 * loading, content and error states, and a retry just runs loadData again. Any back navigation,
 * including the toolbar arrow, also posts a ZfbBindingEvent on the default EventBus.
 */
package com.galdavel.theater.ui.app

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galdavel.theater.databinding.ActivityAlipayAuthResultBinding
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AlipayAuthCallbackResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.NetResult
import com.rendalia.common.http.request
import event.ZfbBindingEvent
import navigation.DialogDataShower
import app.media.ImageLoader
import app.media.ToastUtil
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/alipay_auth_back")
class RendaLiaAuthBackActivity : BaseActivity() {

    private lateinit var binding: ActivityAlipayAuthResultBinding

    /**
     * Filled from the route's "redirect_data" extra. When it is null, the check is sent with an
     * empty parameter map.
     */
    @JvmField
    @Autowired(name = "redirect_data")
    var redirectData: RedirectData? = null

    fun onNavigationClick(view: View) {
        // Goes through the overridden onBackPressed, so the toolbar arrow also posts the binding
        // event.
        onBackPressed()
    }

    fun onRetryClick(view: View) {
        loadData()
    }

    fun loadData() {
        binding.authContentPape.showLoading()
        lifecycleScope.launch {
            val params = mutableMapOf<String, Any>()
            // Only a non-empty link_val map is copied into the request. A null or empty map leaves
            // params empty.
            redirectData?.link_val?.takeIf { it.isNotEmpty() }?.let {
                params.putAll(it)
            }
            when (val r = request(
                "/api/user/alipayFaceAuthCheck",
                AlipayAuthCallbackResult::class.java,
                params
            )) {
                is NetResult.Success -> {
                    binding.authContentPape.showContent()
                    val data = r.value.data
                    binding.tvAuthResult.text = data?.title
                    ImageLoader.load(this@RendaLiaAuthBackActivity, data?.icon_url, binding.ivAuthResult)
                    // A dialog appears only when the server returns dialog_data. A null data
                    // leaves the title and icon empty but still shows the content state.
                    data?.dialog_data?.let { dialogData ->
                        DialogDataShower.show(dialogData)
                    }
                }

                is NetResult.Error -> {
                    ToastUtil.show(r.message)
                    // The error state's button is wired to onRetryClick, which reloads from the
                    // loading state.
                    binding.authContentPape.showError()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super, so it fires on every back press, whether from the toolbar or the
        // system back.
        EventBus.getDefault().post(ZfbBindingEvent("1"))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlipayAuthResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.authContentPape.setTargetView(binding.ivAuthResult, binding.tvAuthResult)
        binding.authContentPape.setOnErrorButtonClickListener(::onRetryClick)
        // Runs only after binding and the pager's listeners are set, because loadData uses them
        // right away.
        loadData()
    }

    override fun getScreenName(): String {
        return "推广申请"
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }
}
