/*
 * Coroutine body that puts PreviewSelfAssignedViewModel into a new WorkoutTemplateUiState and then
 * starts HandleFetchResultLambda as a separate job in the view-model scope. The second job is
 * launched, not awaited, so this body returns Unit straight away and the fetch result is handled
 * later.
 */
package app.workout2;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import support.KotlinSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeWorkoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewSelfAssignedViewModel viewModel;

   public ResumeWorkoutLambda(PreviewSelfAssignedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object p1, Continuation completion) {
      return new ResumeWorkoutLambda(viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ResumeWorkoutLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Set before the follow-up job is launched, so that job starts after this state is in place.
      this.viewModel.mutableUiState.setValue(new WorkoutTemplateUiState(30, null, true, false, false, false));
      // Uses the view model's own scope, so the follow-up job is cancelled along with the view
      // model.
      KotlinSupport.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new HandleFetchResultLambda(this.viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
