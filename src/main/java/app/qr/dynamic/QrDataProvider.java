/*
 * Declares one fetch operation in continuation-passing form, which takes the caller's Continuation
 * and returns the fetched value.
 */
package app.qr.dynamic;

import kotlin.coroutines.Continuation;

public interface QrDataProvider {
    Object fetch(Continuation continuation);
}
