package app.workout2

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Countdown of a workout timer. app.ui.click.DelayedTask ticks it once a second: it moves
 * [remainingTime] down, publishes it through [updateTime] and plays a tick; at zero the mode's
 * time-up handler runs.
 */
class TimerViewModel(private val context: Context) : ViewModel() {

    /** Timer modes; DelayedTask dispatches on the ordinal (1 circuit, 2 tabata). */
    enum class Mode { COUNTDOWN, CIRCUIT, TABATA }

    var mode: Mode = Mode.COUNTDOWN
    var totalTime: Int = 0
    var remainingTime: Int = 0
    var pickerProgress: Float = 0f
    var progress: Float = 0f

    /** True while the countdown runs (StartTimerCoroutine sets it, ResetTimerCoroutine2 clears it). */
    @JvmField
    val isRunning = AtomicBoolean(false)

    private val _time = MutableStateFlow(0)
    /** Seconds left, as last published by [updateTime]. */
    val time: StateFlow<Int> = _time

    private val _timeUp = MutableStateFlow(false)
    /** True once the countdown has run out and not restarted. */
    val timeUp: StateFlow<Boolean> = _timeUp

    fun updateTime() {
        _time.value = remainingTime
    }

    /** Plays the ready sound when [finished], otherwise the go (tick) sound. */
    suspend fun playSound(finished: Boolean) = withContext(Dispatchers.Main) {
        val player = MediaPlayer.create(context, if (finished) R.raw.exercise_timer_ready else R.raw.exercise_timer_go)
        player?.setOnCompletionListener { it.release() }
        player?.start()
    }

    companion object {
        /** A circuit's time has run out: the countdown ends. */
        fun onCircuitTimeUp(vm: TimerViewModel) {
            vm.progress = 0f
            vm._timeUp.value = true
        }

        /** A tabata interval has run out: the next interval counts down from the full time again. */
        fun onTabataTimeUp(vm: TimerViewModel) {
            vm.remainingTime = vm.totalTime
            vm.progress = 1f
            vm.updateTime()
        }
    }
}
