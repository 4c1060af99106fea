package app.network3

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import kotlinx.coroutines.Job

/**
 * Fails fast with ClientEngineClosedException when the caller's coroutine has no active job,
 * including when none is present.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClientEngine.executeRequestSuspend(request: HttpRequestData): Any? {
    // The engine counts as closed when its context has no active job.
    if (!(coroutineContext[Job]?.isActive ?: false)) throw ClientEngineClosedException()
    return execute(request)
}
