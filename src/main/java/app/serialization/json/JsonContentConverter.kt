/*
 * Moves values between Kotlin objects and Ktor byte channels with the given Json format.
 * deserializeFrom writes a Flow out as prefix, elements, postfix in a chosen charset.
 * deserializeBody reads only one narrow case and returns null for the rest.
 */
package app.serialization.json

import app.network4.ContentConverter
import app.serialization.types.Serializer
import app.serialization.types.TypeInfo
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

class JsonContentConverter(
    private val format: Json,
) : ContentConverter {
    /**
     * Keyed by charset, so each charset's prefix and postfix bytes are built once and reused by
     * later calls.
     */
    private val charsetCache = mutableMapOf<Charset, CharsetBytes>()

    private suspend fun deserializeFrom(
        flow: Flow<Any?>,
        serializer: Serializer,
        charset: Charset,
        channel: ByteWriteChannel,
    ) {
        val (prefix, postfix) =
            charsetCache.getOrPut(charset) { CharsetBytes(charset) }

        channel.writeFully(prefix)
        // Puts the comma only between elements: items a, b, c give prefix a,b,c postfix, and an
        // empty flow gives prefix then postfix.
        var first = true
        flow.collect {
            // Every element is encoded separately and written in the target charset, with a comma
            // written between elements.
            if (!first) channel.writeFully(",".toByteArray(charset))
            first = false
            val encoded = format.encodeToString(serializer, it)
            channel.writeFully(encoded.toByteArray(charset))
        }
        channel.writeFully(postfix)
    }

    suspend fun deserializeBody(
        charset: Charset,
        typeInfo: TypeInfo,
        channel: ByteReadChannel,
    ): Any? {
        // Both checks must pass; a UTF-8 body of any other type, or any non-UTF-8 body, yields
        // null without reading the channel.
        if (charset != Charsets.UTF_8 || typeInfo.type != wh.h_2::class) return null
        return try {
            withContext(Dispatchers.IO) { channel.readBody(typeInfo, format) }
        } catch (cause: Throwable) {
            // Any failure while reading, whatever its type, surfaces as JsonConvertException with
            // the original cause attached.
            throw JsonConvertException(
                "Illegal input: ${cause.message}",
                cause,
            )
        }
    }
}
