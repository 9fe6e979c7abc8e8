/*
 * Adds chainable callbacks on ApiResult, each of which runs its action only for the matching case
 * and returns the same result. This lets onSuccess and onError be chained on one value.
 */
package com.galdalor.core.data.model

inline fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success){
        action(this.data)
    }
    return this
}
inline fun <T> ApiResult<T>.onSuccessWithMsg(action: (T,String?) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success){
        action(this.data,this.message)
    }
    return this
}
inline fun <T> ApiResult<T>.onSuccessNotNull(action: (T) -> Unit): ApiResult<T> {
    // Also skips a Success whose data is null.
    if (this is ApiResult.Success && this.data!=null){
        action(this.data)
    }
    return this
}
inline fun <T> ApiResult<T>.onError(action: (Errors) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error){
        action(this.error)
    }
    return this
}
