/*
 * Body kind whose whole content is returned at once as a byte array by getBytes.
 */
package httpcontent;

public abstract class ByteArrayContent extends OutgoingContent {

    public abstract byte[] getBytes();
}
