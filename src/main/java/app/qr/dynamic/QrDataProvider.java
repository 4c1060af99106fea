package app.qr.dynamic;

import fh.e_2;

/**
 * fetch takes a continuation and returns an Object, so the call may suspend and hand back a
 * suspension marker rather than the data.
 */
public interface QrDataProvider {
    Object fetch(e_2 continuation);
}
