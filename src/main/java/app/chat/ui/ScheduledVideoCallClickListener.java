/*
 * Handles three clicks on the scheduled video call screen, chosen by kind. Kind 0 calls c()
 * through the fragment's H().c() chain, and kind 1 shows a two-button warning dialog tagged
 * "CANCEL_EXTERNAL_ACTIVITY_DIALOG". Every other kind starts fetching a call token for the booked
 * session.
 */
package app.chat.ui;

import Af.b0_2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import b.A_2;

import app.dialog.ResultScreenFragment;

import ui.dispatch.ActionDispatcher;

import video.ScheduledVideoCallViewModel;

import app.video.TokenResultCoroutine;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;

public final class ScheduledVideoCallClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallClickListener(ScheduledVideoCallFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ScheduledVideoCallFragment scheduledVideoCallFragment = fragment;

        switch (i) {
            case 0:
                int i1 = ScheduledVideoCallFragment.DEFAULT_INDEX;
                b.n_2 componentActivity = scheduledVideoCallFragment.H();
                if (componentActivity != null) {
                    A_2 dispatcher = componentActivity.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                break;

            case 1:
                int i3 = ScheduledVideoCallFragment.DEFAULT_INDEX;
                // Starts from an all-default ResultData; only the fields this dialog needs are
                // filled in below.
                ResultData resultData = new ResultData(
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, 0x7FFFFF, null
                );

                resultData.setTitle(scheduledVideoCallFragment.O(2131953342));
                resultData.setSubtitle(scheduledVideoCallFragment.O(2131953761));
                resultData.setText1(scheduledVideoCallFragment.O(2131952594));
                resultData.setTextButton1(scheduledVideoCallFragment.O(2131951794));
                resultData.setTextButton2(scheduledVideoCallFragment.O(2131951738));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                // Only the first button gets a listener, an ActionDispatcher of kind 0 bound to
                // this fragment; the second button gets text but no listener here.
                resultData.setListener1(new ActionDispatcher(0, scheduledVideoCallFragment));

                ResultScreenFragment screen = new ResultScreenFragment();
                screen.resultData = resultData;
                screen.C0(
                        scheduledVideoCallFragment.I(),
                        "CANCEL_EXTERNAL_ACTIVITY_DIALOG"
                );
                break;

            default:
                int i2 = ScheduledVideoCallFragment.DEFAULT_INDEX;
                // The schedule id comes from the booking held by the session view model; when it
                // is null, no request is made and the click has no visible effect.
                String idSchedule = scheduledVideoCallFragment.getSessionViewModel()
                        .bookingAction
                        .getIdScheduleService();
                if (idSchedule != null) {
                    ScheduledVideoCallViewModel vm = scheduledVideoCallFragment.getViewModel();
                    // Hands the view model's scope and a TokenResultCoroutine, built from the view
                    // model and schedule id, to b0_2.N; nothing is returned to the click handler.
                    b0_2.N(
                            ViewModelKt.getViewModelScope(vm),
                            null,
                            null,
                            new TokenResultCoroutine(vm, idSchedule, null),
                            3
                    );
                }
                break;
        }
    }
}
