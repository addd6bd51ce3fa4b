/*
 * Holds the nullable category list carried in MaterialCenterConfigResult's data field.
 */
package com.rendalia.common.data

data class MaterialCenterConfig(
    val category: List<MaterialCenterCategory>?,
)
