/*
 * Represents an API call outcome: success with data and an optional message, or a typed error.
 */
package com.galdalor.core.data.model

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T,val message: String?="") : ApiResult<T>()
    data class Error(val error: Errors) : ApiResult<Nothing>()
}
