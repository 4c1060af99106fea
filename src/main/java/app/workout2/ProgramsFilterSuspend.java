/*
 * Coroutine body that picks the self-assigned programs matching the selected filters from the view
 * model's list data and returns them. Selected tags take priority: the special first tag keeps
 * every tagged program, while other tags keep programs sharing at least one tag string. With no
 * tags selected, the whole program list is returned when the workout types include PROGRAMS, and
 * an empty list otherwise.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgramsFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FiltersSelected filters;
    public final SelfAssignedViewModel viewModel;

    public ProgramsFilterSuspend(
            FiltersSelected filtersSelected,
            SelfAssignedViewModel selfAssignedViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.filters = filtersSelected;
        this.viewModel = selfAssignedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgramsFilterSuspend(this.filters, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgramsFilterSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // true ^ x is a boolean negation, so this is true when at least one tag is selected.
        boolean hasSelectedTags = true ^ this.filters.getTagsSelected().isEmpty();
        SelfAssignedViewModel model = viewModel;
        List filteredPrograms = EmptyList.INSTANCE;
        if (hasSelectedTags) {
            // Only the first selected tag is checked for the special id; when it matches, the
            // other selected tags are ignored.
            TagItem tagItem = CollectionsKt.firstOrNull(this.filters.getTagsSelected());
            // A first tag with id "-1" keeps every program that has any tag.
            if (Intrinsics.areEqual(tagItem != null ? tagItem.getId() : null, "-1")) {
                Iterable<SelfAssignedProgram> programs = model.getListData().getPrograms();
                filteredPrograms = new ArrayList();
                for (SelfAssignedProgram selfAssignedProgram : programs) {
                    if (!selfAssignedProgram.getTags().isEmpty()) {
                        filteredPrograms.add(selfAssignedProgram);
                    }
                }
            } else {
                Iterable tagsSelected = this.filters.getTagsSelected();
                // Collects the tag strings of the selection, sized up front from the selection's
                // size, or 10 if it is not a collection; matching below is by tag string, not by
                // id.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tagsSelected, 10));
                Iterator it = tagsSelected.iterator();
                while (it.hasNext()) {
                    arrayList.add(((TagItem) it.next()).getTag());
                }
                Iterable<SelfAssignedProgram> programs2 = model.getListData().getPrograms();
                filteredPrograms = new ArrayList();
                for (SelfAssignedProgram selfAssignedProgram2 : programs2) {
                    // Programs with no tags are skipped. For a selection of "a" and "b", a program
                    // tagged "b" and "c" is kept and one with no tags is not; the break adds a
                    // program at most once even when several of its tags match.
                    List<String> tags = selfAssignedProgram2.getTags();
                    if (!tags.isEmpty()) {
                        Iterator<String> it2 = tags.iterator();
                        while (it2.hasNext()) {
                            if (arrayList.contains(it2.next())) {
                                filteredPrograms.add(selfAssignedProgram2);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (this.filters.getWorkoutType().contains(WorkoutType.PROGRAMS)) {
            // Returns getPrograms() unfiltered; when neither branch applies, the empty list set
            // above is returned. Both filtering branches keep the source order.
            filteredPrograms = model.getListData().getPrograms();
        }
        return filteredPrograms;
    }
}
