/*
 * Exposes the top-left width-by-height corner of a larger row-major grayscale buffer of dataWidth
 * by dataHeight bytes. Rows are read at a stride of dataWidth with no left or top offset.
 */
package barcode.decode;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        // A crop larger than the buffer in either dimension is rejected here, before any field is
        // set.
        if (width > dataWidth || height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        int dataWidth = this.dataWidth;
        byte[] data = this.data;
        int width = this.width;
        int height = this.height;
        // When the crop covers the whole buffer, the caller gets the backing array itself rather
        // than a copy.
        if (width == dataWidth && height == this.dataHeight) {
            return data;
        }
        byte[] matrix = new byte[(width * height)];
        int inputOffset = 0;
        // Equal widths make the first height rows contiguous, so a single copy suffices.
        if (width == dataWidth) {
            System.arraycopy(data, 0, matrix, 0, width * height);
            return matrix;
        }
        // Otherwise each row is copied separately. For example, with dataWidth 8 and width 5, row
        // y comes from offset 8*y and goes to offset 5*y.
        for (int y = 0; y < height; y++) {
            int rowWidth = this.width;
            System.arraycopy(data, inputOffset, matrix, y * rowWidth, rowWidth);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(byte[] row, int y) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.width;
        // A null or too-short buffer is replaced. Otherwise the caller's buffer is filled and
        // returned, and any bytes past width are left unchanged.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(this.data, (y * this.dataWidth) + 0, row, 0, width);
        return row;
    }
}
