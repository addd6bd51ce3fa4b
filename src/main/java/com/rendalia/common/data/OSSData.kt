/*
 * Groups eight mutable, nullable strings (access keys, token, expiration, bucket, host, status
 * code and endpoint); each defaults to empty.
 */
package com.rendalia.common.data

data class OSSData(
    var AccessKeyId:String? = "",
    var AccessKeySecret:String? = "",
    var Expiration:String? = "",
    var SecurityToken:String? = "",
    var bucket:String? = "",
    var host:String? = "",
    var statusCode:String? = "",
    var endpoint: String? = ""
)
