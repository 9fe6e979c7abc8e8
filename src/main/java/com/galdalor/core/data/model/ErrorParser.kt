package com.galdalor.core.data.model

import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns a failed call into an ApiResult.Error. An HTTP error whose body carries a "message" keeps
 * that message; any other HTTP or parsing failure is a ServerError.
 */
object ErrorParser {
    fun parseError(t: Throwable): ApiResult.Error = ApiResult.Error(
        when (t) {
            is CancellationException -> Errors.IgnoredError
            is IOException -> Errors.NetworkError
            is HttpException -> messageOf(t)?.let { Errors.MessageError(it) } ?: Errors.ServerError
            else -> Errors.ServerError
        }
    )

    private fun messageOf(e: HttpException): String? = runCatching {
        val body = JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject
        body.get("message")?.takeIf { it.isJsonPrimitive }?.asString
    }.getOrNull()
}
