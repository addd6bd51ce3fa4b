/*
 * Handles a tap on one hot-movie item. After a login check it opens the create-activity dialog for
 * that movie and sends the confirmed field map to the activity's material request.
 */
package com.galdavel.theater.ui.materialcenter.activity

import com.galdavel.theater.ui.login.util.UserInfoUtil
import com.galdavel.theater.ui.materialcenter.dialog.CreateActivityDialog
import com.rendalia.common.data.item.HolderBean1005

class CreateActivityMovieCallback(private val activity: MaterialDetailActivity) :
    (HolderBean1005) -> Unit {
    override fun invoke(it: HolderBean1005) {
        if (UserInfoUtil.requireLogin()) {
            CreateActivityDialog.create(
                movie = it.name,
                promotionList = activity.materialDetail?.promotion_list
            ) { map ->
                it.id?.takeIf { it.isNotEmpty() }?.let { id -> map["id"] = id }
                // The id key is added only when the movie id is non-null and non-empty; otherwise
                // the map is sent without an id.
                activity.requestMaterial(map)
            }.show(activity.supportFragmentManager, "create_activity")
        }
    }
}
