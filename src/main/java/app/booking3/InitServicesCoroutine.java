/*
 * Runs the first load of the service detail. ServiceDetailViewModel.loadServices starts it with a
 * null id, and it launches a LoadDetailCoroutine in its own scope with that id. The scope arrives
 * through create and is kept in L$0.
 */
package app.booking3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitServicesCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ServiceDetailViewModel this$0;
    public final String $idService;

    public InitServicesCoroutine(ServiceDetailViewModel serviceDetailViewModel, String idService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serviceDetailViewModel;
        this.$idService = idService;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        InitServicesCoroutine initServicesCoroutine = new InitServicesCoroutine(this.this$0, this.$idService, continuation);
        // The scope is captured here, and invokeSuspend reads it back from L$0.
        initServicesCoroutine.L$0 = object;
        return initServicesCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        return ((InitServicesCoroutine)this.create((CoroutineScope)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        serviceDetailViewModel.getClass();
        // Because it is launched in this coroutine's scope, the LoadDetailCoroutine is a child, so
        // this coroutine completes only after the child does and is cancelled along with it. With
        // a null id the detail keeps the current service.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailCoroutine(serviceDetailViewModel, this.$idService, null));
        return Unit.INSTANCE;
    }
}
