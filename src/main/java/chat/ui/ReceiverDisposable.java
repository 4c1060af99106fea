/*
 * Cleans up when the owning composable's effect is disposed. kind selects the view model type: 0
 * means a ChatViewModel and any other value a ConversationsViewModel, and the cast throws if the
 * instance does not match. Both paths reset the chat preferences to true, null and -1. They also
 * cancel callbacks posted as handlerHolder on its main handler and unregister the connectivity
 * receiver.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ChatViewModel;
import app.chat.ConversationsViewModel;
import app.prefs2.ChatPrefs;
import app.receiver.ConnectivityReceiver;
import app.ui.ScreenComposables;
import app.video.HandlerHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModel;

public final class ReceiverDisposable implements DisposableEffectResult {

    /**
     * Id del view model propietario
     */
    public final int kind;
    public final BroadcastReceiver receiver;
    public final ViewModel viewModel;
    public final Context context;

    public final HandlerHolder handlerHolder;

    /**
     * The receiver is stored as a BroadcastReceiver and cast back to ConnectivityReceiver in
     * dispose.
     */
    public ReceiverDisposable(ViewModel viewModel, HandlerHolder handlerHolder, Context context, ConnectivityReceiver connectivityReceiver, int i) {

        this.kind = i;
        this.viewModel = viewModel;
        this.handlerHolder = handlerHolder;
        this.context = context;
        this.receiver = connectivityReceiver;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Context context = this.context;
        HandlerHolder handlerHolder = this.handlerHolder;
        BroadcastReceiver broadcastReceiver = this.receiver;
        ViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                ChatPrefs chatPrefs = ((ChatViewModel) ((BaseChatViewModel) viewModel)).getChatPreferences();
                SharedPreferences prefs = chatPrefs.getPrefs();
                // Each write uses its own edit and apply; apply updates memory at once and
                // persists asynchronously, and storing null with putString removes that key.
                prefs.edit().putBoolean(chatPrefs.getBooleanKey(), true).apply();
                prefs.edit().putString(chatPrefs.getStringKey(), null).apply();
                prefs.edit().putInt(chatPrefs.getIntKey(), -1).apply();
                Handler handler = handlerHolder.mainHandler;
                // Passing handlerHolder as the Runnable removes only pending posts of that same
                // object from the main handler's queue.
                handler.removeCallbacks(handlerHolder);
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) broadcastReceiver;
                try {
                    context.unregisterReceiver(connectivityReceiver);
                } catch (Exception unused) {
                }
                break;
            default:
                ChatPrefs chatPrefs2 = ((ConversationsViewModel) viewModel).getChatPreferences();
                SharedPreferences prefs2 = chatPrefs2.getPrefs();
                prefs2.edit().putBoolean(chatPrefs2.getBooleanKey(), true).apply();
                prefs2.edit().putString(chatPrefs2.getStringKey(), null).apply();
                prefs2.edit().putInt(chatPrefs2.getIntKey(), -1).apply();
                ConnectivityReceiver connectivityReceiver2 = (ConnectivityReceiver) broadcastReceiver;
                // Here removing callbacks shares the try with unregistering. A failure in either
                // is logged, and unregisterReceiver is skipped if removeCallbacks throws; in case
                // 0 failures are dropped silently.
                try {
                    Handler handler2 = handlerHolder.mainHandler;
                    handler2.removeCallbacks(handlerHolder);
                    context.unregisterReceiver(connectivityReceiver2);
                } catch (Exception e) {
                    ScreenComposables.logExceptionWithAttributes(e, null);
                }
                break;
        }
    }
}
