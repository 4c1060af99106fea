/*
 * A two-argument suspend block that reads the current HealthConnectState and, when collectLatest
 * is set, moves the shared sync state to IdleState and starts a SyncJob in the captured scope.
 * create copies all five captured values with a new continuation, and invoke builds such a copy
 * and runs its body once, returning Unit. The body has no suspension point and does not wait for
 * the launched job, which runs on its own in that scope.
 */
package session;

import app.sync2.HealthConnectState;
import app.sync2.HealthConnectViewModel;

import base.UnitValue;

import continuation.Resumable;

import coroutine.SuspendBlock;

import functions.BinaryFunction;

import results.ResultSupport;

import scope.TaskScope;

import state.MutableStateValue;
import state.StateValue;

import support.KotlinSupport;

import suspension.SuspendMarker;

import workout.WorkoutRepository;

/** When the observed state requests it, switches the sync state to idle and launches a {@link SyncJob}. */
public final class StateLauncher extends SuspendBlock implements BinaryFunction {
    public final TaskScope scope;
    public final StateValue uiState;
    public final MutableStateValue syncState;
    public final WorkoutRepository repository;
    public final HealthConnectViewModel viewModel;

    public StateLauncher(TaskScope scope, StateValue uiState, MutableStateValue syncState, WorkoutRepository repository, HealthConnectViewModel viewModel, Resumable continuation) {
        super(2, continuation);
        this.scope = scope;
        this.uiState = uiState;
        this.syncState = syncState;
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        WorkoutRepository repository = this.repository;
        HealthConnectViewModel viewModel = this.viewModel;
        return new StateLauncher(this.scope, this.uiState, this.syncState, repository, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy per call gives each run its own continuation while sharing the same scope,
        // states, repository and view model.
        StateLauncher launcher = (StateLauncher) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        // Read once; if collectLatest is false, nothing changes and no job starts.
        if (((HealthConnectState) this.uiState.getValue()).collectLatest) {
            IdleState idle = IdleState.INSTANCE;
            // Idle is set before launching, so the job starts with the sync state already idle;
            // IdleState is a singleton compared by identity.
            this.syncState.setValue(idle);
            HealthConnectViewModel viewModel = this.viewModel;
            WorkoutRepository repository = this.repository;
            SyncJob job = new SyncJob(repository, viewModel, null);
            // The job is handed to the captured scope, not this block's continuation, and this
            // method returns Unit right after.
            KotlinSupport.launch(this.scope, null, null, job, 3);
        }
        return UnitValue.INSTANCE;
    }
}
