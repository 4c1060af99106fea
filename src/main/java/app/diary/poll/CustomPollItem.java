/*
 * Immutable value pairing one poll question with an optional chosen answer and an optional
 * free-text observation. Only the question is required: the constructor rejects a null question,
 * while answer and observation may be null. Equality, hashing and the text form all use the three
 * fields in the order question, answer, observation, so two items match only when every field
 * matches.
 */
package app.diary.poll;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

public final class CustomPollItem {
    public final Answer answer;
    public final String observation;
    public final Question question;

    /**
     * A null question fails here, which is why hashCode can call question.hashCode() without its
     * own null check.
     */
    public CustomPollItem(Question question, Answer answer, String observation) {
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.answer = answer;
        this.observation = observation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPollItem)) {
            return false;
        }
        CustomPollItem customPollItem = (CustomPollItem) obj;
        if (!Intrinsics.areEqual(this.question, customPollItem.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, customPollItem.answer)) {
            return false;
        }
        return Intrinsics.areEqual(this.observation, customPollItem.observation);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.question.hashCode() * 31;
        Answer answer = this.answer;
        int i = 0;
        // A null answer and a null observation each add 0, so an item holding only a question
        // hashes to question.hashCode() * 961.
        int hashCode2 = (hashCode + (answer == null ? 0 : answer.hashCode())) * 31;
        String str = this.observation;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomPollItem(question=");
        builder.append(this.question);
        builder.append(", answerSelected=");
        builder.append(this.answer);
        builder.append(", observation=");
        builder.append(this.observation);
        builder.append(")");
        return builder.toString();
    }
}
