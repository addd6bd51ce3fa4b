/*
 * Fills a ProductDetailsActivity's redirectData from the serializable intent extra
 * "redirect_data", the key matching its @Autowired name. A missing extra leaves redirectData null.
 */
package com.galdavel.theater.ui.product

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.RedirectData

class `ProductDetailsActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService:SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a ProductDetailsActivity, or the cast fails.
    val substitute: ProductDetailsActivity = target as ProductDetailsActivity
    substitute.redirectData = substitute.intent.getSerializableExtra("redirect_data") as RedirectData?
  }
}
