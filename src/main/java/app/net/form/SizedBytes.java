/*
 * Base type holding a byte array and an optional boxed length, both fixed at construction.
 */
package app.net.form;

public abstract class SizedBytes {
    public final byte[] bytes;

    public final Long length;

    public SizedBytes(byte[] bytes, Long length) {
        this.bytes = bytes;
        this.length = length;
    }
}
