/*
 * Fills DataSearchActivity.subTabValue from its launching intent. inject casts the target to that
 * activity and reads the "sub_tab_value" string extra. It keeps the current value when the intent
 * has no extras or lacks that key.
 */
package com.galdavel.theater.ui.datacenter.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DataSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any target of another type makes this cast throw ClassCastException.
        val substitute = `object` as DataSearchActivity
        substitute.subTabValue =
            (if ((substitute.intent.getExtras() == null)
            ) substitute.subTabValue
            else substitute.intent.extras!!
                .getString("sub_tab_value", substitute.subTabValue))
    }
}
