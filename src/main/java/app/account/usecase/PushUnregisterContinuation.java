package app.account.usecase;

/**
 * Suspend state for NotificationSettingsRepository.setNotificationsEnabled; the false argument is
 * ignored on resume, where the stored label decides the step.
 */
public final class PushUnregisterContinuation extends hh.c_2 {
    public int label;
    public final NotificationSettingsRepository outer;
    public Object result;

    public PushUnregisterContinuation(NotificationSettingsRepository outer, fh.e_2 completion) {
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
