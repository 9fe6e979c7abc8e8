/*
 * A piece of work's state: still loading, succeeded, failed, or failed with a network error.
 */
package com.galdalor.core.common.view

enum class Status {
    SUCCESS,
    ERROR,
    NETWORK_ERROR,
    LOADING
}
