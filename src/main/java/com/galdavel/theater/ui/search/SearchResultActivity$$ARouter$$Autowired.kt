package com.galdavel.theater.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.RedirectData

/**
 * ARouter injector that fills the @Autowired fields of SearchResultActivity from its launch intent; a missing
 * extra leaves the field as it was.
 */
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchResultActivity
    (substitute.intent.getSerializableExtra("redirect_data") as RedirectData?)?.let { substitute.redirectData = it }
  }
}
