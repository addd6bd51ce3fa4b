/*
 * Serializable holder for a business license's address, legal person, credit code and company
 * name, any of which may be null.
 */
package com.rendalia.common.data

import java.io.Serializable

data class RecognizeBusinessLicense(
    // 地址
    val businessAddress: String?,
    // 法人
    val legalPerson: String?,
    // 营业执照编号
    val creditCode: String?,
    // 公司名称
    val companyName: String?,
) : Serializable
