/*
 * Builds the starting state for a poll: one CustomPollItem per question, in the order the poll
 * lists them, each with a null answer and a null observation, returned as a new CustomPollState.
 * invoke goes through create, which passes the same pollItem to a fresh instance bound to the
 * completion, and runs that instance with Unit.
 */
package app.diary.poll;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class QuestionsMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PollDataItem pollItem;

    public QuestionsMapper(PollDataItem pollItem, Continuation completion) {
        super(2, completion);
        this.pollItem = pollItem;
    }

    @java.lang.Override
    public final Continuation create(Object value, Continuation completion) {
        return new QuestionsMapper(this.pollItem, completion);
    }

    @java.lang.Override
    public final Object invoke(Object scope,
                         Object completion) {
        return ((QuestionsMapper) this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable questions = this.pollItem.getQuestions();

        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
        // A poll with no questions yields an empty state; the null answers and observations later
        // become "-1" and an empty string in PollParamsBuilder.
        for (Question question : (Iterable<Question>) questions) {
            items.add(new CustomPollItem(question, null, null));
        }

        return new CustomPollState(items);
    }
}
