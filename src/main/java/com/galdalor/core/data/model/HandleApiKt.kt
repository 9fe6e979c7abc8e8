/*
 * Runs a suspending call and turns its outcome into ApiResult. A Retrofit Response succeeds only
 * when its status is successful, and otherwise becomes ServerError. Any other value is wrapped as
 * Success, and any thrown exception goes to ErrorParser.parseError.
 */
package com.galdalor.core.data.model

import android.util.Log

import retrofit2.Response

suspend inline fun <T : Any> handleApi(call: suspend () -> T): ApiResult<T> {
    return runCatching {
        call()
    }.fold(
        {
            runCatching {
                Log.e("xxxxxxxxxxsssss", it.toString())
                if (it is Response<*>){
                    Log.e("xxxxxxxxxxss", it.body().toString())
                    // The whole Response is wrapped, not its body, so callers unwrap it
                    // themselves.
                    if (it.isSuccessful) ApiResult.Success(it)
                    else {
                        ApiResult.Error(Errors.ServerError)


                    }
                }
                else {
                    Log.e("xxxxxxxxxxss", it.toString())
                    ApiResult.Success(it)
                }
            }.onFailure {
                // Because the function is inline, this returns from handleApi itself, so
                // getOrThrow only runs when the inner block succeeded.
                return ErrorParser.parseError(it)
            }.getOrThrow()
        },
        { ErrorParser.parseError(it) }
    )
}
