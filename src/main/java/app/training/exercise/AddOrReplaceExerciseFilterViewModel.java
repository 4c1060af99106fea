/*
 * Filters a cached exercise list and a cached activities-and-sports catalog for the add-or-replace
 * screen, and posts each result on filterEvents. The two load methods start a coroutine in the
 * view model scope only when the cache is missing, or when the requested group differs from the
 * loaded one. Otherwise they filter in memory at once. Every filter writes its lists into the
 * single ElementsToAddOrReplace held here and posts that same instance, so observers always get
 * one shared object. While a cache is still null, its filter method posts null instead.
 */
package app.training.exercise;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import app.diary.mapper.DiaryActionMapper;
import kotlin.Unit;
import app.network.coroutines.AddOrReplaceExerciseRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.account.usecase.SettingsRepository;
import kotlin.text.StringsKt;
import app.ui.ExerciseConstants;
import app.ui.ScreenComposables;
import app.ui.SingleLiveEvent;

public final class AddOrReplaceExerciseFilterViewModel extends ViewModel {
   /**
    * Catalog of activities and sports, null until loaded; while null, loadActivitiesAndSports
    * fetches instead of filtering and filterActivitiesAndSports posts null.
    */
   public GetActivitiesAndSportsCenter activitiesAndSports;
   public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepository;
   /**
    * The one result object; each filter call replaces lists inside it rather than building a new
    * one.
    */
   public final ElementsToAddOrReplace elementsToAddOrReplace;
   /**
    * Exercise list of the loaded group; it is never narrowed in place, since each filter builds a
    * new list from it, so clearing the filter brings back every item.
    */
   public ExercisesObjectiveFilterList exercisesFilterList;
   public final SingleLiveEvent<ElementsToAddOrReplace> filterEvents;
   public final SingleLiveEvent<Boolean> loadEvents;
   public final SettingsRepository settingsRepository;
   /**
    * Group id of the loaded exercise list, compared with the requested group id in
    * loadExercisesForFilter; null always forces a load.
    */
   public Integer selectedMuscleGroupId;

   public AddOrReplaceExerciseFilterViewModel(ElementsToAddOrReplace elementsToAddOrReplace, AddOrReplaceExerciseRepository addOrReplaceExerciseRepository, SettingsRepository settingsRepository) {
      super();
      // The null checks run before any field is assigned, so a missing dependency throws during
      // construction.
      Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
      Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      this.elementsToAddOrReplace = elementsToAddOrReplace;
      this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
      this.settingsRepository = settingsRepository;
      this.filterEvents = new SingleLiveEvent<>();
      this.loadEvents = new SingleLiveEvent<>();
   }

   // A muscle group id of -1 means no group filter; an empty query means no text filter.
   public final void filterExercises(int muscleGroupId, String query) {
      // Starts from the full list; each branch below swaps in a filtered copy, and with group -1
      // and no text none applies and the full list is posted.
      ArrayList exercises = this.exercisesFilterList;
      MutableLiveData events = this.filterEvents;
      Unit result;
      if (exercises != null) {
         // Group and text: an item must belong to the group and contain the text in its title or
         // its muscle-group name. Example: group 3 and query "biceps" keeps a group 3 item titled
         // "Curl" whose group name is "Biceps", but drops an item of group 5.
         if (muscleGroupId != -1 && query != null && query.length() != 0) {
            ArrayList filtered = new ArrayList();
            for (Object element : exercises) {
               ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem)element;
               // Both sides pass through removeDiacritics, and contains is called with ignoreCase
               // true, so letter case never decides a match.
               if (item.getIdGroupMuscle() == muscleGroupId
                     && (StringsKt.contains(ScreenComposables.removeDiacritics(item.getTitle()), ScreenComposables.removeDiacritics(query), true)
                     || StringsKt.contains(ScreenComposables.removeDiacritics(item.getGroupMuscle()), ScreenComposables.removeDiacritics(query), true))) {
                  filtered.add(element);
               }
            }

            exercises = filtered;
         } else if (muscleGroupId == -1 && query != null && query.length() != 0) {
            ArrayList filtered = new ArrayList();
            for (Object element : exercises) {
               ExercisesObjectiveFilterItem item = (ExercisesObjectiveFilterItem)element;
               if (!StringsKt.contains(ScreenComposables.removeDiacritics(item.getTitle()), ScreenComposables.removeDiacritics(query), true)
                     && !StringsKt.contains(ScreenComposables.removeDiacritics(item.getGroupMuscle()), ScreenComposables.removeDiacritics(query), true)) {
                  continue;
               }

               filtered.add(element);
            }

            exercises = filtered;
         } else if (muscleGroupId != -1 && (query == null || query.length() == 0)) {
            ArrayList filtered = new ArrayList();
            for (Object element : exercises) {
               if (((ExercisesObjectiveFilterItem)element).getIdGroupMuscle() == muscleGroupId) {
                  filtered.add(element);
               }
            }

            exercises = filtered;
         }

         ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
         // When no branch applied, this passes exercisesFilterList itself, not a copy.
         elements.replaceExerciseList(exercises);
         events.setValue(elements);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // result is null only when no exercise list is loaded, so observers of filterEvents must
      // handle a null value.
      if (result == null) {
         events.setValue(null);
      }

   }

