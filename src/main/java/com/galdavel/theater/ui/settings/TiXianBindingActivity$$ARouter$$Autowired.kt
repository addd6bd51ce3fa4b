/*
 * Copies the "redirect_data" intent extra into TiXianBindingActivity.redirectData when the router
 * autowires that activity.
 */
package com.galdavel.theater.ui.settings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.RedirectData

class `TiXianBindingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than TiXianBindingActivity fails this cast.
        val substitute = `object` as TiXianBindingActivity
        // A missing extra gives null, which the nullable cast accepts, so redirectData stays null.
        substitute.redirectData = substitute.intent.getSerializableExtra("redirect_data") as RedirectData?
    }
}
