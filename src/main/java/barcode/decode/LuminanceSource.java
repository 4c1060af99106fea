/*
 * Base for grayscale images held as unsigned bytes, read either as a whole row-major matrix or one
 * row at a time. Rotation is off by default, and a subclass that supports it overrides both
 * rotation methods.
 */
package barcode.decode;

public abstract class LuminanceSource {
    public final int height;
    public final int width;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(byte[] row, int y);

    public boolean isRotateSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        int width = this.width;
        byte[] row = new byte[width];
        int height = this.height;
        // Draws one character per pixel plus a newline per row, using bands of 64: below 64 is
        // '#', below 128 '+', below 192 '.', and anything else a space. For example, 100 gives
        // '+'.
        StringBuilder sb = new StringBuilder((width + 1) * height);
        for (int y = 0; y < height; y++) {
            // The result is reassigned because getRow may hand back a different buffer.
            row = getRow(row, y);
            for (int x = 0; x < width; x++) {
                int luminance = row[x] & 255;
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
