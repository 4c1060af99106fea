/*
 * Base for booking view models that also act as SignalR listeners: it keeps the settings, login
 * and centers repositories, copies the customization config from settings, and declares the hooks
 * subclasses implement for reload, dismissal, loading, enabling, error clearing and the title. The
 * static launchLoad$default helper fills defaulted arguments and starts the load coroutine on a
 * BookingViewModel.
 */
package app.booking;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.bookingdialog.BookingDialog;
import app.customization.CustomAppConfig;
import app.signalr.SignalRListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BookingBaseViewModel extends ViewModel implements SignalRListener {
    public final CentersRepository centersRepository;
    public final CustomAppConfig customAppRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;

    public BookingBaseViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.customAppRepository = settingsRepository.customAppRepository;
    }

    public abstract void clearError();

    public abstract String getTitle();

    public abstract void reload();

    public abstract void setEnabled(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void dismiss();

    // Bit 1 of the mask defaults the index to -1, bit 4 defaults the dispatcher to null.
    public static void launchLoad$default(BookingBaseViewModel bookingBaseViewModel, int i, BookingDialog actionDispatcher, int i2) {
        // Because of this cast, only a BookingViewModel may be passed; any other subclass throws
        // ClassCastException here.
        BookingViewModel bookingViewModel = (BookingViewModel) bookingBaseViewModel;
        // Example: mask 5 (bits 1 and 4) ignores both passed values, giving index -1 and a null
        // dispatcher; mask 0 keeps i and the dispatcher as given; bit 2 is not read.
        int index = (i2 & 1) != 0 ? -1 : i;
        BookingDialog dispatcher = (i2 & 4) != 0 ? null : actionDispatcher;
        // getClass() is called only for its side effect of throwing NullPointerException on a null
        // view model before it is used.
        bookingViewModel.getClass();
        // Starts the load in the view model scope, so it is cancelled when the view model is
        // cleared; the third BookingStateUpdateLambda argument is always false here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingStateUpdateLambda(index, bookingViewModel, false, dispatcher, null));
    }
}
