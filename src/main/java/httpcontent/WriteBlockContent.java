/*
 * Body produced by running a suspending block against the output channel, with a fixed content
 * type and no known length.
 */
package httpcontent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import writers.WriteFunction;

import io.ktor.utils.io.ByteWriteChannel;

import io.ktor.http.ContentType;

public final class WriteBlockContent extends WriteContent {

    public final Function2 block;
    public final ContentType contentType;
    /**
     * Always null, so callers cannot learn the size before the block has written.
     */
    public final Long contentLength = null;

    public WriteBlockContent(WriteFunction block, ContentType contentType) {
        this.block = block;
        this.contentType = contentType;
    }

    @Override // httpcontent.OutgoingContent
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override // httpcontent.OutgoingContent
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override // httpcontent.WriteContent
    public final Object writeTo(ByteWriteChannel byteWriteChannel, Continuation continuation) {
        Object invoke = this.block.invoke(byteWriteChannel, continuation);
        // The block's own return value is discarded. If the block suspends, the suspension marker
        // is passed up so the caller waits; otherwise the write counts as finished and Unit is
        // returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
