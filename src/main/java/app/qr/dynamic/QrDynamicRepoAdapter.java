package app.qr.dynamic;

import Af.b0_2;

import app.coroutines.QrDynamicValueRepository;

import fh.e_2;

public final class QrDynamicRepoAdapter implements QrDataProvider {

    public final QrDynamicValueRepository repository;

    /**
     * Fails straight away on a null repository instead of failing later inside fetch.
     */
    public QrDynamicRepoAdapter(QrDynamicValueRepository qrDynamicRepository) {
        b0_2.v(qrDynamicRepository, "qrDynamicRepository");
        this.repository = qrDynamicRepository;
    }

    @Override // app.qr.dynamic.QrDataProvider
    public final Object fetch(e_2 continuation) {
        // Passes the continuation through as it is, so any suspension or error comes back from the
        // repository unchanged.
        return this.repository.loadDynamicValue(continuation);
    }
}
