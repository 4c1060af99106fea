/*
 * Holds the resume state of a suspended FilteringCollector.collect call. On resume it stores the
 * result, sets the top bit of resultFlags, and calls collect again with null and itself.
 */
package app.di.viewmodel;

import app.navigation.FilteringCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShopRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final FilteringCollector repository;

    public ShopRepositoryContinuation(FilteringCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so the OR keeps all lower bits.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
