/*
 * Coroutine body that republishes the view model's whole cached notification list as a new ui
 * state, with no filtering. As in FilterNotificationsAction, invoke creates a fresh instance and
 * runs invokeSuspend at once, and the body completes without suspending.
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

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class LoadNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHistoryViewModel viewModel;

    public LoadNotificationsAction(NotificationHistoryViewModel notificationHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNotificationsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadNotificationsAction loadNotificationsAction = (LoadNotificationsAction) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed result before the state flow is written.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiStateFlow;
        Iterable iterable = this.viewModel.notifications;
        // collectionSizeOrDefault presizes the copy to the collection's size, and falls back to 10
        // when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object add : iterable) {
            arrayList.add((PushNotification) add);
        }
        // Mask 14 keeps the copied list and sets showError to false. The published state shows
        // SHOW_MORE whatever moreElementsState the view model itself holds.
        mutableStateFlow.setValue(new NotificationHistoryUiState(arrayList, false, null, 14));
        return Unit.INSTANCE;
    }
}
