/*
 * Routes SignalR hub callbacks into the booking view model stored as the manager's listener. Ids 0
 * and 2 end a wait for a booking result: they stop the countdown timer, then either post an event
 * for a pending message or fetch the result, and clear the pending data. Id 1 records the
 * connection state and connection id. Any other id turns a bookingException payload into an
 * onBookingError call. The listener and connection are read at call time, so a listener set after
 * registration still receives events.
 */
package app.signalr;

import app.booking.BookingDetailsUiEvent;
import app.booking.BookingViewModel;
import app.bookingdialog.BookingDialog;

import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.zalnerix.common.entities.api.signalr.BookingException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One class serves several hub messages, and the id chooses the branch. The listener is assumed to
 * be a BookingViewModel; any other SignalRListener causes a ClassCastException.
 */
public final class HubEventHandler implements Action1 {

    /**
     * Ids 0, 1 and 2 have their own branches; every other value falls to the default branch, which
     * handles booking errors.
     */
    public final int $id;
    public final HubConnectionManager owner;


    public HubEventHandler(HubConnectionManager owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    // Each id selects which hub message this handler was registered for
    @Override
    public final void invoke(Object value) {
        switch (this.$id) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");

                SignalRListener listener = this.owner.listener;
                if (listener != null) {
                    BookingViewModel viewModel = (BookingViewModel) listener;
                    viewModel.hubEventReceived = true;
                    // Cancelling and clearing the timer stops it from firing after the hub has
                    // already answered.
                    CountDownTimer timer = viewModel.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    viewModel.countDownTimer = null;

                    String pendingMessage = viewModel.pendingMessage;
                    // A non-blank pending message takes precedence: an event carrying
                    // BookingDialog.HUB_RESULT is set on uiState, and fetchResult is not called
                    // even when a result is awaited.
                    if (pendingMessage != null && !StringsKt.isBlank(pendingMessage)) {
                        BookingDetailsUiEvent event =
                                new BookingDetailsUiEvent(false, null, false, false,
                                        false, false, false, false, null, null, BookingDialog.HUB_RESULT, null,
                                        null, null, 15359);
                        viewModel.uiState.setValue(event);
                    } else if (viewModel.awaitingResult) {
                        viewModel.fetchResult();
                    }

                    // Cleared on both paths, so a later event does not reuse this request's data.
                    viewModel.pendingData = null;
                    viewModel.pendingExtra = null;
                    viewModel.pendingMessage = null;
                }
                return;
            }

            case 1: {
                // The Gson object is rebuilt as an org.json object through its text form.
                JsonElement message = (JsonObject) value;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(message, "message");

                try {
                    JSONObject jsonObject = new JSONObject(message.toString());
                    // DISCONNECTED is reported when there is no connection or the connection has
                    // no state.
                    String stateName = HubConnectionState.DISCONNECTED.toString();
                    HubConnection connection = this.owner.connection;
                    if (connection != null) {
                        HubConnectionState connectionState = connection.getConnectionState();
                        if (connectionState != null) {
                            stateName = connectionState.name();
                        }
                    }

                    // Stored before connectionId is read. A message without connectionId still
                    // updates the state but throws JSONException, leaving the view model's
                    // connectionId unchanged.
                    this.owner.connectionState = stateName;
                    String connectionId = jsonObject.getString("connectionId");
                    Intrinsics.checkNotNullExpressionValue(connectionId, "getString(...)");
                    SignalRListener listener = this.owner.listener;
                    if (listener != null) {
                        BookingViewModel viewModel = (BookingViewModel) listener;
                        viewModel.connectionId = connectionId;
                    }
                } catch (JSONException e) {
                }
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");

                SignalRListener listener = this.owner.listener;
                if (listener != null) {
                    BookingViewModel viewModel = (BookingViewModel) listener;
                    viewModel.hubEventReceived = true;
                    CountDownTimer timer = viewModel.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    viewModel.countDownTimer = null;

                    // Same as id 0, without the pending-message check.
                    if (viewModel.awaitingResult) {
                        viewModel.fetchResult();
                    }
                    viewModel.pendingData = null;
                    viewModel.pendingExtra = null;
                    viewModel.pendingMessage = null;
                }
                return;
            }

            default: {
                // The default branch expects a String payload, unlike id 1, which expects a
                // JsonObject.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "message");
                try {
                    // A payload without a bookingException object throws JSONException, which is
                    // caught and ignored, so no error reaches the view model.
                    JSONObject exceptionJson = new JSONObject(it).getJSONObject("bookingException");
                    BookingException exception =
                            (new Gson()).fromJson(exceptionJson.toString(), BookingException.class);
                    SignalRListener listener = this.owner.listener;
                    if (listener != null) {
                        BookingViewModel viewModel = (BookingViewModel) listener;
                        viewModel.onBookingError(exception);
                    }
                } catch (JSONException e) {
                }
                return;
            }
        }
    }

}
