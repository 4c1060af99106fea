/*
 * Filters an exercise bank list by the selected muscle groups, by a search text, by both, or by
 * neither. The view model's selectedExercises holds group ids, and these are matched against each
 * item's getIdGroupMuscle. Text matching ignores accents and case and requires every search word
 * to appear somewhere in the title. The filtered list becomes the coroutine's result.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FilterExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input list; it is never modified, and a new list is built whenever a filter applies.
     */
    public final List<ExerciseBankItem> $exercises;
    /**
     * Null or empty disables text filtering.
     */
    public final String $searchText;
    public final ExercisesBankViewModel this$0;

    public FilterExercisesCoroutine(ExercisesBankViewModel exercisesBankViewModel, String str, List<ExerciseBankItem> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exercisesBankViewModel;
        this.$searchText = str;
        this.$exercises = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterExercisesCoroutine(this.this$0, this.$searchText, this.$exercises, completion);
    }

    /**
     * Unlike the callback-based builders, this hands back the value of invokeSuspend, which is the
     * filtered list.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FilterExercisesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<ExerciseBankItem> arrayList = this.$exercises;
        // Both filters active: an item must belong to a selected group and match every search
        // word.
        if (!this.this$0.selectedExercises.isEmpty() && this.$searchText != null && this.$searchText.length() != 0) {
            arrayList = new ArrayList<>();
            byGroupAndText:
            for (ExerciseBankItem exerciseBankItem : this.$exercises) {
                // Group ids are boxed to Integer so contains compares by value with the ids stored
                // in selectedExercises.
                if (this.this$0.selectedExercises.contains(Integer.valueOf(exerciseBankItem.getIdGroupMuscle()))) {
                    // Accent-insensitive match: every word of the search must appear in the title.
                    String normalizedSearch = Normalizer.normalize(this.$searchText, Normalizer.Form.NFD);
                    // Removes nonspacing marks left by NFD, so "Prés" becomes "Pres" and then
                    // matches "Press" as well.
                    String strippedSearch = Pattern.compile("\\p{Mn}+").matcher(normalizedSearch).replaceAll("");
                    // Splits on single spaces only, so double spaces give empty words. A search of
                    // only spaces trims to "", which splits to [""], and every title contains "",
                    // so such a search filters nothing by text.
                    List words = StringsKt.split(StringsKt.trim((CharSequence) strippedSearch).toString(), new String[]{" "}, false, 0);
                    for (String word : (List<String>) words) {
                        String normalizedTitle = Normalizer.normalize(exerciseBankItem.getTitle(), Normalizer.Form.NFD);
                        Pattern titlePattern = Pattern.compile("\\p{Mn}+");
                        String strippedTitle = titlePattern.matcher(normalizedTitle).replaceAll("");
                        // Case-insensitive substring test on the accent-stripped title. Example:
                        // words ["pres", "banc"] both occur in "Press de banca", so the item is
                        // kept.
                        if (!StringsKt.contains(strippedTitle, word, true)) {
                            // One missing word skips the item without adding it.
                            continue byGroupAndText;
                        }
                    }
                    arrayList.add(exerciseBankItem);
                }
            }
        } else if (this.this$0.selectedExercises.isEmpty() && this.$searchText != null && this.$searchText.length() != 0) {
            // Text only: no groups are selected, so every item is tested against the search words.
            arrayList = new ArrayList<>();
            byText:
            for (ExerciseBankItem exerciseBankItem2 : this.$exercises) {
                String normalizedSearch = Normalizer.normalize(this.$searchText, Normalizer.Form.NFD);
                String strippedSearch = Pattern.compile("\\p{Mn}+").matcher(normalizedSearch).replaceAll("");
                List words = StringsKt.split(StringsKt.trim((CharSequence) strippedSearch).toString(), new String[]{" "}, false, 0);
                for (String word : (List<String>) words) {
                    String normalizedTitle = Normalizer.normalize(exerciseBankItem2.getTitle(), Normalizer.Form.NFD);
                    Pattern titlePattern = Pattern.compile("\\p{Mn}+");
                    String strippedTitle = titlePattern.matcher(normalizedTitle).replaceAll("");
                    if (!StringsKt.contains(strippedTitle, word, true)) {
                        continue byText;
                    }
                }
                arrayList.add(exerciseBankItem2);
            }
        } else if (!this.this$0.selectedExercises.isEmpty()) {
            // Groups only: the search text is null or empty, so items are kept by muscle group id
            // alone.
            arrayList = new ArrayList<>();
            for (ExerciseBankItem exerciseBankItem3 : this.$exercises) {
                if (this.this$0.selectedExercises.contains(Integer.valueOf(exerciseBankItem3.getIdGroupMuscle()))) {
                    arrayList.add(exerciseBankItem3);
                }
            }
        }
        // With no groups selected and no search text, the same input list instance comes back
        // unfiltered.
        return arrayList;
    }
}
