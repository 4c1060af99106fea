/*
 * Builds a new poll state in which one question's item carries a given answer and observation
 * text, and every other item keeps its own. invokeSuspend reads the view model's pollState items
 * in order, copies each into a new CustomPollItem and returns the new CustomPollState as its
 * result, without storing it back on the view model. invoke makes a fresh instance bound to the
 * given completion through create, then runs it with Unit.
 */
package app.diary.poll;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class AnswerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Answer answer;
    public final String text;
    public final PollViewModel2 viewModel;
    public final Question question;

    public AnswerUpdater(PollViewModel2 viewModel, Question question, Answer answer, String text, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.question = question;
        this.answer = answer;
        this.text = text;
    }

    @java.lang.Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnswerUpdater(this.viewModel, this.question, this.answer, this.text, completion);
    }

    @java.lang.Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnswerUpdater) this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any item is read.
        ResultKt.throwOnFailure(result);
        Iterable pollItems = this.viewModel.pollState.customPoll;

        // collectionSizeOrDefault gives the source's size as initial capacity when it is a
        // Collection, and 10 otherwise.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(pollItems, 10));
        // Only the item of the answered question takes the new answer and text.
        for (CustomPollItem item : (Iterable<CustomPollItem>) pollItems) {
            Question itemQuestion = item.question;
            // Question ids are compared with Intrinsics.areEqual, so two null ids count as a
            // match, and every item sharing the id gets the new values, not just the first one.
            items.add(new CustomPollItem(itemQuestion,
                    Intrinsics.areEqual(itemQuestion.getIdQuestion(), this.question.getIdQuestion()) ? this.answer : item.answer,
                    Intrinsics.areEqual(item.question.getIdQuestion(), this.question.getIdQuestion()) ? this.text : item.observation));
        }
        return new CustomPollState(items);
    }
}
