/*
 * Body kind whose content is produced by a suspending write into a ByteWriteChannel.
 */
package httpcontent;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class WriteContent extends OutgoingContent {

    public abstract Object writeTo(ByteWriteChannel byteWriteChannel, Continuation continuation);
}
