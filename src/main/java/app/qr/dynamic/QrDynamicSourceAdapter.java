package app.qr.dynamic;

import Af.b0_2;

import app.coroutines.QrAuthDynamicRepository;

import fh.e_2;

public final class QrDynamicSourceAdapter implements QrDataProvider {

    public final QrAuthDynamicRepository repository;

    /**
     * Fails straight away on a null repository instead of failing later inside fetch.
     */
    public QrDynamicSourceAdapter(QrAuthDynamicRepository qrDynamicRepository) {
        b0_2.v(qrDynamicRepository, "qrDynamicRepository");
        this.repository = qrDynamicRepository;
    }

    @Override // app.qr.dynamic.QrDataProvider
    public final Object fetch(e_2 continuation) {
        // Passes the continuation through as it is, so any suspension or error comes back from the
        // repository unchanged.
        return this.repository.loadDynamicQr(continuation);
    }
}
