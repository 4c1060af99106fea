/*
 * Runs one of four jobs on a timer thread, chosen by kind: a WebSocket heartbeat that reschedules
 * itself, closing a client socket, posting work to the main thread, or submitting an input row's
 * text. payload must have the type that kind expects, or the cast in run throws.
 */
package tasks

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import runnables.TaskRunnable
import obsalin.InputViewHolder
import text.normalize
import java.util.TimerTask

class ScheduledAction(
    var kind: Int,
    val payload: Any
) : TimerTask() {

    // SocketCloser constructor - kind = 1
    constructor(closer: SocketCloser) : this(1, closer)

    // HeartbeatTask constructor - kind = 0
    constructor(heartbeat: HeartbeatTask) : this(0, heartbeat)

    override fun run() {
        when (kind) {
            0 -> {
                val task = payload as HeartbeatTask
                synchronized(task) {
                    // While holding the task's lock, a zero interval or a socket that is not OPEN
                    // marks the heartbeat unscheduled and ends the chain.
                    if (task.interval == 0L || !task.webSocket.isInState(ConnectionState.OPEN)) {
                        task.scheduled = false
                    } else {
                        val connection = task.webSocket
                        val challengeProvider = task.payloadGenerator

                        val payloadBytes = challengeProvider?.let { provider ->
                            try {
                                // The counter step is clamped to at least 1: a count of 3 gives 4,
                                // and a count of -5 gives 1. Any failure here sends the frame with
                                // a null payload.
                                val nextValue = Math.max(provider.count + 1L, 1L)
                                provider.count = nextValue
                                Encoding.utf8Bytes(nextValue.toString())
                            } catch (ignored: Throwable) {
                                null
                            }
                        }

                        val frame = Frame().apply {
                            fin = true
                            // Opcode 9 is a WebSocket ping and 10 is a pong; the frame is always
                            // final.
                            opcode = if ((task as HeartbeatSender).frameKind == 0) 9 else 10
                            setPayload(payloadBytes)
                        }
                        connection.sendFrame(frame)

                        task.scheduled = try {
                            // A fresh ScheduledAction is built each time because a TimerTask
                            // cannot be scheduled twice. A RuntimeException, such as one from a
                            // cancelled timer, leaves scheduled false.
                            task.timer.schedule(ScheduledAction(task), task.interval)
                            true
                        } catch (ignored: RuntimeException) {
                            false
                        }
                    }
                }
            }
            1 -> {
                try {
                    (payload as SocketCloser).client.connection.socket?.close()
                } catch (ignored: Throwable) {
                }
            }
            2 -> {
                // Posted through a main-looper Handler because run executes on the timer's thread.
                Handler(Looper.getMainLooper()).post(TaskRunnable(25, payload as ScheduledVideoCallFragment))
            }
            else -> {
                val holder = payload as InputViewHolder
                val context: Context = holder.itemView.context
                val itemView: View = holder.itemView
                // The keyboard is hidden for the item view's window before the normalized text and
                // position are handed to the listener.
                val systemService = context.getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(itemView.windowToken, 0)
                val listener = holder.listener
                val position = holder.itemPosition
                val text = normalize(holder.input.text.toString())
                (listener as ObsaLinFragment).onInputSubmitted(position, text)
            }
        }
    }
}
