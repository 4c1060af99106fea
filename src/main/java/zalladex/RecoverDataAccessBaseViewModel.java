package zalladex;

import androidx.lifecycle.ViewModel;

import app.customization.CustomAppRepository;

/**
 * Shared base for recover-access view models; subclasses decide how a recovery request and a reset
 * update their state.
 */
public abstract class RecoverDataAccessBaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public RecoverDataAccessBaseViewModel(CustomAppRepository customAppRepository) {
        this.customAppRepository = customAppRepository;
    }

    /**
     * Starts recovery for the given address.
     */
    public abstract void requestRecovery(String email);

    public abstract void resetState();
}
