/*
 * An OutputStream that discards everything written to it and only adds the byte count to the
 * public count field.
 */
package app.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    public final void write(byte[] bArr, int i, int i2) {
        // The i + i2 < 0 test catches int overflow; for example, i = 1 with i2 = Integer.MAX_VALUE
        // wraps negative and throws.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }

    public final void write(int i) {
        this.count++;
    }
}
