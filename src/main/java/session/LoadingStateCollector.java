/*
 * A two-argument suspend block that checks the current HealthConnectState once and, when isSyncing
 * is set, clears the session and replaces the view model's state with all-false flags. invoke uses
 * create to copy the captured session manager, view model and state with the given continuation.
 * It then runs the copy's body straight through, which has no suspension point, and returns Unit.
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

import sessions.DefaultSessionManager;
import sessions.SessionManager;

import state.StateValue;

import suspension.SuspendMarker;

/** When the observed state reports syncing, clears the session and resets the view model's state. */
public final class LoadingStateCollector extends SuspendBlock implements BinaryFunction {
    public final SessionManager sessionManager;
    public final HealthConnectViewModel viewModel;
    public final StateValue uiState;

    public LoadingStateCollector(SessionManager sessionManager, HealthConnectViewModel viewModel, StateValue uiState, Resumable continuation) {
        super(2, continuation);
        this.sessionManager = sessionManager;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        HealthConnectViewModel viewModel = this.viewModel;
        StateValue uiState = this.uiState;
        return new LoadingStateCollector(this.sessionManager, viewModel, uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadingStateCollector collector = (LoadingStateCollector) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state is read.
        ResultSupport.throwOnFailure(obj);
        // The session manager is cast to DefaultSessionManager, so another implementation fails
        // here with ClassCastException; when isSyncing is false, nothing happens.
        if (((HealthConnectState) this.uiState.getValue()).isSyncing) {
            ((DefaultSessionManager) this.sessionManager).clearSession();
            // The new state value has all five flags false.
            this.viewModel.state.setValue(new HealthConnectState(false, false, false, false, false));
        }
        return UnitValue.INSTANCE;
    }
}
