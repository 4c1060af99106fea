package app.workout4;

/**
 * Publica un evento con la sincronización habilitada que muestra el diálogo
 * de notificaciones push cuando no hay una sesión activa.
 */
public final class SyncDialogUpdate extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;

    public SyncDialogUpdate(WorkoutViewModel workoutViewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new SyncDialogUpdate(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SyncDialogUpdate syncDialogUpdate = (SyncDialogUpdate) create((Ah.E_2) coroutineScope, (fh.e_2) continuation);
        bh.A_2 unit = bh.A_2.a;
        syncDialogUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutViewModel workoutViewModel = this.this$0;
        Dh.k0_2 dialogState = workoutViewModel.dialogState;
        // The push-notification dialog is shown only when the toolbar state reports no active
        // session.
        boolean showPushNotificationDialog = !((StateWorkoutUI) workoutViewModel.toolbarState.getValue()).currentSessionActive;
        // Mask 13311 (0x33FF) selects the default for every field except
        // showPushNotificationDialog (0x400) and isSyncEnabled (0x800). The passed false values
        // for the other fields are therefore ignored.
        dialogState.k(new StateWorkoutIntegrationEvent(13311, null, null, false, false, false, false, false, false, false, showPushNotificationDialog, true, false, false));
        return bh.A_2.a;
    }
}
