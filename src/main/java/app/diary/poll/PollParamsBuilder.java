/*
 * Turns the view model's current poll state into the request sent when answering a poll. For each
 * item, in order, it makes a QuestionAndAnswer from the observation, the chosen answer id and the
 * question id. It then wraps the list together with the view model's pollId in a ParamsAnswerPoll,
 * which is the coroutine's result. invoke goes through create and runs the new instance with Unit.
 */
package app.diary.poll;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class PollParamsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PollViewModel2 viewModel;

    public PollParamsBuilder(PollViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollParamsBuilder(this.viewModel, completion);
    }

    @java.lang.Override
    public final Object invoke(Object scope, Object completion) {
        return ((PollParamsBuilder) this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PollViewModel2 pollViewModel = this.viewModel;
        // Until the view model's pollId is assigned, it holds "-1".
        String s = pollViewModel.pollId;
        Iterable pollItems = pollViewModel.pollState.customPoll;

        Collection answers = new ArrayList(CollectionsKt.collectionSizeOrDefault(pollItems, 10));
        for (CustomPollItem item : (Iterable<CustomPollItem>) pollItems) {
            Answer itemAnswer = item.answer;
            // An unanswered item, or an answer whose id is null, is sent as "-1"; an answer with
            // id "7" is sent as "7".
            String idAnswer = itemAnswer == null || itemAnswer.getIdAnswer() == null ? "-1" : item.answer.getIdAnswer();
            String idQuestion = item.question.getIdQuestion();
            // A null observation is sent as an empty string, so the observation in each pair is
            // never null.
            answers.add(new QuestionAndAnswer((item.observation == null ? "" : item.observation), idAnswer, idQuestion));
        }
        ArrayList answerList = new ArrayList(answers);
        // The second argument is given its default value, null.
        return new ParamsAnswerPoll(s, null, answerList);
    }
}
