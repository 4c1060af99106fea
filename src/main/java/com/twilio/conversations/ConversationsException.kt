/*
 * Turns failures into ConversationsException values that carry an ErrorInfo, either from a failed
 * Result or from any Throwable, and an HTTP error body fills in status, code and message.
 */
package com.twilio.conversations

import com.twilio.conversations.util.getLogger
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import java.util.concurrent.CancellationException

class ConversationsException(val errorInfo: ErrorInfo, cause: Throwable? = null) : Exception(errorInfo.toString(), cause)

/**
 * Returns the value if the operation was successful, otherwise throws the failure
 * converted into a [ConversationsException].
 *
 * @return [Result.value]
 */
suspend fun <T> Result<T>.getOrThrowConversationsException(reason: ErrorReason): T {
    /**
     * On success exceptionOrNull is null, so nothing is thrown and getOrThrow returns the value.
     */
    exceptionOrNull()?.toConversationsException(reason)?.let { exception ->
        throw exception
    }
    return getOrThrow()
}

internal suspend fun Throwable.toConversationsException(reason: ErrorReason): ConversationsException {
    // An existing ConversationsException is returned as is, so errors are never wrapped twice, and
    // cancellation always reports Cancelled, ignoring the given reason.
    return when (this) {
        is ConversationsException -> this
        is CancellationException -> ConversationsException(ErrorInfo(ErrorReason.Cancelled), this)
        is ResponseException -> {
            getLogger().e("Request error with response: ${response.receive<String>()}")
            // The error code comes from params.authServiceCode when present, otherwise from the
            // body's own code.
            response.receive<ErrorResponse>().run {
                ConversationsException(
                    ErrorInfo(
                        reason,
                        response.status.value,
                        params?.authServiceCode ?: code,
                        message
                    ),
                    this@toConversationsException
                )
            }
        }
        else -> ConversationsException(ErrorInfo(reason), this)
    }
}
