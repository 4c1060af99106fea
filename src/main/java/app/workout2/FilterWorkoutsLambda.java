/*
 * Coroutine body that works out which of the SelfAssignedViewModel's workouts match the chosen
 * filters and returns them as a list, without changing the view model. Selected tags take
 * precedence: when any tag is selected, workout type is ignored. With no tags selected, the full
 * workout list is returned only when the type set contains WORKOUT. In every other case the result
 * is an empty list.
 */
package app.workout2;

import kotlin.Unit;
import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilterWorkoutsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FiltersSelected filtersSelected;
   public final SelfAssignedViewModel viewModel;

   public FilterWorkoutsLambda(FiltersSelected filtersSelected, SelfAssignedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.filtersSelected = filtersSelected;
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new FilterWorkoutsLambda(this.filtersSelected, this.viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((FilterWorkoutsLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Default result for the case of no selected tags and no WORKOUT type.
      Object filtered = CollectionsKt.emptyList();
      if (!this.filtersSelected.getTagsSelected().isEmpty()) {
         // Only the first selected entry is checked for the special id, so "-1" in a later
         // position falls through to plain tag matching.
         TagItem firstTag = CollectionsKt.firstOrNull(this.filtersSelected.getTagsSelected());
         // a first tag with id "-1" keeps every workout that has at least one tag
         if (Intrinsics.areEqual(firstTag != null ? firstTag.getId() : null, "-1")) {
            Iterable workouts = this.viewModel.getListData().getWorkouts();
            Collection tagged = new ArrayList();
            for (Object workout : workouts) {
               if (!((SelfAssignedWorkout) workout).getTags().isEmpty()) {
                  tagged.add(workout);
               }
            }
            filtered = tagged;
         } else {
            Iterable tagsSelected = this.filtersSelected.getTagsSelected();
            // Collects the tag strings once so each workout is matched against plain strings; the
            // list is presized to the selection size, or 10 when the size is unknown.
            ArrayList selectedTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsSelected, 10));
            for (Object tagItem : tagsSelected) {
               selectedTags.add(((TagItem) tagItem).getTag());
            }
            Iterable workouts = this.viewModel.getListData().getWorkouts();
            Collection matching = new ArrayList();
            // Each workout is added at most once, on its first matching tag; e.g. selected
            // ["legs", "core"] and workout tags ["core", "legs"] adds it after "core" and the
            // break skips "legs".
            for (Object workout : workouts) {
               List<String> tags = ((SelfAssignedWorkout) workout).getTags();
               for (String tag : tags) {
                  if (selectedTags.contains(tag)) {
                     matching.add(workout);
                     break;
                  }
               }
            }
            filtered = matching;
         }
      } else if (this.filtersSelected.getWorkoutType().contains(WorkoutType.WORKOUT)) {
         // With no tags selected and WORKOUT in the type set, the whole list from getWorkouts() is
         // returned unfiltered.
         filtered = this.viewModel.getListData().getWorkouts();
      }

      return filtered;
   }
}
