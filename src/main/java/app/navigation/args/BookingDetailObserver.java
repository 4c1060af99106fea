/*
 * Observes the booking-detail screen of an induction task, with caseIndex choosing the stream: 0
 * receives the list of bookings, and any other value receives a Boolean result of a booking
 * action. The list branch hides the loading view and adds a cancellation date line when relevant.
 * It then installs a BookingAdapter and either shows the empty view or fades the list in; a null
 * list only produces an error toast. The result branch checks the action type: booking results
 * open a success or error dialog, while other action types go back on either outcome.
 */
package app.navigation.args;

import app.workout.ui.KotlinChecks;

import app.dialog.ResultScreenFragment;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import animations.ViewAnimator;

import app.ui.ScreenComposables;

import app.ui.DateUtils;

import core.UnitValue;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

import databinding.InductionBookingDetailBinding;

import app.booking2.BookingAdapter;

import ui.dispatch.ActionDispatcher;

import activity.HostActivity;
import activity.BackPressHandler;

import java.util.ArrayList;

public final class BookingDetailObserver implements Observer {
    /**
     * 0 picks the booking-list branch, which expects an ArrayList. Every other value picks the
     * result branch, which expects a Boolean.
     */
    public final int caseIndex;
    public final InductionBookingDetailFragment fragment;

    public BookingDetailObserver(InductionBookingDetailFragment inductionBookingDetailFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = inductionBookingDetailFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                ArrayList list = (ArrayList) value;
                int defaultValue = InductionBookingDetailFragment.DEFAULT_VALUE;
                InductionBookingDetailFragment host = this.fragment;
                KotlinChecks.checkNotNullParameter(host, "this$0");
                InductionBookingDetailBinding inductionBookingDetailBinding = host.binding;
                // unit stays null only when list is null. That case skips all list handling and
                // ends in the toast below.
                UnitValue unit = null;
                if (inductionBookingDetailBinding == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // 8 is View.GONE. The spinner is hidden before the null check, so it disappears
                // even when the load failed.
                inductionBookingDetailBinding.loadingView.setVisibility(8);
                if (list != null) {
                    // For a cancellation, the first entry's date is read, so an empty list skips
                    // the info line and goes on to the empty view.
                    if (!list.isEmpty() && host.getBookingDetail().bookingAction.getType() == BookingActionType.CANCEL_APPOINTMENT) {
                        InductionBookingDetailBinding infoBinding = host.binding;
                        if (infoBinding == null) {
                            KotlinChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        Object[] formatArgs = new Object[1];
                        // The date shown comes from the first entry in list order, so the order of
                        // the incoming list decides which booking's date appears.
                        String date = ((BookingData) list.get(0)).getDate();
                        String pattern = host.getString(2131952875);
                        String[] dateNames = ScreenComposables.getDateNames(host.requireContext());
                        // The date string is formatted with a pattern from a string resource, the
                        // centre's IANA time zone and the context's date names. The result becomes
                        // the single format argument of the info text.
                        formatArgs[0] = DateUtils.formatDate(date, pattern, host.getViewModel().repository.getCenterInfo().getZoneIana(), dateNames);
                        String bookingInfo = host.getString(2131952550, formatArgs);
                        infoBinding.tvBookingInfo.setText(bookingInfo);
                    }
                    InductionBookingDetailBinding listBinding = host.binding;
                    if (listBinding == null) {
                        KotlinChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    BookingAction bookingAction = host.getBookingDetail().bookingAction;
                    // The adapter receives the fragment wrapped in a FragmentHolder, together with
                    // the binding's primary colour and the repository's colour state.
                    FragmentHolder fragmentHolder = new FragmentHolder(host);
                    InductionBookingDetailBinding colorBinding = host.binding;
                    if (colorBinding == null) {
                        KotlinChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int primaryColor = colorBinding.primaryColor;
                    int color = host.getViewModel().repository.colorState.getColor();
                    // A new adapter is installed on every non-null emission, including an empty
                    // list, so any earlier adapter and its bookings are replaced.
                    BookingAdapter bookingAdapter = new BookingAdapter(list, bookingAction, fragmentHolder, primaryColor, color);
                    listBinding.rvBookingDetailList.setAdapter(bookingAdapter);
                    if (list.isEmpty()) {
                        InductionBookingDetailBinding emptyBinding = host.binding;
                        if (emptyBinding == null) {
                            KotlinChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE. An empty list shows the empty view instead of fading
                        // in the list.
                        emptyBinding.emptyView.setVisibility(0);
                    } else {
                        InductionBookingDetailBinding contentBinding = host.binding;
                        if (contentBinding == null) {
                            KotlinChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = contentBinding.rvBookingDetailList;
                        ViewAnimator.fadeIn(recyclerView);
                    }
                    unit = UnitValue.INSTANCE;
                }
                if (unit == null) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(host.getContext(), 2131952882, 0).show();
                }
                return;
            }
            default: {
                // Unboxing throws if the stream emits null.
                boolean success = (Boolean) value;
                int defaultValue = InductionBookingDetailFragment.DEFAULT_VALUE;
                InductionBookingDetailFragment host = this.fragment;
                KotlinChecks.checkNotNullParameter(host, "this$0");
                if (success) {
                    if (host.getBookingDetail().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
                        // The long constructor call fills every field with nulls, false and a
                        // fixed int argument. Only the setters below give the dialog its content.
                        ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, null, null, null, null, null, null, null,
                                8388607, null);
                        resultData.setTitle(host.getString(2131952666));
                        resultData.setSubtitle(host.getString(2131952551));
                        resultData.setText1(host.getString(2131952552));
                        resultData.setText2(host.getString(2131952549));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setLevel(LevelResultScreen.SUCCESS);
                        // One dispatcher instance serves both the first button and the close
                        // action, so either way of leaving the success dialog runs the same
                        // action.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(4, host);
                        resultData.setListener1(actionDispatcher);
                        resultData.setCloseAction(actionDispatcher);
                        ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                        resultScreenFragment.resultData = resultData;
                        resultScreenFragment.show(host.getParentFragmentManager(), "");
                    } else {
                        // For non-booking actions a success simply goes back through the
                        // activity's handler. If there is no activity or no handler, nothing
                        // happens.
                        HostActivity hostActivity = host.getActivity();
                        if (hostActivity != null) {
                            BackPressHandler backPressHandler = hostActivity.getBackPressHandler();
                            if (backPressHandler != null) {
                                backPressHandler.onBackPressed();
                            }
                        }
                    }
                } else if (host.getBookingDetail().bookingAction.getType() == BookingActionType.BOOK_APPOINTMENT) {
                    ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607,
                            null);
                    resultData.setTitle(host.getString(2131953245));
                    resultData.setSubtitle(host.getString(2131953561));
                    resultData.setText1(host.getString(2131952613));
                    resultData.setText2(host.getString(2131952614));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.ERROR);
                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    resultScreenFragment.resultData = resultData;
                    resultScreenFragment.show(host.getParentFragmentManager(), "");
                } else {
                    HostActivity hostActivity = host.getActivity();
                    if (hostActivity != null) {
                        BackPressHandler backPressHandler = hostActivity.getBackPressHandler();
                        if (backPressHandler != null) {
                            backPressHandler.onBackPressed();
                        }
                    }
                }
                return;
            }
        }
    }
}
