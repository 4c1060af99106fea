/*
 * Adapts a flow collector so that each emitted value is a decoder step. That step runs against the
 * stored charset, type descriptor and byte channel, and its decoded result is emitted to the
 * delegate.
 */
package app.codec

import app.convert.ChunkDecoderStep
import app.convert.SuspendDecoder
import app.convert.defaults.DefaultChunkDecoder
import app.reflect.TypeDescriptor
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class CharsetDecodingStep(
    val delegate: FlowCollector<Any?>,
    val charset: Charset,
    val decoder: TypeDescriptor,
    val channel: ByteReadChannel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 0 expects a SuspendDecoder, and any other kind expects a DefaultChunkDecoder.
        when (kind) {
            0 -> {
                val s = value as SuspendDecoder
                delegate.emit(s.decode(charset, decoder, channel))
            }
            else -> {
                val s = value as ChunkDecoderStep
                delegate.emit((s as DefaultChunkDecoder).decode(charset, decoder, channel))
            }
        }
    }
}
