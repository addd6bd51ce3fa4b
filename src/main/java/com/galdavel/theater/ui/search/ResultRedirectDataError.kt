/*
 * Wraps a RedirectData in an unchecked exception, so the redirect can be thrown.
 */
package com.galdavel.theater.ui.search

import com.rendalia.common.data.RedirectData

class ResultRedirectDataError(val redirectData: RedirectData) : RuntimeException()
