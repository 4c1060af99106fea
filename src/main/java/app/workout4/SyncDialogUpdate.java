/*
 * Coroutine body that replaces the view model's dialog state with a fresh event in which sync is
 * enabled. The push notification dialog is shown only when the toolbar state has no active
 * session. Invoke runs the body and always returns Unit.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publica un evento con la sincronización habilitada que muestra el diálogo
 * de notificaciones push cuando no hay una sesión activa.
 */
public final class SyncDialogUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;

    public SyncDialogUpdate(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncDialogUpdate(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SyncDialogUpdate syncDialogUpdate = (SyncDialogUpdate) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        syncDialogUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutViewModel workoutViewModel = this.this$0;
        MutableStateFlow dialogState = workoutViewModel.getDialogState();
        // Reads currentSessionActive from the current toolbar value: true there hides the push
        // dialog, and false shows it.
        boolean showPushNotificationDialog = !workoutViewModel.getToolbarState().getValue().currentSessionActive;
        // Mask 13311 defaults every field except the push dialog flag and isSyncEnabled. The null
        // list therefore becomes the empty default and passes the non-null check, and every other
        // flag ends false.
        dialogState.setValue(new StateWorkoutIntegrationEvent(13311, null, null, false, false, false, false, false, false, false, showPushNotificationDialog, true, false, false));
        return Unit.INSTANCE;
    }
}
