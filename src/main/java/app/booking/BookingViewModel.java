/*
 * Drives the booking details screen of one class. The constructor parses the date, builds the
 * first details state, launches initBooking and connects to the booking hub. User actions (book,
 * reload, refresh, dismiss, clear error) first put a loading or error event into uiState. They
 * then launch a coroutine in viewModelScope that does the work through the data sources. Hub
 * answers arrive through the shared HubConnectionManager, whose listener is this object.
 * onBookingError turns a hub refusal into a dialog event, but only after the screen has resumed.
 * scheduleState, uiState, resumed, countDownTimer and reservationInProgress are shared between
 * these paths.
 */
package app.booking;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.zalnerix.common.entities.api.booking.BookingPermissions;
import com.zalnerix.common.entities.api.booking.CancelationGuestItem;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.api.booking.ScheduleDto;
import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.booking.data.AccessValidationSource;
import app.booking.data.CalendarDataSource;
import app.booking.data.CancelBookingSource;
import app.booking.data.DeleteFavoriteSource;
import app.booking.data.IdRepository;
import app.booking.data.RemoteDataSource;
import app.booking.data.RemoteFetchSource;
import app.booking.data.RemoteQuerySource;
import app.booking.data.RemoteSyncSource;
import app.icebreaker2.IcebreakerRemoteSource;
import app.media.BindingAdapters;
import app.signalr.HubConnectionManager;
import app.signalr.HubEventHandler;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BookingViewModel extends BookingBaseViewModel {
    public final CalendarDataSource calendarAppRepository;
    public final RemoteDataSource guestBookingRepository;
    public final AccessValidationSource validateAccessRepository;
    public final IdRepository bookingPlacesRepository;
    public final RemoteQuerySource bookActivityRepository;
    public final RemoteSyncSource waitingListRepository;
    public final RemoteFetchSource assignFavoriteActivitiesRepository;
    public final DeleteFavoriteSource deleteFavoriteActivitiesRepository;
    public final CancelBookingSource deleteBookingRepository;
    public final IcebreakerRemoteSource icebreakerRepository;
    public final Context context;
    /**
     * Reservation countdown. refreshBooking starts one only when none runs, and onBookingError
     * cancels it and sets it back to null so that the next booking starts a fresh one.
     */
    public CountDownTimer countDownTimer;
    /**
     * The process-wide HubConnectionManager.instance, set by the first connectHub call; null
     * before that call.
     */
    public HubConnectionManager signalRClient;
    /**
     * Set to true on each call of onBookingError.
     */
    public boolean errorReceived;
    /**
     * Details state built in the constructor from the schedule, the guests, a set of guest ids and
     * a flag derived from the schedule state.
     */
    public final MutableStateFlow<BookingDetailsUiState> scheduleState;
    /**
     * Each action replaces the whole event. A first argument of true is the loading event.
     */
    public final MutableStateFlow<BookingDetailsUiEvent> uiState;
    public BookingPermissions permissions;
    public List<GuestData> guests;
    // The guests' cancellation entries; the details state counts the guests they name as booked.
    public List<CancelationGuestItem> cancelationGuests = CollectionsKt.emptyList();
    public List<MemberPublicProfile> attendees;
    public final Calendar calendar;
    public Schedule schedule;
    public String selectedPlaceId;
    public String selectedPlaceName;
    public Integer selectedSeatNumber;
    /**
     * Set by reload, setLoading and refreshBooking; onBookingError shows nothing until it is true.
     */
    public boolean resumed;
    public MapsAndPlacesBooking mapsAndPlaces;
    public String selectedSeatLabel;
    // Booking-hub bookkeeping, written by HubEventHandler: whether the hub has answered, the
    // connection id it reported, whether a booking result is still awaited, and the message (with
    // its data) that a hub answer shows instead of posting the result.
    public boolean hubEventReceived;
    public String connectionId;
    public boolean awaitingResult;
    public String pendingMessage;
    public Object pendingData;
    public Object pendingExtra;
    // Set while a booking request of refreshBooking is on its way, so a second tap sends no second one.
    public boolean reservationInProgress;
    // The email of the guest whose booking a reload cancels (see WorkerStartContinuation); empty
    // while no guest is chosen.
    public String guestEmail = "";

    public BookingViewModel(String str, ScheduleDto scheduleDto, BookingPermissions bookingPermissions, List<GuestData> list, SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, IcebreakerRemoteSource icebreakerRemoteSource, Context context, DeleteFavoriteSource deleteFavoriteSource, RemoteFetchSource remoteFetchSource, IdRepository bookingPlaceRepository, CancelBookingSource bookingRepository, RemoteQuerySource remoteQuerySource, RemoteSyncSource remoteSyncSource, AccessValidationSource accessValidationSource, CalendarDataSource calendarDataSource, RemoteDataSource remoteDataSource) {
        super(settingsRepository, loginRepository, centersRepository);
        Schedule schedule;
        Intrinsics.checkNotNullParameter(str, "currentDate");
        Intrinsics.checkNotNullParameter(list, "listGuest");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(icebreakerRemoteSource, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deleteFavoriteSource, "deleteFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(remoteFetchSource, "assignFavoriteActivitiesRepository");
        Intrinsics.checkNotNullParameter(bookingPlaceRepository, "bookingPlacesRepository");
        Intrinsics.checkNotNullParameter(bookingRepository, "deleteBookingRepository");
        Intrinsics.checkNotNullParameter(remoteQuerySource, "bookActivityRepository");
        Intrinsics.checkNotNullParameter(remoteSyncSource, "waitingListRepository");
        Intrinsics.checkNotNullParameter(accessValidationSource, "validateAccessRepository");
        Intrinsics.checkNotNullParameter(calendarDataSource, "calendarAppRepository");
        Intrinsics.checkNotNullParameter(remoteDataSource, "guestBookingRepository");
        this.permissions = bookingPermissions;
        this.guests = list;
        this.icebreakerRepository = icebreakerRemoteSource;
        this.context = context;
        this.deleteFavoriteActivitiesRepository = deleteFavoriteSource;
        this.assignFavoriteActivitiesRepository = remoteFetchSource;
        this.bookingPlacesRepository = bookingPlaceRepository;
        this.deleteBookingRepository = bookingRepository;
        this.bookActivityRepository = remoteQuerySource;
        this.waitingListRepository = remoteSyncSource;
        this.validateAccessRepository = accessValidationSource;
        this.calendarAppRepository = calendarDataSource;
        this.guestBookingRepository = remoteDataSource;
        // Parses currentDate as yyyy-MM-dd in the center's configured time zone, so the calendar
        // holds midnight of that day in that zone and not in the device's zone.
        Calendar instance = Calendar.getInstance();
        TimeZone timeZoneByIana = settingsRepository.getTimeZoneData().getTimeZoneByIana();
        Intrinsics.checkNotNullParameter(timeZoneByIana, "timeZone");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZoneByIana);
        Date parse;
        try {
            parse = simpleDateFormat.parse(str);
        } catch (ParseException parseException) {
            // A date string in any other form makes the constructor throw the ParseException
            // unchecked.
            throw sneakyThrow(parseException);
        }
        Intrinsics.checkNotNull(parse);
        instance.setTime(parse);
        this.calendar = instance;
        // Both a null DTO and a DTO that converts to null fall back to Schedule.empty().
        if (scheduleDto == null || (schedule = scheduleDto.toSchedule()) == null) {
            schedule = Schedule.empty();
        }
        this.schedule = schedule;
        this.attendees = CollectionsKt.emptyList();
        this.selectedSeatLabel = "";
        List<GuestData> list2 = this.guests;
        ArrayList<GuestData> selectedGuests = new ArrayList<>();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedGuests, 10));
        for (GuestData id : selectedGuests) {
            arrayList.add(id.getId());
        }
        Set these = CollectionsKt.toSet(arrayList);
        boolean z = true;
        // State 1 falls through to the accepted states unless the seat is numbered and none is
        // chosen. States 3, 12 and 14 to 18 give true, and every other state gives false. Because
        // selectedPlaceName and selectedSeatNumber are still null at this point, a numbered-seat
        // class in state 1 starts with false.
        switch (schedule.getState()) {
            case 1:
                if (schedule.isNumberedSeat() && this.selectedPlaceName == null && this.selectedSeatNumber == null) {
                    z = false;
                    break;
                }
            case 3:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                break;
            default:
                z = false;
                break;
        }
        this.scheduleState = StateFlowKt.MutableStateFlow(new BookingDetailsUiState(schedule, list2, these, z, null, null, null, 240));
        this.uiState = StateFlowKt.MutableStateFlow(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383));
        // initBooking runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.initBooking(this, continuation));
        // Runs after both flows exist, because the manager is given this object as its listener.
        connectHub();
    }

    @Override
    public final String getTitle() {
        // Builds the details page URL from the center id, the access token and the activity id,
        // ending for example in "&idActivity=42".
        String accessToken = this.loginRepository.loginPreferences.getAccessToken();
        // The center id must be numeric; Integer.parseInt throws NumberFormatException otherwise.
        int parseInt = Integer.parseInt(this.centersRepository.getCenterId());
        int idActivity = this.schedule.getIdActivity();
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        return BindingAdapters.buildUrl(parseInt, context2, accessToken) + context2.getString(R.string.resource_activity_booking_detail) + "&idActivity=" + idActivity;
    }

    @Override
    public final void reload() {
        // Marks the screen as resumed so that later hub errors are shown, then asks the manager to
        // connect.
        this.resumed = true;
        HubConnectionManager hubConnectionManager = this.signalRClient;
        if (hubConnectionManager != null) {
            hubConnectionManager.connect();
        }
        HubConnectionManager hubConnectionManager2 = this.signalRClient;
        // The state is compared to "CONNECTED" ignoring case. A null client gives a null state and
        // takes the error path below.
        if (StringsKt.equals(hubConnectionManager2 != null ? hubConnectionManager2.connectionState : null, "CONNECTED", true)) {
            this.uiState.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
            // Only with a live hub connection is the loading event shown and startWorker launched.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WorkerStartContinuationKt.startWorker(this, continuation));
            return;
        }
        // Without a connection, an error event carrying the error_400 text is shown and no request
        // is sent.
        this.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, Integer.valueOf(R.string.error_400), null, null, null, null, 15743));
    }

    @Override
    public final void clearError() {
        // Sets the third flag of the event, then lets clearBookingError do the work.
        this.uiState.setValue(new BookingDetailsUiEvent(false, null, true, false, false, false, false, false, null, null, null, null, null, null, 16379));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.clearBookingError(this, continuation));
    }

    @Override
    public final void setLoading(boolean z) {
        // Follows the same connection check as reload but launches reloadBooking with z.
        this.resumed = true;
        HubConnectionManager hubConnectionManager = this.signalRClient;
        if (hubConnectionManager != null) {
            hubConnectionManager.connect();
        }
        HubConnectionManager hubConnectionManager2 = this.signalRClient;
        if (StringsKt.equals(hubConnectionManager2 != null ? hubConnectionManager2.connectionState : null, "CONNECTED", true)) {
            this.uiState.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.reloadBooking(this, z, continuation));
            return;
        }
        this.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, Integer.valueOf(R.string.error_400), null, null, null, null, 15743));
    }

    @Override
    public final void setEnabled(boolean z) {
        // Changes only the loading flag; every other field of the event takes its default.
        this.uiState.setValue(new BookingDetailsUiEvent(z, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
    }

    @Override
    public final void dismiss() {
        // Shows loading first so that the screen is busy while dismissBooking runs.
        this.uiState.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.dismissBooking(this, continuation));
    }

    /**
     * On its first call signalRClient is null, so the else branch obtains the manager and calls
     * connectHub once more when booking is allowed. That second call then connects and registers
     * the handlers. If booking settings forbid booking, no connection is made.
     */
    public final void connectHub() {
        HubConnectionManager hubConnectionManager = this.signalRClient;
        if (hubConnectionManager != null) {
            // Handlers are registered only when the manager had no connection before connect(). A
            // later call that finds a connection does nothing, so the handlers are never added
            // twice.
            if ((hubConnectionManager != null ? hubConnectionManager.connection : null) == null) {
                if (hubConnectionManager != null) {
                    hubConnectionManager.connect();
                }
                HubConnectionManager hubConnectionManager2 = this.signalRClient;
                if (hubConnectionManager2 != null) {
                    HubConnectionManager hubConnectionManager3 = hubConnectionManager2;
                    HubConnection hubConnection4 = hubConnectionManager3.connection;
                    if (hubConnection4 != null) {
                        // Each handler receives the manager and a number choosing the event.
                        // Booked (0), canceled (2) and error (3) carry a String, and
                        // onConnectedAsync (1) carries a JsonObject.
                        hubConnection4.on("scheduleBookingBooked", new HubEventHandler(hubConnectionManager3, 0), String.class);
                        HubConnection hubConnection5 = hubConnectionManager3.connection;
                        if (hubConnection5 != null) {
                            hubConnection5.on("onConnectedAsync", new HubEventHandler(hubConnectionManager3, 1), JsonObject.class);
                        }
                        HubConnection hubConnection6 = hubConnectionManager3.connection;
                        if (hubConnection6 != null) {
                            hubConnection6.on("scheduleBookingCanceled", new HubEventHandler(hubConnectionManager3, 2), String.class);
                        }
                        HubConnection hubConnection7 = hubConnectionManager3.connection;
                        if (hubConnection7 != null) {
                            hubConnection7.on("scheduleBookingError", new HubEventHandler(hubConnectionManager3, 3), String.class);
                        }
                    }
                }
            }
        } else {
            Context context5 = this.context;
            // Join URL: the hub resource followed by the rest_client string formatted with the
            // center id.
            String joinUrl = BindingAdapters.getResourceString(context5, R.string.resource_hub_booking_connection) + context5.getResources().getString(R.string.rest_client, new Object[]{this.centersRepository.getCenterId()});
            String accessToken = this.loginRepository.loginPreferences.getAccessToken();
            Intrinsics.checkNotNullParameter(joinUrl, "url");
            // The manager is created only once per process, so the URL and token of the first
            // creator stay in use for every later view model.
            if (HubConnectionManager.instance == null) {
                HubConnectionManager.instance = new HubConnectionManager(joinUrl, accessToken);
            }
            HubConnectionManager clientInstance = HubConnectionManager.instance;
            this.signalRClient = clientInstance;
            if (clientInstance != null) {
                // Hub events for this screen reach this view model through the listener.
                clientInstance.listener = this;
            }
            if (this.settingsRepository.getBookingSettings().getCanBook()) {
                connectHub();
            }
        }
    }

    /**
     * The hub answered the booking request: the result is no longer awaited, the loading event is
     * cleared and the class is read again, as booking changed its state (onBookingLoaded).
     */
    public final void fetchResult() {
        this.awaitingResult = false;
        this.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.onBookingLoaded(this, continuation));
    }

    /**
     * The Book action (BookingStateUpdateLambda's step 1): the class is booked with the place or seat
     * chosen, paying with credits when forceBuyWithCredits, and the booking hub's connection, which
     * answers it (HubEventHandler). Meanwhile the loading event shows and the reservation countdown
     * runs; the screen is in front, so a refusal the hub answers is shown.
     */
    public final void refreshBooking(boolean forceBuyWithCredits) {
        // A second tap while a reservation is in progress returns here, before any flag or event
        // changes.
        if (this.reservationInProgress) {
            return;
        }
        this.reservationInProgress = true;
        this.resumed = true;
        this.awaitingResult = true;
        this.uiState.setValue(new BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382));
        // An already running countdown is kept rather than restarted.
        if (this.countDownTimer == null) {
            this.countDownTimer = new WorkerTask(this).start();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingLoadsKt.bookSchedule(this, forceBuyWithCredits, continuation));
    }

    public final void refreshSchedule() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingScreenStateLambda(this, null));
    }

    public final void onBookingError(BookingException bookingException) {
        this.errorReceived = true;
        // The countdown stops on any hub error, even when the screen does not show the error.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = null;
        if (this.resumed) {
            MutableStateFlow<BookingDetailsUiEvent> stateFlow = this.uiState;
            // A null exception gives the generic error event (eighth argument true) with no
            // message.
            if (bookingException != null) {
                int code = bookingException.getCode();
                // Code 7033 sets the sixth flag, the same event as a refusal that offers only
                // credits. Each event takes getMessage and falls back to getMsg when getMessage is
                // null.
                if (code == 7033) {
                    stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, true, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16095));
                } else {
                    switch (code) {
                        // Odd codes from 1121 to 1131 set the fourth flag, the same event as a
                        // refusal that offers both a fee and credits.
                        case 1121:
                        case 1123:
                        case 1125:
                        case 1127:
                        case 1129:
                        case 1131:
                            stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, true, false, false, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16119));
                            return;
                        // Even codes from 1120 to 1130 set the fifth flag, the same event as a
                        // refusal that offers only a fee.
                        case 1120:
                        case 1122:
                        case 1124:
                        case 1126:
                        case 1128:
                        case 1130:
                            stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, true, false, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16111));
                            break;
                        default:
                            // Any other code is classified by what the refusal offers. Fee and
                            // credits together set the fourth flag, credits alone the sixth, a fee
                            // alone the fifth, and neither gives the generic error. For example,
                            // code 1500 with only a fee gives the fifth flag.
                            if (bookingException.getActionFee() == null || bookingException.getActionCredits() == null) {
                                if (bookingException.getActionCredits() == null) {
                                    if (bookingException.getActionFee() == null) {
                                        stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 15999));
                                        return;
                                    }
                                    stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, true, false, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16111));
                                    return;
                                } else {
                                    stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, true, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16095));
                                    return;
                                }
                            } else {
                                stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, true, false, false, false, false, bookingException.getMessage() == null ? bookingException.getMsg() : bookingException.getMessage(), null, null, null, null, null, 16119));
                                return;
                            }
                    }
                }
            } else {
                stateFlow.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, true, (String) null, null, null, null, null, null, 15999));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
