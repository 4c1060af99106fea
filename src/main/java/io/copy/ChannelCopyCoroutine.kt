package io.copy

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readAvailable

/**
 * Copies [source] into this writer's channel chunk by chunk, reporting the bytes copied so far
 * and the expected length (-1 when unknown) after each chunk.
 */
suspend fun WriterScope.ChannelCopyCoroutine(
    limit: Long?,
    source: ByteReadChannel,
    onProgress: suspend (
        bytesCopied: Long,
        contentLength: Long,
    ) -> Unit,
) {
  // The buffer is taken from ByteArrayPool and always returned to it in finally, even if a read,
  // write or progress callback throws.
  val buffer = ByteArrayPool.borrow()
  try {
    var copied = 0L
    // A null limit is reported to onProgress as -1.
    val savedLimit = limit ?: -1L
    while (!source.isClosedForRead) {
      val count = source.readAvailable(buffer)
      channel.writeFully(buffer, 0, count)
      copied += count
      onProgress(copied, savedLimit)
    }
    // Closing the destination with the source's cause passes a failure on; a null cause closes it
    // normally.
    val cause = source.closedCause
    channel.close(cause)
    // An empty source that closed normally still reports progress once.
    if (cause == null && copied == 0L) {
      onProgress(copied, savedLimit)
    }
  } finally {
    ByteArrayPool.recycle(buffer)
  }
}
