/*
 * Fetches one page of content templates over twilsock and decodes it. makeRequest builds the URL
 * from the templates URL, page size and optional page token. It sends the request with the
 * config's HTTP timeout and checks the status before any parsing. A failing status becomes a
 * TwilioException marked recoverable or permanent, and a body that does not decode becomes a
 * CannotParse error.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.client.Twilsock
import com.twilio.twilsock.commands.BaseCommand
import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.util.HttpRequest
import com.twilio.util.ErrorReason
import com.twilio.util.TwilioException
import com.twilio.util.json
import com.twilio.util.toTwilioException
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope

class GetContentTemplatesCommand(
    private val coroutineScope: CoroutineScope,
    private val config: CommandsConfig,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val pageToken: String? = null
) : BaseCommand<ContentTemplatesResponse>(coroutineScope, config) {

    override suspend fun makeRequest(twilsock: Twilsock): ContentTemplatesResponse {
        val url = URLBuilder(contentTemplatesUrl)
            .apply {
                parameters.append("PageSize", pageSize.toString())
                // PageSize is always sent, while PageToken is added only when a token was given,
                // so with the default null no token parameter appears.
                pageToken?.let { parameters.append("PageToken", it) }
            }.c()

        val response = twilsock.sendRequest(
            HttpRequest(
                url = url,
                connectionTimeout = config.httpTimeout
            )
        )

        val status = HttpStatusCode.fromValue(response.statusCode)
        // Only the three statuses listed count as success; any other throws here, so an error body
        // is never decoded as templates.
        if (status != HttpStatusCode.B && status != HttpStatusCode.C && status != HttpStatusCode.D) {
            // Some failure statuses are worth retrying, every other one is final.
            val reason = if (status == HttpStatusCode.M || status == HttpStatusCode.N ||
                status == HttpStatusCode.L || status == HttpStatusCode.K
            ) {
                ErrorReason.CommandRecoverableError
            } else {
                ErrorReason.CommandPermanentError
            }
            throw TwilioException(parseError(response, reason))
        }

        // Any exception thrown while decoding the payload, such as a shape mismatch, is rethrown
        // as a TwilioException with reason CannotParse.
        return runCatching {
            json.decodeFromString(ContentTemplatesResponse.serializer(), response.payload)
        }.getOrElse { throw it.toTwilioException(ErrorReason.CannotParse) }
    }
}
