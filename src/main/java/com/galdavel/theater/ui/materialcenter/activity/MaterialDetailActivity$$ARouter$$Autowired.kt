/*
 * ARouter injector that fills the activity's redirectData from the serializable intent extra
 * "redirect_data". The argument must be a MaterialDetailActivity, because the cast fails for
 * anything else, including null. A missing extra leaves redirectData null.
 */
package com.galdavel.theater.ui.materialcenter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.RedirectData

class `MaterialDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MaterialDetailActivity
        val substitute = target.intent.getSerializableExtra("redirect_data")
        target.redirectData = substitute as RedirectData?
    }
}
