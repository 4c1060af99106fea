package app.training.exercise;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import app.zalvevex.HealthTestComparator;
import app.network.coroutines.WorkoutService;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

/**
 * Keeps the loaded routine and the flat exercise list built from its first session; routineSession
 * stays null until assigned.
 */
public final class RoutineSessionViewModel extends ViewModel {
   public final ArrayList<Exercise> exercises;
   public final MutableLiveData<Session> sessionLiveData;
   public final SettingsRepository settingsRepository;
   public final WorkoutService trainingRepository;
   public RoutineSession routineSession;
   public final SingleLiveEvent sessionEvents;
   public final SingleLiveEvent<Exercise> exerciseEvents;
   public final SingleLiveEvent messageEvents;

   public RoutineSessionViewModel(SettingsRepository settingsRepository, WorkoutService trainingRepository) {
      super();
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
      this.settingsRepository = settingsRepository;
      this.trainingRepository = trainingRepository;
      this.sessionLiveData = new MutableLiveData<>();
      this.sessionEvents = new SingleLiveEvent<>();
      this.exerciseEvents = new SingleLiveEvent<>();
      this.messageEvents = new SingleLiveEvent<>();
      this.exercises = new ArrayList<>();
   }

   // Appends the warm-up, main and calm-down parts of the first session, each with its circuits moved to the front.
   public static final void collectSessionExercises(RoutineSessionViewModel viewModel) {
      // Does nothing when no routine is set or it has no sessions; otherwise only index 0 is read.
      RoutineSession session = viewModel.routineSession;
      if (session != null && !session.getSessions().isEmpty()) {
         // Appends to the existing list without clearing it, so calling twice duplicates every
         // exercise.
         ArrayList<Exercise> exercises = viewModel.exercises;
         ArrayList<Exercise> warmUpPart = session.getSessions().get(0).getWarmUpPart();
         // Each part is reordered in place before it is appended, so circuits lead within their
         // part and parts keep warm-up, main, calm-down order.
         moveCircuitsToFront(warmUpPart);
         exercises.addAll(warmUpPart);
         ArrayList<Exercise> mainPart = session.getSessions().get(0).getMainPart();
         moveCircuitsToFront(mainPart);
         exercises.addAll(mainPart);
         ArrayList<Exercise> calmDownPart = session.getSessions().get(0).getCalmDownPart();
         moveCircuitsToFront(calmDownPart);
         exercises.addAll(calmDownPart);
      }
   }

   // The exercise list the workout screen shows; it clears it before each reload.
   public final ArrayList<Exercise> getItems() {
      return this.exercises;
   }

   // The collected exercises after each routine load, as the workout screen observes them.
   public final MutableLiveData getState() {
      return this.sessionLiveData;
   }

   // Status code of a workout validation (200 done, 400 nothing left to validate).
   public final SingleLiveEvent getData() {
      return this.sessionEvents;
   }

   // The exercise found again after a cancel, or null when it is gone.
   public final SingleLiveEvent<Exercise> getResult() {
      return this.exerciseEvents;
   }

   // The exercise whose routine was reloaded after it was validated, or null on failure.
   public final SingleLiveEvent getSaveButton() {
      return this.messageEvents;
   }

   // Loads one week of the routine in the view model scope; see RoutineSessionLoadKt.loadRoutineSessionOf.
   public final void loadRoutineSession(int workoutId, int sessionId) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RoutineSessionLoadKt.loadRoutineSessionOf(this, workoutId, sessionId, continuation));
   }

   // Appends the first session's exercises of the loaded routine; see collectSessionExercises.
   public final void collectExercises() {
      collectSessionExercises(this);
   }

   // Moves the circuit exercises, ordered by the comparator, to the start of the list.
   public static void moveCircuitsToFront(ArrayList<Exercise> exercises) {
      (new ArrayList()).addAll(exercises);
      // Non-circuit exercises keep their relative order; only the circuits are pulled out and
      // reinserted.
      ArrayList circuits = new ArrayList();
      Iterator iterator = exercises.iterator();

      while(iterator.hasNext()) {
         Object exercise = iterator.next();
         if (((Exercise)exercise).isCircuit()) {
            circuits.add(exercise);
         }
      }

      if (!circuits.isEmpty()) {
         // removeAll compares by equals, so an exercise equal to a circuit is removed too and the
         // list may shrink.
         List sortedCircuits = CollectionsKt.sortedWith(circuits, new HealthTestComparator(14));
         exercises.removeAll(sortedCircuits);
         // Inserting at 0 puts the sorted circuits ahead, e.g. [a, C2, b, C1] becomes [C1, C2, a,
         // b] if the comparator orders C1 first.
         exercises.addAll(0, sortedCircuits);
      }

   }

   // True when the routine has sessions and the first one has session state 0.
   public final boolean isFirstSessionPending() {
      // Every null, empty or missing step falls through to false; only a non-null first session
      // with state 0 yields true.
      boolean notPending = false;
      RoutineSession routine = this.routineSession;
      boolean pending = notPending;
      Session firstSession;
      if (routine != null) {
         Collection sessions = (Collection)routine.getSessions();
         pending = notPending;
         if (sessions != null) {
            if (sessions.isEmpty()) {
               pending = notPending;
            } else {
               routine = this.routineSession;
               pending = notPending;
               if (routine != null) {
                  List sessionList = routine.getSessions();
                  pending = notPending;
                  if (sessionList != null) {
                     firstSession = (Session)sessionList.get(0);
                     pending = notPending;
                     if (firstSession != null) {
                        byte stateMatches = 0;
                        if (firstSession.getSessionState() == 0) {
                           stateMatches = 1;
                        }

                        pending = notPending;
                        if (stateMatches != 0) {
                           pending = true;
                        }
                     }
                  }
               }
            }
         }
      }

      return pending;
   }
}
