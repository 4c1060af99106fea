/*
 * Reads a MaxiCode symbol from a binarized image without searching for finder patterns. It takes
 * the bounding box of every black pixel as the symbol's outline and samples that box into a 30 by
 * 33 module grid, shifting odd rows by half a module. The shared Decoder then turns the grid into
 * text. The result has no corner points, and it carries an error-correction level only when the
 * decoder reports one. Any throwable, checked or not, leaves decode unwrapped.
 */
package app.barcode;

import barcode.bitmap.BinaryBitmap;
import barcode.common.BitMatrix;
import barcode.common.DecoderResult;
import barcode.decode.BarcodeFormat;
import barcode.decode.Reader;
import barcode.decode.Result;
import barcode.decode.ResultMetadataType;
import barcode.decode.ResultPoint;
import barcode.maxicode.Decoder;

import com.google.zxing.NotFoundException;

import java.util.Map;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array used as the result's points, because no positions of the symbol are
     * located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder(0);

    @Override
    public Result decode(BinaryBitmap image) {
        return decode(image, (Map) null);
    }

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) {
        try {
            BitMatrix blackMatrix = image.getBlackMatrix();
            // Bounding box of all set bits; each row is stored as 32-bit words.
            int left = blackMatrix.width;
            int right = -1;
            int matrixHeight = blackMatrix.height;
            int bottom = -1;
            int top = matrixHeight;
            for (int row = 0; row < matrixHeight; row++) {
                for (int word = 0; word < blackMatrix.rowSize; word++) {
                    int theBits = blackMatrix.bits[blackMatrix.rowSize * row + word];
                    if (theBits != 0) {
                        if (row < top) {
                            top = row;
                        }
                        if (row > bottom) {
                            bottom = row;
                        }
                        // The x coordinate of this word's bit 0, since each word holds 32 pixels
                        // (word 2 starts at x = 64).
                        int wordStart = word << 5;
                        // A word whose first pixel already lies at or right of the leftmost set
                        // bit cannot move left, so its bits are not scanned.
                        if (wordStart < left) {
                            int bit;
                            // Counts up from bit 0 until shifting the word left by 31 - bit keeps
                            // a set bit, which finds the lowest set bit. For 0b1000 it stops at
                            // bit 3. The loop ends because theBits is nonzero.
                            for (bit = 0; theBits << (31 - bit) == 0; bit++) {}
                            int candidate = bit + wordStart;
                            if (candidate < left) {
                                left = candidate;
                            }
                        }
                        if (wordStart + 31 > right) {
                            int bit;
                            // The unsigned shift scans down from bit 31 to the highest set bit, so
                            // a set sign bit counts as pixel 31. For 0b1000 it stops at bit 3.
                            for (bit = 31; theBits >>> bit == 0; bit--) {}
                            int candidate = wordStart + bit;
                            if (candidate > right) {
                                right = candidate;
                            }
                        }
                    }
                }
            }
            int[] enclosingRectangle;
            // Both tests pass only when at least one bit was set, so an all-white image yields no
            // rectangle and a NotFoundException.
            if (right >= left && bottom >= top) {
                enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
            } else {
                enclosingRectangle = null;
            }
            if (enclosingRectangle == null) {
                throw NotFoundException.B;
            }
            int rectLeft = enclosingRectangle[0];
            int rectTop = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);
            for (int y = 0; y < 33; y++) {
                // Samples the middle of module row y. For height 66 and y = 0, (0 + 33) / 33 = 1;
                // for y = 1, (66 + 33) / 33 = 3; rectTop is then added.
                int iY = (((height * y) + (height / 2)) / 33) + rectTop;
                for (int x = 0; x < 30; x++) {
                    // Samples the middle of module column x, and odd rows add half a module. For
                    // width 60 and x = 0, even rows read (0 + 30 + 0) / 30 = 1 and odd rows read
                    // (0 + 30 + 30) / 30 = 2.
                    if (blackMatrix.get((((x * width) + (width / 2)) + (((y & 1) * width) / 2)) / 30 + rectLeft, iY)) {
                        bits.set(x, y);
                    }
                }
            }
            // hints is null when the call came through the one-argument decode.
            DecoderResult decoderResult = this.decoder.decode(bits, hints);
            Result result = new Result(decoderResult.text, decoderResult.rawBytes, NO_POINTS, BarcodeFormat.MAXICODE);
            String ecLevel = decoderResult.ecLevel;
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw statement only tells the compiler the method
            // ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
