/*
 * Serves as both the setup of a disposable effect and a lifecycle observer, chosen by caseIndex.
 * Case 0 ignores its scope and returns a ReceiverDisposeResult built from the same view model,
 * context and receiver. Any other index reacts only to ON_RESUME: it stores a true flag in
 * preferences, then registers the receiver for one broadcast action.
 */
package app.workout.ui2

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import app.effect.ReceiverDisposeResult
import app.receiver.ReceiverHolder
import app.util.registerReceiverCompat
import app.workout2.ExerciseMachineViewModel
import kotlin.jvm.internal.Lambda

class ResumeReceiverRegistrar(
    val viewModel: ExerciseMachineViewModel,
    val context: Context,
    val receiver: ReceiverHolder,
    val caseIndex: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            p1 as DisposableEffectScope
            ReceiverDisposeResult(viewModel, context, receiver, 4)
        }

        else -> {
            val event = p1 as Lifecycle.Event
            if (event == Lifecycle.Event.ON_RESUME) {
                val settings = viewModel.settings
                // apply writes the flag asynchronously, and the flag is stored before the receiver
                // is registered on each resume.
                settings.preferences.edit().putBoolean(settings.flagKey, true).apply()
                registerReceiverCompat(
                    context,
                    receiver,
                    IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE")
                )
            }
            Unit
        }
    }
}
