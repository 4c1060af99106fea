/*
 * Coroutine body that applies one WorkoutAction to the training list filters of a
 * MyTrainingViewModel. Each recognized action first publishes a loading state, then changes the
 * view model's shared filterOptions and passes it to applyFilters. The two clear actions instead
 * emit a MyTrainingUiEvent through trainingListState when their filter is already unset. An action
 * matching no branch changes nothing, and the body returns Unit on every path.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MyTrainingEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutAction event;
    public final MyTrainingViewModel viewModel;

    public MyTrainingEventHandler(WorkoutAction workoutAction, MyTrainingViewModel myTrainingViewModel, Continuation continuation) {
        super(2, continuation);
        this.event = workoutAction;
        this.viewModel = myTrainingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyTrainingEventHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke returns invokeSuspend's value directly, and here that value is always Unit.
        return ((MyTrainingEventHandler) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Singleton actions are matched by equality and actions with a payload by instanceof. The
        // first matching branch wins.
        if (Intrinsics.areEqual(this.event, ResetAction.INSTANCE)) {
            // Mask 6 applies defaults to filterOptions and the list, so the published state is
            // loading with a fresh FilterOptions and an empty list.
            this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
            // Flips the favorite filter relative to its current value, so two of these actions in
            // a row restore it.
            this.viewModel.filterOptions.setFavorite(!this.viewModel.filterOptions.getFavorite());
            this.viewModel.applyFilters(this.viewModel.filterOptions);
        } else if (this.event instanceof SearchTextAction) {
            this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
            // The filter object is changed in place, so applyFilters receives the same object the
            // view model keeps.
            this.viewModel.filterOptions.setSearchText(((SearchTextAction) this.event).searchText);
            this.viewModel.applyFilters(this.viewModel.filterOptions);
        } else if (this.event instanceof MyTrainingTypeAction) {
            this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
            this.viewModel.filterOptions.setMyTrainingType(((MyTrainingTypeAction) this.event).trainingType);
            this.viewModel.applyFilters(this.viewModel.filterOptions);
        } else if (this.event instanceof OrderByAction) {
            this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
            this.viewModel.filterOptions.setOrderBy(((OrderByAction) this.event).orderBy);
            this.viewModel.applyFilters(this.viewModel.filterOptions);
        } else if (Intrinsics.areEqual(this.event, NoArgAction.resetFilters)) {
            this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
            // Builds a new FilterOptions that keeps only the search text. Favorite goes back to
            // false, and type and order go back to NONE.
            FilterOptions filterOptions = new FilterOptions(this.viewModel.filterOptions.getSearchText(), false, MyTrainingType.NONE, MyTrainingOrderBy.NONE);
            // The assignment replaces the view model's filters before applyFilters receives them,
            // so later actions change the new object.
            this.viewModel.applyFilters(this.viewModel.filterOptions = filterOptions);
        } else if (Intrinsics.areEqual(this.event, NoArgAction.clearOrderBy)) {
            // Re-filters only when an order is set. Otherwise nothing reloads, and the action is
            // echoed as a UI event whose loading is false.
            if (this.viewModel.filterOptions.getOrderBy() != MyTrainingOrderBy.NONE) {
                this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
                this.viewModel.filterOptions.setOrderBy(MyTrainingOrderBy.NONE);
                this.viewModel.applyFilters(this.viewModel.filterOptions);
            } else {
                // Mask 1 leaves bit 2 clear, so the event carries this action.
                this.viewModel.trainingListState.setValue(new MyTrainingUiEvent(this.event, 1));
            }
        } else if (Intrinsics.areEqual(this.event, NoArgAction.clearMyTrainingType)) {
            // Same pattern as clearOrderBy, checked against the training type.
            if (this.viewModel.filterOptions.getMyTrainingType() != MyTrainingType.NONE) {
                this.viewModel.screenState.setValue(new MyTrainingUiState(true, null, null, 6));
                this.viewModel.filterOptions.setMyTrainingType(MyTrainingType.NONE);
                this.viewModel.applyFilters(this.viewModel.filterOptions);
            } else {
                this.viewModel.trainingListState.setValue(new MyTrainingUiEvent(this.event, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