   // A category id of -1 shows activities and sports, 13 shows only sports, any other id only activities.
   public final void filterActivitiesAndSports(int categoryId, String query) {
      GetActivitiesAndSportsCenter center = this.activitiesAndSports;
      MutableLiveData events = this.filterEvents;
      Unit result;
      if (center != null) {
         ElementsToAddOrReplace elements = this.elementsToAddOrReplace;
         // Group -1 with text filters activities and sports separately by name, and both lists in
         // the result are replaced.
         if (categoryId == -1 && query != null && query.length() != 0) {
            ArrayList<Activity> activities = new ArrayList<>();
            ArrayList matchingActivities = new ArrayList();
            for (Object element : center.getActivities()) {
               if (StringsKt.contains(ScreenComposables.removeDiacritics(((Activity)element).getName()), ScreenComposables.removeDiacritics(query), true)) {
                  matchingActivities.add(element);
               }
            }

            // Matches go through an array into a fresh list, keeping catalog order.
            CollectionsKt.addAll(activities, (Activity[]) matchingActivities.toArray(new Activity[0]));
            elements.replaceActivities(activities);
            ArrayList<Sport> sports = new ArrayList<>();
            ArrayList matchingSports = new ArrayList();
            for (Object element : center.getSports()) {
               if (StringsKt.contains(ScreenComposables.removeDiacritics(((Sport)element).getName()), ScreenComposables.removeDiacritics(query), true)) {
                  matchingSports.add(element);
               }
            }

            CollectionsKt.addAll(sports, (Sport[]) matchingSports.toArray(new Sport[0]));
            elements.replaceSports(sports);
            events.setValue(elements);
         } else if (categoryId == -1 && (query == null || query.length() == 0)) {
            ArrayList<Activity> activities = new ArrayList<>();
            activities.addAll(center.getActivities());
            elements.replaceActivities(activities);
            ArrayList<Sport> sports = new ArrayList<>();
            sports.addAll(center.getSports());
            elements.replaceSports(sports);
            events.setValue(elements);
         } else {
            DiaryActionMapper actionMapper = DiaryActionMapper.INSTANCE;
            // Category 13 replaces only the sports in the result, and any other id only the
            // activities; this call does not touch the other list.
            if (categoryId == 13) {
               ArrayList sports = new ArrayList();
               ArrayList source;
               if (query != null && query.length() != 0) {
                  source = new ArrayList();
                  for (Object element : center.getSports()) {
                     if (StringsKt.contains(ScreenComposables.removeDiacritics(((Sport)element).getName()), ScreenComposables.removeDiacritics(query), true)) {
                        source.add(element);
                     }
                  }
               } else {
                  // Without text the whole sports list is taken and then copied into the new list.
                  source = center.getSports();
               }

               sports.addAll(source);
               elements.replaceSports(sports);
               events.setValue(elements);
            } else {
               ArrayList activities = new ArrayList();
               ArrayList source;
               if (query != null && query.length() != 0) {
                  source = new ArrayList();
                  for (Object element : center.getActivities()) {
                     if (StringsKt.contains(ScreenComposables.removeDiacritics(((Activity)element).getName()), ScreenComposables.removeDiacritics(query), true)) {
                        source.add(element);
                     }
                  }
               } else {
                  source = center.getActivities();
               }

               activities.addAll(source);
               elements.replaceActivities(activities);
               events.setValue(elements);
            }
         }

         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         events.setValue(null);
      }

   }

   // Reloads the exercise list when the group differs from the loaded one, otherwise filters the cached list.
   public final void loadExercisesForFilter(int groupId, int muscleGroupId, String query) {
      Integer loadedGroupId = this.selectedMuscleGroupId;
      // The null test comes first, so the Integer is never unboxed while null. Example: with group
      // 4 loaded, a request for 4 filters in memory and a request for 7 launches a load.
      if (loadedGroupId == null || groupId != loadedGroupId) {
         // The load starts at once in the view model scope and receives this view model and all
         // three filter arguments, so applying the filter after loading is left to it.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadExercisesObjectiveFilterKt.loadExercisesObjectiveFilter(this, groupId, muscleGroupId, query, continuation));
      } else {
         this.filterExercises(muscleGroupId, query);
      }

   }

   public final void loadActivitiesAndSports(int categoryId, String query) {
      // Only a missing catalog triggers a load; the category is not part of the check, so a change
      // of category filters the same catalog.
      if (this.activitiesAndSports == null) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadActivitiesAndSportsCenterKt.loadActivitiesAndSportsCenter(this, categoryId, query, continuation));
      } else {
         this.filterActivitiesAndSports(categoryId, query);
      }

   }

   // The filtered elements as the add-or-replace screen observes them; the same channel as filterEvents.
   public final SingleLiveEvent<ElementsToAddOrReplace> getElementsToAddOrReplaceLD() {
      return this.filterEvents;
   }

   // Result of the last add or replace, as the screen observes it; the same channel as loadEvents.
   public final SingleLiveEvent<Boolean> getSelectionActionItem() {
      return this.loadEvents;
   }

   // By-name filter: activities and sports of the given sub-filter (-1 both, 13 sports) matching the text.
   public final void filterExercisesByName(int subFilterId, String filterText) {
      this.loadActivitiesAndSports(subFilterId, filterText);
   }

   // Category filter: the exercises of the category, narrowed to the sub-filter group and the text.
   public final void filterExercisesByCategory(int filterType, int subFilterId, String filterText) {
      this.loadExercisesForFilter(filterType, subFilterId, filterText);
   }
}
