/*
 * Pairs an optional value with a load status and message, built through companion factories for
 * success, network error, error and loading.
 */
package com.galdalor.core.common.view

data class Resource<out T>(val status: Status, val data: T? = null, val msg: String? = null) {
    val message: String? get() = msg

    companion object {

        /**
         * msg defaults to an empty string here, while loading always stores null.
         */
        fun <T> success(data: T?, msg: String? = ""): Resource<T> {
            return Resource(Status.SUCCESS, data, msg)
        }

        fun <T> networkError(msg: String, data: T?): Resource<T> {
            return Resource(Status.NETWORK_ERROR, data, msg)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
