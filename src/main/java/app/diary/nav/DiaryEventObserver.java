/*
 * Reacts to lifecycle Observer emissions for MainDiaryFragment, and kind picks the reaction. Kind
 * 0 stops the swipe refresh and broadcasts whether a push notification is pending, then either
 * fetches an ad or checks facial recognition. Kind 1 shows an ad dialog, and kind 2 opens the poll
 * dialog that matches a poll's type. Kinds 3 to 5 show an error result screen when the emitted
 * Boolean is false. Any branch that shows nothing falls back to setupControllers or
 * checkFacialRecognitionFlow so the diary flow goes on, and the fragment's binding must be set
 * before a branch reaches it, or it throws.
 */
package app.diary.nav;

import app.dialog.AdBlockingDialogFragment;
import app.dialog.ResultScreenFragment;
import app.home.AdsViewModel;
import app.home.FetchAdCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.home.MainViewModel;
import app.poll2.PollDetailFragment;
import app.poll2.PollResultFragment;
import app.ui.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.MapsKt;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.PollType;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diary.ui.MainDiaryFragment;

import filterbinding.DiaryBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;

public final class DiaryEventObserver implements Observer {

    /**
     * Picks the branch in onChanged. Each kind expects a given value type: Boolean for kind 0 and
     * kinds 3 and up, AdsData for kind 1 and PollDataItem for kind 2; a mismatched value fails the
     * cast.
     */
    public final int kind;

    public final MainDiaryFragment fragment;

