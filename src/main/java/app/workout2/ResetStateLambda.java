/*
 * Coroutine body that resets the QR integration state of a WorkoutExerciseViewModel. It publishes
 * a WorkoutIntegrationState2 in which every flag is false.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;

   public ResetStateLambda(WorkoutExerciseViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ResetStateLambda(this.viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ResetStateLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Runs straight through with no suspension point and returns Unit.
    */
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Mask 97 is 1 + 32 + 64, which forces loading, showSyncDataSuccess and showSyncDialog to
      // false; the other four come from false arguments, so all seven end up false.
      this.viewModel.qrStateFlow.setValue(new WorkoutIntegrationState2(false, false, false, false, false, false, false, 97));
      return Unit.INSTANCE;
   }
}
