/*
 * Receives a JsonContentConverter and emits exactly one value downstream. That value is streaming
 * content when charset is UTF-8 and typeInfo's type is Flow, and null in every other case. The
 * value to write and its type info are fixed at construction.
 */
package app.network4

import app.reflect.TypeInfo
import app.reflect.util.argumentTypeInfo
import app.serialization.json.JsonContentConverter
import app.serialization.streaming.JsonStreamingConverter
import app.serialization.support.serializerForTypeInfo
import app.serialization.support.withCharsetIfNeeded
import httpcontent.WriteBlockContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.oblafen.Serializer
import java.nio.charset.Charset

class ResponseBodyConverter(
    private val downstream: FlowCollector<Any?>,
    private val serializer: Serializer,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val value: Any?,
) : FlowCollector<JsonContentConverter> {

    override suspend fun emit(value: JsonContentConverter) {
        // The cast throws if the converter is not a JsonStreamingConverter.
        val converter = value as JsonStreamingConverter
        // Only Flow values with a UTF-8 charset are written as a stream
        val content = if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
            val elementTypeInfo = argumentTypeInfo(typeInfo)
            // The element serializer comes from the converter format's serializers module, using
            // the type info that argumentTypeInfo derives from typeInfo.
            val elementSerializer = serializerForTypeInfo(converter.format.serializersModule, elementTypeInfo)
            // writeFlow runs only when the content's write block is invoked, using the block's
            // receiver as this, not at the time of emit.
            WriteBlockContent(
                { converter.writeFlow(this@ResponseBodyConverter.value, elementSerializer, charset, this) },
                withCharsetIfNeeded(serializer, charset)
            )
        } else {
            null
        }
        downstream.emit(content)
    }
}
