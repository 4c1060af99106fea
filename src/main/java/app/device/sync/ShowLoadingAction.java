package app.device.sync;

import org.koin.core.scope.Scope;

import lang.Done;

import resume.Resumption;

import suspension.SuspendState;

import results.Results;

import lambdas.SuspendBlock;

import functions.BinaryFunction;

/**
 * Coroutine body that only switches the screen into its loading state. It runs as one step and
 * never suspends.
 */
public final class ShowLoadingAction extends SuspendBlock implements BinaryFunction {

    public final ProfileWeightViewModel viewModel;

    public ShowLoadingAction(ProfileWeightViewModel profileWeightViewModel, Resumption continuation) {
        super(2, continuation);
        this.viewModel = profileWeightViewModel;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation before running, so one
        // instance is not resumed twice.
        return ((ShowLoadingAction) create((Scope) obj, (Resumption) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        ProfileWeightViewModel viewModel = this.viewModel;
        // The loading state is set first and then at once replaced by pushUiState. Any observer
        // that misses the first value sees only the non-loading state.
        viewModel.mutableUiState.setValue(new ProfileState(true, 30));
        viewModel.pushUiState();
        return Done.INSTANCE;
    }
}
