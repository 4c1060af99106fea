/*
 * Callback notified of each candidate point while a barcode is being located.
 */
package barcode.decode;

public interface ResultPointCallback {
    void foundPossibleResultPoint(ResultPoint resultPoint);
}
