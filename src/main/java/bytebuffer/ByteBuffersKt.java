/*
 * Byte buffer helpers: a shared zero-capacity big-endian EMPTY buffer, and copyBytes, which copies
 * a byte range from one buffer to another at given offsets. copyBytesAtLong narrows its long
 * arguments to int and then calls copyBytes.
 */
package bytebuffer;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBuffersKt {
    public static final ByteBuffer EMPTY;

    static {
        // With capacity 0, EMPTY has no bytes to read or write, so one instance can be shared
        // everywhere.
        ByteBuffer order = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        Intrinsics.checkNotNullExpressionValue(order, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = order;
    }

    public static final void copyBytes(ByteBuffer source, ByteBuffer destination, int offset, int length, int destinationOffset) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The direct array copy is used only when both buffers expose writable backing arrays;
        // otherwise the copy goes through duplicates.
        if (!source.hasArray() || !destination.hasArray() || source.isReadOnly() || destination.isReadOnly()) {
            // A duplicate shares content but has its own position and limit, so setting them here
            // leaves the caller's source and destination positions and limits unchanged, while the
            // put still writes into the destination's content.
            ByteBuffer duplicate = source.duplicate();
            ((Buffer) duplicate).position(offset);
            ((Buffer) duplicate).limit(offset + length);
            ByteBuffer duplicate2 = destination.duplicate();
            ((Buffer) duplicate2).position(destinationOffset);
            duplicate2.put(duplicate);
            return;
        }
        // arrayOffset is added because a backing array can start before the buffer's first byte;
        // with arrayOffset 10 and offset 4, the copy starts at array index 14.
        System.arraycopy(source.array(), source.arrayOffset() + offset, destination.array(), destination.arrayOffset() + destinationOffset, length);
    }

    public static final void copyBytesAtLong(ByteBuffer source, ByteBuffer destination, long offset, long length, long destinationOffset) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // values that do not fit an int are reported as a failed conversion
        if (offset >= 2147483647L) {
            io.ktor.utils.io.core.internal.NumbersKt.failLongToIntConversion(offset, "offset");
            throw null;
        }
        int intOffset = (int) offset;
        if (length >= 2147483647L) {
            io.ktor.utils.io.core.internal.NumbersKt.failLongToIntConversion(length, "length");
            throw null;
        }
        int intLength = (int) length;
        if (destinationOffset >= 2147483647L) {
            io.ktor.utils.io.core.internal.NumbersKt.failLongToIntConversion(destinationOffset, "destinationOffset");
            throw null;
        }
        copyBytes(source, destination, intOffset, intLength, (int) destinationOffset);
    }
}
