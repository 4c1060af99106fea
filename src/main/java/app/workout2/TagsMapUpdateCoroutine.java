/*
 * Coroutine body that rebuilds WorkoutFilterViewModel's tagsById from a tag list, keyed by each
 * tag's id, and then reapplies the filters. create copies the captures into a new instance with a
 * new continuation, and invoke runs it.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class TagsMapUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WorkoutFilterViewModel this$0;
    public final List<TagItem> $tags;

    public TagsMapUpdateCoroutine(WorkoutFilterViewModel workoutFilterViewModel, List<TagItem> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutFilterViewModel;
        this.$tags = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagsMapUpdateCoroutine(this.this$0, this.$tags, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TagsMapUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Cleared first so tags missing from the new list do not survive. An empty list leaves
        // tagsById empty.
        this.this$0.tagsById.clear();
        for (TagItem tagItem : this.$tags) {
            this.this$0.tagsById.put(tagItem.getId(), tagItem);
        }
        // Filters run only after the whole map is rebuilt, so they see the new tags. This still
        // happens for an empty list.
        this.this$0.applyFilters();
        return Unit.INSTANCE;
    }
}
