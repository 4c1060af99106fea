package app.diary;

import Af.b0_2;

import Dh.S_2;
import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.DietRepository;
import app.account.usecase.SettingsRepository;

/**
 * Holds the diet screen state, starting from a state with every field at its default.
 */
public final class DietViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final DietRepository dietRepository;
    public final k0_2 stateHolder;
    public final S_2 state;

    public DietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(dietRepository, "dietRepository");
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        // The mask 31 forces all defaults whatever arguments are passed.
        this.stateHolder = X_2.c(new HomeDietUiState(false, false, null, false, false, 31));
        // state is built from stateHolder, so observers see each value the holder receives.
        this.state = new S_2(stateHolder);
    }
}
