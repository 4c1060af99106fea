/*
 * Suspend state for SettingsRepository.updateBodyMetrics: invokeSuspend stores the resumed value,
 * marks label with its sign bit and calls updateBodyMetrics again with a null argument and itself;
 * config and savedOwner hold values across suspension and invokeSuspend leaves them alone.
 */
package app.account.usecase;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

public final class BasculeSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BasculeConfig config;
    public SettingsRepository savedOwner;
    public int label;
    public final SettingsRepository outer;
    public Object result;

    public BasculeSettingsContinuation(SettingsRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateBodyMetrics(null, this);
    }
}
