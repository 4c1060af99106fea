/*
 * Adapts the auth dynamic QR repository to QrDataProvider. fetch hands the caller's continuation
 * to loadDynamicQr and returns that call's result as it is, so the caller sees exactly what the
 * repository produces. A null repository is rejected in the constructor.
 */
package app.qr.dynamic;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.QrAuthDynamicRepository;

import kotlin.coroutines.Continuation;

public final class QrDynamicSourceAdapter implements QrDataProvider {

    public final QrAuthDynamicRepository repository;

    public QrDynamicSourceAdapter(QrAuthDynamicRepository qrDynamicRepository) {
        Intrinsics.checkNotNullParameter(qrDynamicRepository, "qrDynamicRepository");
        this.repository = qrDynamicRepository;
    }

    @Override // app.qr.dynamic.QrDataProvider
    public final Object fetch(Continuation continuation) {
        return this.repository.loadDynamicQr(continuation);
    }
}
