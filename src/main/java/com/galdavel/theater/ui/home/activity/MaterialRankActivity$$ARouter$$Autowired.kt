/*
 * Copies the redirect_data extra from the activity's intent into MaterialRankActivity.redirectData
 * when ARouter calls inject.
 */
package com.galdavel.theater.ui.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.RedirectData

/**
 * Injects the @Autowired fields of [MaterialRankActivity]; ARouter finds this class by its name.
 */
public class `MaterialRankActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is null or not a MaterialRankActivity makes this cast throw; the extra itself
    // may be null.
    val substitute = target as MaterialRankActivity
    substitute.redirectData =
        substitute.intent.getSerializableExtra("redirect_data") as RedirectData?
  }
}