    public DiaryEventObserver(MainDiaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The emitted value is cast per branch, and apart from it, each branch reads only the fragment
     * and its view models.
     */
    @Override
    public final void onChanged(Object o) {

        MainDiaryFragment fragment;

        Unit unit;
        Context context;
        AdBlockingDialogFragment dialog;
        PollListFragment listFragment;
        Intent intent;

        int i = this.kind;

        switch (i) {
            case 0:

                Boolean result = (Boolean) o;
                fragment = this.fragment;

                // Unboxing throws a NullPointerException if a null Boolean arrives; the value
                // itself is not used.
                result.booleanValue();

                int position0 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The refresh spinner is stopped first, whatever the rest of this branch does.
                binding.srlDiary.setRefreshing(false);

                context = fragment.requireContext();

                intent = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");

                AdsViewModel notificationViewModel;

                MainViewModel viewModel = fragment.getDiaryViewModel();

                Context context1 = fragment.requireContext();
                boolean THERE_NOTIFICATIONS;

                // A null anywhere in the settings chain surfaces as a NullPointerException, which
                // is caught below so the broadcast is still sent.
                try {

                    THERE_NOTIFICATIONS = viewModel.settingsRepository.getMemberPreferences().getNotifications().getHasPushNotificationPending();

                } catch (NullPointerException e) {

                    // The exception is logged with the string behind a fixed resource id under
                    // idTgCustom, plus the center id and name. The flag then defaults to false, so
                    // no pending notification is announced.
                    String name = context1.getString(2131952129);

                    Pair[] pairs = {
                            new Pair("idTgCustom", name),
                            new Pair("idCenter", viewModel.centersRepository.getCenterId()),
                            new Pair("centerName", viewModel.centersRepository.getCenterName())
                    };

                    ScreenComposables.logExceptionWithAttributes(e, MapsKt.mapOf(pairs));

                    THERE_NOTIFICATIONS = false;
                }

                intent.putExtra("THERE_NOTIFICATIONS", THERE_NOTIFICATIONS);
                // Receivers of this action read the THERE_NOTIFICATIONS boolean extra.
                context.sendBroadcast(intent);

                // This flag works as a one-shot. The first emission while it is false launches an
                // ad fetch and sets it true, and every later emission runs the facial recognition
                // check instead.
                AtomicBoolean success3 = fragment.isVisibleToUser();
                if (!success3.get()) {

                    notificationViewModel = fragment.getNotificationViewModel();

                    final AdsViewModel adsViewModel = notificationViewModel;
                    // The fetch runs in the notification view model's scope, so it is cancelled
                    // with that view model rather than with the fragment.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> FetchAdCoroutineKt.fetchAdCoroutine(adsViewModel, continuation));
                    // The flag is set right after launch, not when the fetch completes, so a
                    // second emission during the fetch already takes the facial recognition path.
                    success3.set(true);

                } else {
                    fragment.checkFacialRecognitionFlow();
                }
                break;


            case 1:

                AdsData result2 = (AdsData) o;
                fragment = this.fragment;

                int position2 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The popup frame is hidden only when an ad arrives, and binding is read only on
                // that path.
                if (result2 != null) {

                    DiaryBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.framePopupLayout.setVisibility(View.GONE);

                    DiaryActionHandler listener = fragment.getDiaryActionReceiver();
                    Intrinsics.checkNotNullParameter(listener, "listener");

                    // The dialog gets the fragment's diary action handler as factory and is added
                    // to the parent fragment manager under the tag CommercialDialog.
                    dialog = new AdBlockingDialogFragment();
                    dialog.factory = listener;
                    dialog.adsData = result2;
                    dialog.show(fragment.getParentFragmentManager(), "CommercialDialog");

                    unit = Unit.INSTANCE;

                } else {
                    unit = null;
                }
                // unit is null only when no ad arrived, and only then does this branch run the
                // facial recognition check.
                if (unit == null) {
                    fragment.checkFacialRecognitionFlow();
                }
                break;

            case 2:

                PollDataItem result3 = (PollDataItem) o;

                fragment = this.fragment;

                int position3 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The popup frame is hidden before the null check, so it disappears even when no
                // poll arrives.
                binding3.framePopupLayout.setVisibility(View.GONE);

                if (result3 != null) {

                    // The poll's type id is compared with PollType ids. For example, a type equal
                    // to TODAY_CLASS or ATTENTION_RECEIVED opens PollDetailFragment.
                    int type = result3.getTypePoll();

                    if (type == PollType.CUSTOM_POLL.getId()) {

                        // All three callback slots get separate DiaryPollCallbacks of the same
                        // kind: 2 for custom polls, 0 for class and attention polls, and 1 for
                        // center polls.
                        ResultPollData pollData = new ResultPollData(
                                result3,
                                new DiaryPollCallbacks(fragment, 2),
                                new DiaryPollCallbacks(fragment, 2),
                                new DiaryPollCallbacks(fragment, 2)
                        );

                        // pollData is assigned before show, because PollListFragment builds its
                        // adapter from it when its view is created.
                        listFragment = new PollListFragment();
                        listFragment.pollData = pollData;
                        listFragment.show(fragment.getParentFragmentManager(), "CUSTOM_POLL_FRAGMENT");

                    } else if (type == PollType.TODAY_CLASS.getId() || type == PollType.ATTENTION_RECEIVED.getId()) {

                        ResultPollData pollData = new ResultPollData(
                                result3,
                                new DiaryPollCallbacks(fragment, 0),
                                new DiaryPollCallbacks(fragment, 0),
                                new DiaryPollCallbacks(fragment, 0)
                        );

                        // The detail dialog also gets the time zone data read from settings.
                        TimeZoneData timeZoneData = fragment.getDiaryViewModel().settingsRepository.getTimeZoneData();

                        PollDetailFragment detailFragment = new PollDetailFragment();

                        detailFragment.pollData = pollData;
                        detailFragment.timeZoneData = timeZoneData;

                        detailFragment.show(fragment.getParentFragmentManager(), "TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL");

                    } else if (type == PollType.OUR_CENTER.getId()) {

                        int defaultIndex = PollResultFragment.DEFAULT_INDEX;

                        ResultPollData pollData = new ResultPollData(
                                result3,
                                new DiaryPollCallbacks(fragment, 1),
                                new DiaryPollCallbacks(fragment, 1),
                                new DiaryPollCallbacks(fragment, 1)
                        );

                        String centerName = fragment.getDiaryViewModel().centersRepository.getCenterName();

                        PollResultFragment pollResultFragment = new PollResultFragment();

                        pollResultFragment.pollData = pollData;
                        // The center name is passed in the userName slot.
                        pollResultFragment.userName = centerName;

                        pollResultFragment.show(fragment.getParentFragmentManager(), "OUR_CENTER");

                    } else {
                        // An unknown poll type shows nothing and continues setup. unit is still
                        // set below, so setupControllers runs only once.
                        fragment.setupControllers();
                    }

                    unit = Unit.INSTANCE;

                } else {
                    unit = null;
                }
                // A null poll skips every dialog and continues setup directly.
                if (unit == null) {
                    fragment.setupControllers();
                }
                break;

            case 3:

                Boolean result4 = (Boolean) o;
                fragment = this.fragment;

                int position4 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.framePopupLayout.setVisibility(View.GONE);

                // A false result shows an error result screen with a title, subtitle, two texts
                // and one button. True continues with setupControllers, and a null Boolean throws
                // on unboxing.
                if (!result4) {

                    // Every field starts at its default before the setters fill in the text.
                    ResultData resultData = new ResultData();

                    resultData.setTitle(fragment.getString(2131953245));
                    resultData.setSubtitle(fragment.getString(2131953561));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(fragment.getString(2131952259));
                    resultData.setText2(fragment.getString(2131952262));
                    resultData.setTextButton1(fragment.getString(2131951785));
                    resultData.setLevel(LevelResultScreen.ERROR);
                    // The close action and the button listener are DiaryPollCallbacks of kinds 0
                    // and 1 here. They are the only part that differs between the error screens of
                    // kinds 3, 4 and 5.
                    resultData.setCloseAction(new DiaryPollCallbacks(fragment, 0));
                    resultData.setListener1(new DiaryPollCallbacks(fragment, 1));

                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    resultScreenFragment.resultData = resultData;

                    resultScreenFragment.show(fragment.getParentFragmentManager(), "");

                } else {
                    fragment.setupControllers();
                }
                break;


            case 4:

                Boolean result5 = (Boolean) o;
                fragment = this.fragment;

                int position5 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.framePopupLayout.setVisibility(View.GONE);

                if (!result5) {

                    ResultData resultData = new ResultData();

                    resultData.setTitle(fragment.getString(2131953245));
                    resultData.setSubtitle(fragment.getString(2131953561));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(fragment.getString(2131952259));
                    resultData.setText2(fragment.getString(2131952262));
                    resultData.setTextButton1(fragment.getString(2131951785));
                    resultData.setLevel(LevelResultScreen.ERROR);
                    // Same screen as kind 3, except the close and button callbacks use kinds 4 and
                    // 5.
                    resultData.setCloseAction(new DiaryPollCallbacks(fragment, 4));
                    resultData.setListener1(new DiaryPollCallbacks(fragment, 5));

                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    resultScreenFragment.resultData = resultData;
                    resultScreenFragment.show(fragment.getParentFragmentManager(), "");

                } else {
                    fragment.setupControllers();
                }
                break;

            case 5:

                Boolean result6 = (Boolean) o;
                fragment = this.fragment;

                int position6 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.framePopupLayout.setVisibility(View.GONE);

                if (!result6) {

                    ResultData resultData2 = new ResultData();
                    resultData2.setTitle(fragment.getString(2131953245));
                    resultData2.setSubtitle(fragment.getString(2131953561));
                    resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData2.setText1(fragment.getString(2131952259));
                    resultData2.setText2(fragment.getString(2131952262));
                    resultData2.setTextButton1(fragment.getString(2131951785));
                    resultData2.setLevel(LevelResultScreen.ERROR);
                    // Same screen as kind 3, except the close and button callbacks use kinds 2 and
                    // 3.
                    resultData2.setCloseAction(new DiaryPollCallbacks(fragment, 2));
                    resultData2.setListener1(new DiaryPollCallbacks(fragment, 3));

                    ResultScreenFragment resultScreenFragment2 = new ResultScreenFragment();
                    resultScreenFragment2.resultData = resultData2;

                    resultScreenFragment2.show(fragment.getParentFragmentManager(), "");

                } else {
                    fragment.setupControllers();
                }
                break;

            default:

                // Any other kind only unboxes the Boolean, which throws on null, then hides the
                // popup frame and continues setup whatever the value.
                Boolean result7 = (Boolean) o;
                fragment = this.fragment;

                result7.booleanValue();

                int position7 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                DiaryBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.framePopupLayout.setVisibility(View.GONE);

                fragment.setupControllers();
                break;
        }
    }

}
