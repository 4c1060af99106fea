/*
 * One class implements four listener interfaces for the diary fragment, and the mode given at
 * construction picks what it does. Only onAction depends on mode: modes 0, 2 and 4 resume the
 * fragment's pending navigation, 1 sends the stored poll answer, 3 saves a false boolean
 * preference, and any other value reselects the current poll. The other three callbacks do the
 * same thing for every mode, each going through the fragment's home view model.
 */
package app.diary.nav;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.home.SaveBooleanPrefCoroutineKt;
import app.home.PollsViewModel;

import app.dialog.ResultActionListener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.diary.ui.MainDiaryFragment;

public final class DiaryPollCallbacks implements ResultActionListener, OnClickClose, OnSkipPollListener, OnSendCustomPollListener {
    /**
     * Selects the onAction behavior. Any int is accepted, and values outside 0 to 4 take the
     * default branch.
     */
    public final int mode;
    public final MainDiaryFragment fragment;

    public DiaryPollCallbacks(MainDiaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        int mode = this.mode;
        MainDiaryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.resumePendingNavigation();
                return;
            case 1:
                {
                    // answerParams may be null when no answer is held, and then this action does
                    // nothing.
                    ParamsAnswerPoll pollToAnswer = fragment.getHomeViewModel().answerParams;
                    if (pollToAnswer != null) {
                        fragment.getHomeViewModel().sendAnswer(pollToAnswer);
                    }
                    return;
                }
            case 2:
                fragment.resumePendingNavigation();
                return;
            case 3:
                {
                    PollsViewModel homeViewModel = fragment.getHomeViewModel();
                    // The save runs in the home view model's scope, so it outlives this callback
                    // and is cancelled only when that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveBooleanPrefCoroutineKt.saveBooleanPrefCoroutine(homeViewModel, false, continuation));
                    return;
                }
            case 4:
                fragment.resumePendingNavigation();
                return;
            // Feeds the view model's own selectedPollId back into selectPoll.
            default:
                fragment.getHomeViewModel().selectPoll(fragment.getHomeViewModel().selectedPollId);
                return;
        }
    }

    @Override
    public void onClick(String idPoll) {
        int mode = this.mode;
        MainDiaryFragment fragment = this.fragment;
        // Every mode removes the poll with the given id.
        switch (mode) {
            case 0:
                fragment.getHomeViewModel().removePoll(idPoll);
                return;
            case 1:
                fragment.getHomeViewModel().removePoll(idPoll);
                return;
            default:
                fragment.getHomeViewModel().removePoll(idPoll);
                return;
        }
    }

    @Override
    public void onClickSkipPoll(String idPoll) {
        int mode = this.mode;
        MainDiaryFragment fragment = this.fragment;
        // Every mode shows the popup frame first and then selects the skipped poll.
        switch (mode) {
            case 0:
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().selectPoll(idPoll);
                return;
            case 1:
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().selectPoll(idPoll);
                return;
            default:
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().selectPoll(idPoll);
                return;
        }
    }

    @Override
    public void onSendCustomPoll(ParamsAnswerPoll paramsAnswerPoll) {
        int mode = this.mode;
        MainDiaryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Every mode shows the popup frame and sends the answer as received, unlike mode 1
                // of onAction, which sends the stored answerParams.
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().sendAnswer(paramsAnswerPoll);
                return;
            case 1:
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().sendAnswer(paramsAnswerPoll);
                return;
            default:
                fragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                fragment.getHomeViewModel().sendAnswer(paramsAnswerPoll);
                return;
        }
    }
}
