/*
 * Coroutine body that reacts to a successful profile save. When the IcebreakerProfileEvents read
 * from uiState report success, it logs an analytics event if the member had not yet set up a
 * public profile, then either hands the showMyPublicProfile value to onComplete in the complete
 * flow, or switches the screen state to ActiveState and launches RefreshSuspendLambda with the
 * bottom sheet state otherwise. It finishes by replacing the view model's eventsState. The body
 * never suspends, so each run completes in one pass.
 */
package app.ui.servicedetail;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;

import com.google.firebase.analytics.FirebaseAnalytics;

import icebreaker.profile.IcebreakerBaseViewModel;
import icebreaker.profile.IcebreakerProfileEvents;
import icebreaker.profile.IcebreakerProfileState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PublicProfileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $profileState;
    public final MutableState $state;
    /**
     * Bottom sheet state passed to RefreshSuspendLambda.
     */
    public final ModalBottomSheetState $useCase;
    public final IcebreakerBaseViewModel $viewModel;
    public final Context appContext;
    /**
     * Scope that runs the refresh launched outside the complete flow.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Chooses between calling onComplete and switching to ActiveState after a successful save.
     */
    public final boolean isCompleteFlow;
    /**
     * May be null; then the complete flow calls nothing.
     */
    public final Function1 onComplete;
    /**
     * Read as an IcebreakerProfileEvents whose success flag gates all of the work below.
     */
    public final State uiState;

    public PublicProfileSaveCoroutine(IcebreakerBaseViewModel icebreakerBaseViewModel, Context context, boolean z, Function1 function1, CoroutineScope coroutineScope, State state, State state2, MutableState mutableState, ModalBottomSheetState workoutRepository, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = icebreakerBaseViewModel;
        this.appContext = context;
        this.isCompleteFlow = z;
        this.onComplete = function1;
        this.coroutineScope = coroutineScope;
        this.uiState = state;
        this.$profileState = state2;
        this.$state = mutableState;
        this.$useCase = workoutRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$state;
        ModalBottomSheetState workoutRepository = this.$useCase;
        return new PublicProfileSaveCoroutine(this.$viewModel, this.appContext, this.isCompleteFlow, this.onComplete, this.coroutineScope, this.uiState, this.$profileState, mutableState, workoutRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body directly with Unit; since the body never
        // suspends, Unit is returned once it completes.
        PublicProfileSaveCoroutine publicProfileSaveCoroutine = (PublicProfileSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        publicProfileSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (((IcebreakerProfileEvents) this.uiState.getValue()).success) {
            IcebreakerBaseViewModel icebreakerBaseViewModel = this.$viewModel;
            // The event is logged only while the preferences report no public profile set up, so
            // saves after setup send no event.
            boolean isSetupPublicProfile = icebreakerBaseViewModel.settingsRepository.getMemberPreferences().isSetupPublicProfile();
            Context context = this.appContext;
            if (!isSetupPublicProfile) {
                Intrinsics.checkNotNullParameter(context, "context");
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_save_my_public_profile", null);
            }
            if (this.isCompleteFlow) {
                Function1 function1 = this.onComplete;
                // A null callback is skipped; otherwise it gets the current showMyPublicProfile
                // value from the profile state.
                if (function1 != null) {
                    function1.invoke(((IcebreakerProfileState) this.$profileState.getValue()).showMyPublicProfile);
                }
            } else {
                this.$state.setValue(ActiveState.INSTANCE);
                // The launch only schedules the refresh, so this body goes on to replace the
                // events without waiting for it.
                RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(this.$useCase);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshSuspendLambda);
            }
            // Runs in both flows but only after a success, replacing the events state with a new
            // IcebreakerProfileEvents value.
            icebreakerBaseViewModel.eventsState.setValue(new IcebreakerProfileEvents(false, 15));
        }
        return Unit.INSTANCE;
    }
}
