/*
 * Serializable data holder for an extra share entry with an insert position, label, icon and a
 * click callback that returns Boolean.
 */
package com.galdavel.theater.view.share

import java.io.Serializable

data class ExtItem(
    val insertPosition: Int, // 添加在第几位置
    val name: String, // 名字
    val iconRes: Int,// 图标
    val onClick:()->Boolean //点击回调
): Serializable
