/*
 * Base type for the recover-access view models. It holds the custom app configuration and leaves
 * requestRecovery and resetState to subclasses.
 */
package zalladex;

import androidx.lifecycle.ViewModel;

import app.customization.CustomAppConfig;

public abstract class RecoverDataAccessBaseViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;

    public RecoverDataAccessBaseViewModel(CustomAppConfig customAppRepository) {
        this.customAppRepository = customAppRepository;
    }

    public abstract void requestRecovery(String email);

    public abstract void resetState();
}
