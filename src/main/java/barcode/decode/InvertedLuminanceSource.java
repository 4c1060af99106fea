/*
 * Wraps another luminance source and reports each byte as 255 minus its unsigned value, so dark
 * becomes light. Size, rotation support and rotation all come from the wrapped source, and a
 * rotated source is wrapped again so it stays inverted.
 */
package barcode.decode;

public final class InvertedLuminanceSource extends LuminanceSource {
    public final LuminanceSource delegate;

    public InvertedLuminanceSource(LuminanceSource luminanceSource) {
        super(luminanceSource.width, luminanceSource.height);
        this.delegate = luminanceSource;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] matrix = this.delegate.getMatrix();
        int size = this.width * this.height;
        byte[] inverted = new byte[size];
        for (int i = 0; i < size; i++) {
            // Masking with 255 reads the byte as unsigned: a stored 0 becomes 255, and a stored -1
            // (255) becomes 0.
            inverted[i] = (byte) (255 - (matrix[i] & 255));
        }
        return inverted;
    }

    @Override
    public final byte[] getRow(byte[] reuse, int y) {
        // The delegate may fill the caller's reuse buffer, which is then inverted in place.
        byte[] row = this.delegate.getRow(reuse, y);
        for (int x = 0; x < this.width; x++) {
            row[x] = (byte) (255 - (row[x] & 255));
        }
        return row;
    }

    @Override
    public final boolean isRotateSupported() {
        return this.delegate.isRotateSupported();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        return new InvertedLuminanceSource(this.delegate.rotateCounterClockwise());
    }
}
