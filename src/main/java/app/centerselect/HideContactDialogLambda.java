/*
 * Coroutine body that closes the contact dialog by sending a ContactDialogEvent with both flags
 * false to the view model's contactDialogEvent holder. It captures only the view model, so each
 * create call returns a fresh instance bound to the same view model.
 */
package app.centerselect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HideContactDialogLambda extends SuspendLambda implements Function2 {
    public final CenterSelectionViewModel viewModel;

    public HideContactDialogLambda(CenterSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideContactDialogLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates a new instance and runs its body immediately with Unit as the initial
        // result.
        return ((HideContactDialogLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        // Both flags false clear the dialog and its error state in one event.
        this.viewModel.contactDialogEvent.k(new ContactDialogEvent(false, false));
        return Unit.INSTANCE;
    }
}
