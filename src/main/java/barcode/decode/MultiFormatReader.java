/*
 * Decodes a binary bitmap by trying a list of format readers in turn and returning the first
 * result. Both decode methods call setHints first, so the list is rebuilt on every call, and the
 * one-argument form clears the hints. Readers are chosen from POSSIBLE_FORMATS. With TRY_HARDER
 * the one-dimensional reader moves from first to last. If every reader fails with a
 * ReaderException, NotFoundException.B is thrown; any other exception propagates at once.
 */
package barcode.decode;

import bitmap.BinaryBitmap;

import app.barcode.MaxiCodeReader;

import aztec.AztecReader;
import datamatrix.DataMatrixReader;
import oned.MultiFormatOneDReader;
import pdf417.PDF417Reader;
import qrcode.QRCodeReader;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
    public static final Reader[] EMPTY_READERS = new Reader[0];
    /**
     * Handed to each reader on decode; null after the one-argument decode.
     */
    public Map hints;
    /**
     * Readers in the order they are tried; null until setHints runs.
     */
    public Reader[] readers;

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) {
        setHints((Map) null);
        return decodeInternal(binaryBitmap);
    }

    @Override
    public final void reset() {
        // Calling reset before any decode does nothing, since the list is still null.
        Reader[] currentReaders = this.readers;
        if (currentReaders != null) {
            for (Reader reset : currentReaders) {
                reset.reset();
            }
        }
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map hints) {
        setHints(hints);
        return decodeInternal(binaryBitmap);
    }

    public final Result decodeInternal(BinaryBitmap binaryBitmap) {
        Reader[] currentReaders = this.readers;
        if (currentReaders != null) {
            for (Reader reader : currentReaders) {
                try {
                    // The first reader that returns wins, and later readers are not tried.
                    return reader.decode(binaryBitmap, this.hints);
                } catch (Exception e) {
                    // A reader reports a miss with a checked ReaderException; move on to the next one.
                    if (!(e instanceof ReaderException)) {
                        throw e;
                    }
                }
            }
        }
        // Reached when the list is null or every reader missed.
        throw sneakyThrow(NotFoundException.B);
    }

    public final void setHints(Map hints) {
        this.hints = hints;
        boolean hasOneDFormat = false;
        // TRY_HARDER takes effect when its key is present, whatever its value.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection collection = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList readerList = new ArrayList();
        if (collection != null) {
            // Any one of these eleven formats puts a single MultiFormatOneDReader in the list,
            // built with the same hints.
            if (collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                hasOneDFormat = true;
            }
            // Without TRY_HARDER the 1D reader goes before the 2D readers; with it, it goes after
            // them, below.
            if (hasOneDFormat && !tryHarder) {
                readerList.add(new MultiFormatOneDReader(hints));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                readerList.add(new QRCodeReader());
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                readerList.add(new DataMatrixReader());
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                readerList.add(new AztecReader());
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                readerList.add(new PDF417Reader());
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                readerList.add(new MaxiCodeReader());
            }
            if (hasOneDFormat && tryHarder) {
                readerList.add(new MultiFormatOneDReader(hints));
            }
        }
        // An empty list, from no hints, no POSSIBLE_FORMATS or no format matched above, falls back
        // to all six readers with the same 1D placement rule. For example, hints holding only
        // TRY_HARDER give QR, Data Matrix, Aztec, PDF417, MaxiCode, then 1D.
        if (readerList.isEmpty()) {
            if (!tryHarder) {
                readerList.add(new MultiFormatOneDReader(hints));
            }
            readerList.add(new QRCodeReader());
            readerList.add(new DataMatrixReader());
            readerList.add(new AztecReader());
            readerList.add(new PDF417Reader());
            readerList.add(new MaxiCodeReader());
            if (tryHarder) {
                readerList.add(new MultiFormatOneDReader(hints));
            }
        }
        this.readers = (Reader[]) readerList.toArray(EMPTY_READERS);
    }

    // Throws a checked exception from methods that declare none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
