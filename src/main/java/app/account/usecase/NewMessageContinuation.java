/*
 * Suspend state for ChatRepository.onNewMessage: invokeSuspend saves the delivered result, marks
 * label with its sign bit, then calls onNewMessage again with null and itself; the message and
 * savedRef fields are not touched here.
 */
package app.account.usecase;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;

public final class NewMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository outer;
    public NewMessage message;
    public ChatRepository savedRef;

    public NewMessageContinuation(ChatRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.onNewMessage(null, this);
    }
}
