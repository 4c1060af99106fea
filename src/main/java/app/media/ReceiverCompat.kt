package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers a receiver for the app's own broadcasts. It is not exported, which Android 14 requires
 * to be stated for receivers registered at run time.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
