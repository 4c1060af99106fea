/*
 * Single shared BufferSource instance, reached through INSTANCE, holding no fields.
 */
package bytebuffer;

public final class EmptyBufferSource implements BufferSource {
    public static final EmptyBufferSource INSTANCE = new EmptyBufferSource();
}
