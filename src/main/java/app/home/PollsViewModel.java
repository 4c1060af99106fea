/*
 * Keeps a local list of polls and steps through it. selectPoll and loadPoll fetch one poll,
 * sendAnswer submits an answer, and removePoll drops a poll and announces what comes next. Each
 * network step runs as a coroutine in the view model's scope. selectedPollId and answerParams
 * record the latest selection and the latest answer before those coroutines start.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.suspend.PollsRepository;
import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PollsViewModel extends ViewModel {
    public ParamsAnswerPoll answerParams;
    public final SingleLiveEvent allAnsweredEvent;
    public final SingleLiveEvent answerSentEvent;
    public final SingleLiveEvent nextPollEvent;
    public final SingleLiveEvent pollsErrorEvent;
    public final SingleLiveEvent pollsLoadedEvent;
    public final PollsRepository pollsRepository;
    /**
     * Raw list of PollDataItem; removePoll casts each element it visits, so any other type stored
     * here fails with ClassCastException.
     */
    public final ArrayList polls;
    public final SettingsRepository settingsRepository;
    /**
     * Starts as the string "0" until selectPoll stores another id.
     */
    public String selectedPollId = "0";

    public PollsViewModel(
            SettingsRepository settingsRepository,
            PollsRepository pollsRepository
    ) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        this.settingsRepository = settingsRepository;
        this.pollsRepository = pollsRepository;
        this.nextPollEvent = new SingleLiveEvent();
        this.polls = new ArrayList();
        this.answerSentEvent = new SingleLiveEvent();
        this.pollsErrorEvent = new SingleLiveEvent();
        this.pollsLoadedEvent = new SingleLiveEvent();
        this.allAnsweredEvent = new SingleLiveEvent();
    }

    /**
     * Removes the first poll whose id equals idPoll. It then emits the new head of the list on
     * nextPollEvent, or TRUE on allAnsweredEvent when the list is empty. For example, with polls
     * [A, B], removePoll("A") leaves [B] and emits B; removePoll("B") then leaves [] and emits
     * TRUE. An unknown id changes nothing but still emits the current head.
     */
    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        ArrayList arrayList = this.polls;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PollDataItem pollDataItem = (PollDataItem) it.next();
            if (Intrinsics.areEqual(pollDataItem.getIdPoll(), idPoll)) {
                // Removing through the list during iteration works only because the loop breaks at
                // once, so the iterator is never advanced after the change.
                arrayList.remove(pollDataItem);
                break;
            }
        }
        if (arrayList.size() > 0) {
            this.nextPollEvent.setValue(arrayList.get(0));
        } else {
            this.allAnsweredEvent.setValue(Boolean.TRUE);
        }
    }

    public final void sendAnswer(ParamsAnswerPoll params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Stored before the launch, so answerParams already holds this answer when the coroutine
        // runs.
        this.answerParams = params;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitPollCoroutineKt.submitPollCoroutine(this, params, continuation));
    }

    public final void selectPoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        // Updated before the fetch starts, so the id is set even if the request fails.
        this.selectedPollId = idPoll;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchPollStringCoroutineKt.fetchPollStringCoroutine(this, idPoll, continuation));
    }

    /** Loads [poll] again, as selectPoll does for its id. */
    public final void loadPoll(PollDataItem poll) {
        Intrinsics.checkNotNullParameter(poll, "poll");
        selectPoll(poll.getIdPoll());
    }

    /**
     * Loads the pending polls in the view model's scope; the first one is sent through
     * nextPollEvent, or null when there is none.
     */
    public final void fetchPollList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchPollListCoroutineKt.fetchPollListCoroutine(this, continuation));
    }
}
