/*
 * Coroutine body that rebuilds the center screen state from the view model's current data and
 * publishes it. It snapshots the section list, drops VIRTUALS sections when hideVirtualSections is
 * set, and splits the rest into MAIN and SECUNDARY card lists. Whether to scroll to the contact
 * comes from the constructor flag or a stored preference, and the preference is reset once it is
 * read. It also computes the notification badge, then sets a new CenterScreenState on
 * viewModel.state, finishing without suspending.
 */
package app.centerselect;

import app.prefs2.CenterPrefs;

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CenterSectionsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean scrollToContact;
    public final CenterSelectionViewModel viewModel;

    public CenterSectionsLambda(CenterSelectionViewModel viewModel, boolean scrollToContact, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scrollToContact = scrollToContact;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CenterSectionsLambda(this.viewModel, this.scrollToContact, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance from the captured view model and flag, then runs its
        // body at once with Unit as the initial result.
        return ((CenterSectionsLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        CenterSelectionViewModel viewModel = this.viewModel;
        // toList takes a snapshot, so the filters below iterate a fixed list.
        Iterable sections = CollectionsKt.toList(viewModel.centerSections);
        if (viewModel.hideVirtualSections) {
            ArrayList visibleSections = new ArrayList();
            for (Object section : sections) {
                if (((CenterTabSection) section).getSectionType() != CenterTabCustomizationType.VIRTUALS) {
                    visibleSections.add(section);
                }
            }
            sections = visibleSections;
        }
        final boolean scrollRequested = this.scrollToContact;
        // The requested flag is stored on the view model before the preference is considered, so
        // it records the caller's request rather than the final decision.
        viewModel.scrollToContact = scrollRequested;
        ArrayList mainSections = new ArrayList();
        for (Object section : sections) {
            // Sections whose card type is neither MAIN nor SECUNDARY land in neither list and are
            // not shown.
            if (((CenterTabSection) section).getCardType() == CenterSelectionCardType.MAIN) {
                mainSections.add(section);
            }
        }
        ArrayList secondarySections = new ArrayList();
        for (Object section : sections) {
            if (((CenterTabSection) section).getCardType() == CenterSelectionCardType.SECUNDARY) {
                secondarySections.add(section);
            }
        }
        List centerContact = viewModel.centerContact;
        CenterPrefs scrollPrefs = viewModel.centerLocalPreferences;
        boolean prefsScrollToContact = scrollPrefs.prefs.getBoolean(scrollPrefs.scrollToContactKey, false);
        // The result is true when either source asks for it: preference true gives true, even if
        // the flag is false; preference false and flag true gives true; both false gives false.
        boolean shouldScrollToContact = true;
        if (prefsScrollToContact) {
            // The stored request is consumed once it has been read
            CenterPrefs savedPrefs = viewModel.centerLocalPreferences;
            savedPrefs.prefs.edit().putBoolean(savedPrefs.scrollToContactKey, false).apply();
        } else if (!scrollRequested) {
            shouldScrollToContact = false;
        }
        final int scrollToIndex = viewModel.scrollToIndex;
        // The badge shows for a pending push notification in member preferences or for the view
        // model's own pending flag.
        boolean notificationBadge = viewModel.settingsRepository.getMemberPreferences().getNotifications().getHasPushNotificationPending()
                || viewModel.hasPendingNotification;
        // Mask 2275 sets bits 1, 2, 32, 64, 128 and 2048, which force loading, requestError and
        // navToDiet false and dietTodayData null; the section lists, contact, scroll flag, index
        // and badge keep the values computed above.
        CenterScreenState centerScreenState = new CenterScreenState(false, false, mainSections, secondarySections, centerContact, null, shouldScrollToContact, scrollToIndex, notificationBadge, false, 2275);
        viewModel.state.setValue(centerScreenState);
        return Unit.INSTANCE;
    }
}
