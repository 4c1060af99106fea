/*
 * Carries suspend state for NotificationSettingsRepository.setNotificationsEnabled: invokeSuspend
 * saves the delivered result, marks label with its sign bit, then calls setNotificationsEnabled
 * again with false and itself as the continuation.
 */
package app.account.usecase;

public final class PushUnregisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final NotificationSettingsRepository outer;
    public Object result;

    public PushUnregisterContinuation(NotificationSettingsRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.setNotificationsEnabled(false, this);
    }
}
