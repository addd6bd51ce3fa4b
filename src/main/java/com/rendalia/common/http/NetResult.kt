package com.rendalia.common.http

/**
 * Because the class is sealed, a when over Success and Error needs no else branch.
 */
sealed class NetResult<out T> {
    data class Success<T>(val result: T) : NetResult<T>() {
        /** The same as result. */
        val value: T get() = result
    }
    data class Error(val errorMessage: String, val errorCode: Int) : NetResult<Nothing>() {
        /** The same as errorMessage. */
        val message: String get() = errorMessage
    }
}
