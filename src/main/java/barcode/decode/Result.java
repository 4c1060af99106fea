/*
 * Holds a decoded barcode's text, raw bytes, found points and format, plus a metadata map created
 * on first use.
 */
package barcode.decode;

import java.util.EnumMap;
import java.util.Map;

public final class Result {
    public final BarcodeFormat barcodeFormat;
    public final byte[] byteSegments;
    public final String text;
    public ResultPoint[] resultPoints;
    public Map resultMetadata;

    public Result(String text, byte[] byteSegments, ResultPoint[] resultPoints, BarcodeFormat barcodeFormat) {
        this(text, byteSegments, resultPoints, barcodeFormat, System.currentTimeMillis());
    }

    public Result(String text, byte[] byteSegments, ResultPoint[] resultPoints, BarcodeFormat barcodeFormat, long timestamp) {
        this.text = text;
        this.byteSegments = byteSegments;
        this.resultPoints = resultPoints;
        this.barcodeFormat = barcodeFormat;
        this.resultMetadata = null;
    }

    public final void putAllMetadata(Map metadata) {
        if (metadata != null) {
            Map current = this.resultMetadata;
            // With no map yet, the given map is adopted itself, so later putMetadata calls write
            // into the caller's map.
            if (current == null) {
                this.resultMetadata = metadata;
            } else {
                current.putAll(metadata);
            }
        }
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        // A new map is an EnumMap keyed by ResultMetadataType, and a repeated type replaces the
        // earlier value.
        if (this.resultMetadata == null) {
            this.resultMetadata = new EnumMap(ResultMetadataType.class);
        }
        this.resultMetadata.put(type, value);
    }

    @Override
    public final String toString() {
        // Only the decoded text is returned, without format or points.
        return this.text;
    }
}
