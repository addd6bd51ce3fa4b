package com.galdavel.theater.ui.materialcenter.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.data.ChapterData
import com.rendalia.common.data.MaterialDetailData

/**
 * ARouter injector that fills the @Autowired fields of MaterialChapterActivity from its launch intent; a missing
 * extra leaves the field as it was.
 */
class `MaterialChapterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MaterialChapterActivity
    (substitute.intent.getSerializableExtra("material_data") as MaterialDetailData?)?.let { substitute.data = it }
    (substitute.intent.getParcelableExtra<ChapterData>("chapter") as ChapterData?)?.let { substitute.chapter = it }
  }
}
