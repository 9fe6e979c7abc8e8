package com.galdalor.core.data.model

/**
 * The four ways a call can fail. Callers match them exhaustively, so no case may be added without
 * updating them.
 */
sealed class Errors {
    /** No connection, or the connection broke. */
    object NetworkError : Errors() {
        override fun toString() = "Network error"
    }

    /** A non-2xx reply or a body that could not be read. */
    object ServerError : Errors() {
        override fun toString() = "Server error"
    }

    /** The call was cancelled, so nobody waits for its result. */
    object IgnoredError : Errors() {
        override fun toString() = "Request cancelled"
    }

    /** The server answered with a message to show. */
    data class MessageError(val message: String) : Errors()
}
