package app.qr.viewmodels;

import androidx.lifecycle.ViewModel;

import app.customization.CustomAppConfig;

/**
 * Written for QrAuthViewModel, which extends it: the first commit names it and holds no file for it.
 * Base of the screens that take the centre's custom app configuration (colours, texts).
 */
public abstract class CustomAppBaseViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;

    public CustomAppBaseViewModel(CustomAppConfig customAppRepository) {
        this.customAppRepository = customAppRepository;
    }
}
