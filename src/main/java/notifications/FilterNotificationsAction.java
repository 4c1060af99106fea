/*
 * Coroutine body that narrows the view model's cached notifications to those whose message
 * contains the query, ignoring case, and publishes the result on uiStateFlow. invoke builds a
 * fresh instance through create and runs invokeSuspend straight away. The body has no suspension
 * point, so the whole filter finishes within that call. The list is read from
 * NotificationHistoryViewModel.notifications when the body runs, not when the action is built.
 */
package notifications;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import com.zalnerix.common.entities.api.notifications.PushNotification;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FilterNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final NotificationHistoryViewModel viewModel;

    public FilterNotificationsAction(NotificationHistoryViewModel notificationHistoryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationHistoryViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterNotificationsAction(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the view model and query into a new instance bound to the given
        // continuation; the scope argument itself is not stored.
        FilterNotificationsAction filterNotificationsAction = (FilterNotificationsAction) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiStateFlow;
        NotificationHistoryUiState notificationHistoryUiState;
        String string = this.query;
        // A blank query, whether empty or only whitespace, skips filtering and shows every cached
        // notification.
        if (!StringsKt.isBlank(string)) {
            Iterable iterable = this.viewModel.notifications;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                String message = ((PushNotification) next).getMessage();
                // A notification with a null message never matches. The true flag makes the match
                // case-insensitive, so the query "sale" keeps a message "Flash SALE today".
                if (message != null && StringsKt.contains(message, string, true)) {
                    arrayList.add(next);
                }
            }
            // Mask 14 keeps the filtered list but forces showError to false and moreElementsState
            // to SHOW_MORE; this constructor always sets thereMoreNotifications to false.
            notificationHistoryUiState = new NotificationHistoryUiState(arrayList, false, null, 14);
        } else {
            Iterable iterable2 = this.viewModel.notifications;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Object add : iterable2) {
                arrayList2.add((PushNotification) add);
            }
            notificationHistoryUiState = new NotificationHistoryUiState(arrayList2, false, null, 14);
        }
        mutableStateFlow.setValue(notificationHistoryUiState);
        return Unit.INSTANCE;
    }
}
