/*
 * View model for the pre-configuration step, holding the icebreaker source and a configLaterState
 * flow of ConfigLaterEvent values that starts with all flags false.
 */
package icebreaker.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.SettingsRepository;
import app.icebreaker2.IcebreakerRemoteSource;

public final class PreConfigViewModel extends BaseViewModel {
    public final MutableStateFlow configLaterState;
    public final IcebreakerRemoteSource icebreakerRepository;

    public PreConfigViewModel(SettingsRepository settingsRepository, IcebreakerRemoteSource icebreakerRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        this.icebreakerRepository = icebreakerRepository;
        // Mask 7 forces loading, success and error to false, whatever the arguments.
        this.configLaterState = StateFlowKt.MutableStateFlow(new ConfigLaterEvent(false, false, false, 7));
    }
}
