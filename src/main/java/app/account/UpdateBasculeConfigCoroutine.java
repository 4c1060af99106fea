package app.account;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import common.result.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written for BasculeConfigClickListener's save: the first commit names it and holds no file for it.
 * Sends the scale settings through SettingsRepository.updateBodyMetrics (which keeps them with the
 * member's data once the server took them). Kept settings are the member's confirmed ones, which the
 * weigh screen asks for, and end the save on loadingEvent; a refused one is told on errorEvent.
 */
public final class UpdateBasculeConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeightUnitViewModel viewModel;
    public final BasculeConfig basculeConfig;
    public int label;

    public UpdateBasculeConfigCoroutine(HeightUnitViewModel viewModel, BasculeConfig basculeConfig, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.basculeConfig = basculeConfig;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateBasculeConfigCoroutine(this.viewModel, this.basculeConfig, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateBasculeConfigCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = this.viewModel.settingsRepository.updateBodyMetrics(this.basculeConfig, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        if (result instanceof Success) {
            this.viewModel.basculeConfigRepository.basculeConfigPreferences.saveResponse(true);
            this.viewModel.loadingEvent.setValue(false);
        } else {
            this.viewModel.errorEvent.setValue(((common.result.Error) result).exception.getMessage());
        }
        return Unit.INSTANCE;
    }
}
