/*
 * Points the detail view model at a service and starts loading its schedule. A non-blank id
 * becomes currentIdService and replaces selectedIds with an empty set. A null or blank id keeps
 * both, which is how BookResultCoroutine and InitServicesCoroutine reload the current service. The
 * schedule load then runs as a LoadSchedule in the view model's scope.
 */
package app.booking3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.HashSet;

public final class LoadDetailCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final String $idService;
    public final ServiceDetailViewModel this$0;

    public LoadDetailCoroutine(ServiceDetailViewModel serviceDetailViewModel, String idService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serviceDetailViewModel;
        this.$idService = idService;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadDetailCoroutine(this.this$0, this.$idService, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        return ((LoadDetailCoroutine)this.create((CoroutineScope)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String idService = this.$idService;
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        // For example, an id of a single space is blank, so it is treated like null and changes
        // nothing.
        if (idService != null && !StringsKt.isBlank((CharSequence)idService)) {
            serviceDetailViewModel.selectedIds = new HashSet();
            serviceDetailViewModel.currentIdService = idService;
        }
        // Launching in viewModelScope rather than this coroutine's scope makes the schedule load
        // independent: it outlives this coroutine and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(serviceDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadSchedule(serviceDetailViewModel).invoke(continuation));
        return Unit.INSTANCE;
    }
}
