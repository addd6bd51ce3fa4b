/*
 * Runs as the success step of a share image build: it hides the progress dialog shown by
 * getFinalImgMap and stores a non-empty result in the model's imageCache under the given key.
 */
package com.galdavel.theater.ui.me.model

import androidx.fragment.app.FragmentActivity
import com.rendalia.common.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer

class ImageUrlConsumer(
    private val activity: FragmentActivity,
    private val model: MeFragmentModel,
    private val cacheKey: String,
) : Consumer<String> {
    override fun accept(it: String) {
        (activity as BaseActivity).dismissProgress()
        // An empty string means the build failed, so it is not cached and the next request
        // rebuilds the image.
        if (it.isNotEmpty()) {
            model.imageCache[cacheKey] = it
        }
    }
}
