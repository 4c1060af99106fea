/*
 * Holds the mutable parts of an HTTP request: URL, method, headers, body, a Job and attributes.
 * copyFrom overwrites this builder from another one. It copies the URL parameters into a fresh
 * builder, while the other values are shared by reference.
 */
package request

import attributes.AttributeKey
import attributes.Attributes
import builders.newParametersBuilder
import common.appendAll
import common.createAttributes
import content.EmptyContent
import http.DecodedParametersBuilder
import http.HeadersBuilder
import http.HttpMethod
import http.MessageBuilder
import http.UrlBuilder
import kotlinx.coroutines.Job
import runtime.createJob
import values.AttributeValue

class RequestBuilder : MessageBuilder {
    val url: UrlBuilder = UrlBuilder()
    var method: HttpMethod = HttpMethod.Get
    val headers: HeadersBuilder = HeadersBuilder()
    var body: Any = EmptyContent
    /**
     * copyFrom assigns the source's Job itself, so both builders then refer to one Job.
     */
    var cacheControl: Job = createJob()
    val attributes: Attributes = createAttributes()

    /**
     * A null value removes the entry under attributeValueKey instead of storing null.
     */
    fun setAttribute(value: AttributeValue?) {
        if (value != null) {
            attributes.put(attributeValueKey, value)
        } else {
            attributes.backingMap().remove(attributeValueKey)
        }
    }

    fun copyFrom(source: RequestBuilder) {
        cacheControl = source.cacheControl
        method = source.method
        body = source.body
        setAttribute(source.attributes.getOrNull(attributeValueKey))

        // copies the source URL, giving this builder its own copy of the encoded parameters
        val cloned = newParametersBuilder()
        appendAll(cloned, source.url.encodedParameters)
        url.protocol = source.url.protocol
        url.host = source.url.host
        url.port = source.url.port
        url.encodedPathSegments = source.url.encodedPathSegments
        url.encodedUser = source.url.encodedUser
        url.encodedPassword = source.url.encodedPassword
        url.encodedParameters = cloned
        // The decoded view wraps the same cloned builder as encodedParameters, not the source's
        // builder.
        url.parameters = DecodedParametersBuilder(cloned)
        url.encodedFragment = source.url.encodedFragment
        url.trailingQuery = source.url.trailingQuery
        url.encodedPathSegments = url.encodedPathSegments
        // headers is not cleared before the source headers are appended.
        appendAll(headers, source.headers)

        val fromAttrs = attributes
        // Iterates a copy of the source's key list. Every value, including the one set above, is
        // put again by reference.
        for (key in source.attributes.backingMap().keys.toList()) {
            val typed = key as AttributeKey<Any>
            val value = source.attributes.get(typed)
            fromAttrs.put(typed, value)
        }
    }
}
