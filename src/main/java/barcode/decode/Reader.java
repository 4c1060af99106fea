/*
 * Decodes a barcode from a bitmap, with or without hints, and resets.
 */
package barcode.decode;

import bitmap.BinaryBitmap;

import java.util.Map;

public interface Reader {
    Result decode(BinaryBitmap binaryBitmap);

    Result decode(BinaryBitmap binaryBitmap, Map hints);

    void reset();
}
