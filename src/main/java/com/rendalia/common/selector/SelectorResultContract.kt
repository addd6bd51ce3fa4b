/*
 * Starts SelectorPreviewActivity for an activity result, passing the current media list under
 * "images", the selection limit under "max" and the crop ratio under "ratio". The result is read
 * back from the same "images" extra.
 */
package com.rendalia.common.selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.model.AspectRatio

class SelectorResultContract(
    private val cropAspectRatio: AspectRatio?,
    private val maxSelectCount: Int = 1
) : ActivityResultContract<ArrayList<LocalMedia>, List<LocalMedia>>() {
    
    override fun createIntent(context: Context, input: ArrayList<LocalMedia>): Intent {
        return Intent(context, SelectorPreviewActivity::class.java)
            .putParcelableArrayListExtra("images", input)
            .putExtra("max", maxSelectCount)
            .putExtra("ratio", cropAspectRatio)
    }

    /**
     * Any non-OK result, a null intent or a missing list gives an empty list, so callers never get
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> {
        val list = intent?.getParcelableArrayListExtra<LocalMedia>("images")
        return if (resultCode == Activity.RESULT_OK && list != null) {
            list
        } else emptyList()
    }
}
