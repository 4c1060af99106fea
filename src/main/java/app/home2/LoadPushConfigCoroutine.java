/*
 * Reads a push config saved in the notification preferences and consumes it. An id and a stored
 * text are read. When the id is not -1 and the text is not blank, a NotificationPushConfig is
 * built, the notification preferences are cleared and the config is returned. Otherwise null is
 * returned and the stored values stay. It never suspends.
 */
package app.home2;

import app.account.usecase.NotificationPushStore;
import app.prefs2.NotificationPrefs;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPushConfigCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super NotificationPushConfig>, Object> {

    public final HomeViewModel viewModel;

    public LoadPushConfigCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPushConfigCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super NotificationPushConfig> obj2) {
        return ((LoadPushConfigCoroutine) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        NotificationPushStore notificationPushRepository = homeViewModel.notificationPushRepository;
        NotificationPrefs notificationPrefs = notificationPushRepository.preferences;
        String str = notificationPrefs.idKey;
        // With no stored id this reads 0, which passes the -1 test, so the text alone then
        // decides.
        int i = notificationPrefs.prefs.getInt(str, 0);
        String token = notificationPushRepository.getStoredPushToken();
        NotificationPushConfig notificationPushConfig = null;
        NotificationPushConfig loadedConfig;
        // For example, id 5 with text "hi" gives NotificationPushConfig(5, null, "hi"). An id of
        // -1, a null text or a blank text such as "  " gives null.
        if (i != -1 && token != null && !StringsKt.isBlank(token)) {
            // The stored text is the push's message, which HomeContent passes on as "message".
            loadedConfig = new NotificationPushConfig(i, null, token);
        } else {
            loadedConfig = null;
        }
        // A stored push config is consumed once: clear it after reading.
        if (loadedConfig != null) {
            // clear() removes every entry in that preferences store, not only the id and text just
            // read.
            homeViewModel.notificationPushRepository.preferences.prefs.edit().clear().apply();
            notificationPushConfig = loadedConfig;
        }
        return notificationPushConfig;
    }
}
