/*
 * Groups the data-center categories; the list itself may be null.
 */
package com.rendalia.common.data

data class DataCenterConfig(
    val category: List<DataCenterCategory>?
)
