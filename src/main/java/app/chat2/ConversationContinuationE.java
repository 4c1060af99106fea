/*
 * Continuation for ChatRepository.getProfessionalCategories: on resume, the delivered value is
 * stored, label is marked, and the same method runs again with this object.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuationE extends ContinuationImpl {

    public ConversationContinuationE(ChatRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public Object result;
    public int label;
    public final ChatRepository repository;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, so the step count held in the low bits is
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object categories = this.repository.getProfessionalCategories(this);
        return categories;
    }
}
