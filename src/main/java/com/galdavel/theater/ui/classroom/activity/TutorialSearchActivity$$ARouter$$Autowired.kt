/*
 * Copies the "keyword" extra from the launching intent into a TutorialSearchActivity field,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.galdavel.theater.ui.classroom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// WARNING : This Class(TutorialSearchActivity$$ARouter$$Autowired) is auto generate by ARouter. Do not modify contents of it.
class `TutorialSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object is passed in.
    val substitute = target as TutorialSearchActivity
    substitute.keyword = if (null == substitute.intent.extras) substitute.keyword else substitute.intent.extras!!.getString("keyword", substitute.keyword)
  }
}
