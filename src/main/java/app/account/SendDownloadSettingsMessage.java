/*
 * The coroutine body that sends the data-download request. It builds the text from two string
 * resources, formats the member's user id into the second one, and sends the result with
 * dataDownloadSettingsApi.ping. Any exception becomes an Error result instead of being thrown, so
 * the launcher always receives a Success or an Error.
 */
package app.account;

import android.content.Context;

import app.media.BindingAdapters;
import app.account.usecase.DataDownloadStore;

import common.result.Error;
import common.result.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendDownloadSettingsMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataDownloadSettingsViewModel viewModel;

    public SendDownloadSettingsMessage(DataDownloadSettingsViewModel dataDownloadSettingsViewModel,
            Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = dataDownloadSettingsViewModel;
    }

    /**
     * Makes a new instance for each start, reusing the same view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendDownloadSettingsMessage(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance and runs its body straight away with Unit.
        return ((SendDownloadSettingsMessage) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object e;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        DataDownloadStore dataDownloadStore = viewModel.dataDownloadSettingsRepositoryImpl;
        Context context = dataDownloadStore.context;
        try {
            // The user id is formatted into the second resource string and appended to the first.
            // For example, id 42 appears inside the second part.
            String message = BindingAdapters.getString(context, 2131953847) + context.getResources().getString(
                    2131951882, Integer.valueOf(dataDownloadStore.loginPreferences.getUserId()));
            dataDownloadStore.dataDownloadSettingsApi.ping(message);
            e = new Success(Unit.INSTANCE);
        } catch (Exception e2) {
            e = new Error(e2);
        }
        return e;
    }
}
