/*
 * A TimerTask whose run() branches on kind and casts target and payload to the types that kind
 * expects. Kind 0 shows the payload text as a message through the header's fragment. Kind 1 hides
 * the keyboard, posts an action to the main thread when the record is an edition, then saves the
 * edited serie. Kind 2 hides a filter row's keyboard and posts a follow-up to the main thread.
 * Every other kind is one countdown tick of a TimerViewModel, and a target or payload of the wrong
 * type for its kind throws ClassCastException from run().
 */
package app.ui.click

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.ble.UiActionRunnable
import app.ble.UiRunnable
import app.time.duracionAPickerProgress
import app.ui.adapter.FilterViewHolder
import app.workout2.TimerViewModel
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import kotlinx.coroutines.launch
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class DelayedTask(
    private val target: Any,
    private val kind: Int,
    private val payload: Any
) : TimerTask() {

    /**
     * When scheduled on a java.util.Timer, this runs on the timer's own thread; kinds 1 and 2 post
     * their follow-up work through a main-looper Handler.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = (target as CategoriesHeader).headerDelegate as CategoriesShopFragment
                fragment.showMessage((payload as Editable).toString())
            }

            1 -> {
                val f = target as RegisterActivityLogsInCalendarDetailsFragment
                f.view?.let {
                    val altura = f.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    altura.hideSoftInputFromWindow(it.windowToken, 0)
                }
                with(f.argsViewModel.data) {
                    if (this.isEdition) {
                        f.dialogShown.set(true)
                        // Any exception from creating the Handler or posting is swallowed, so the
                        // save below still runs.
                        try {
                            val handler = Handler(Looper.getMainLooper())
                            val runnableCode = UiActionRunnable(6, f)
                            handler.post(runnableCode)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Runs whether or not the record is an edition; a payload that is not an Editable
                // saves an empty action.
                f.saveEditedSerie(
                    serie = f.editedSerie,
                    action = (payload as? Editable)?.toString() ?: "",
                )
            }

            2 -> {
                val holder = target as FilterViewHolder
                val activity = holder.itemView.context
                val view = holder.itemView
                val imm =
                        // It hides the keyboard
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as
                                InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                val mainHandler = Handler(Looper.getMainLooper())
                val myRunnable = UiRunnable(holder, 9, payload as Editable)
                mainHandler.post(myRunnable)
            }

            else -> {
                val vm = target as TimerViewModel
                // The count includes 0, so the tick at 0 still updates the display, and only the
                // next tick, at -1, ends the period.
                if (vm.remainingTime >= 0) {
                    vm.pickerProgress = duracionAPickerProgress(vm.remainingTime)
                    // Example: 15 remaining of a 60 total gives a progress of 0.25.
                    vm.progress = vm.remainingTime / vm.totalTime.toFloat()
                    vm.updateTime()
                    // The flag silences exactly one tick: when it is set, it is cleared and no
                    // sound plays; later ticks play sound(false).
                    if ((payload as AtomicBoolean).get()) {
                        payload.set(false)
                    } else {
                        vm.viewModelScope.launch { vm.playSound(false) }
                    }
                    vm.remainingTime--
                } else {
                    // remainingTime is not decremented in this branch, so any further run takes it
                    // again. The mode's ordinal picks the follow-up, and any ordinal other than 1
                    // or 2 does nothing more.
                    vm.viewModelScope.launch { vm.playSound(true) }
                    when (vm.mode.ordinal) {
                        1 -> {
                            TimerViewModel.onCircuitTimeUp(vm)
                        }

                        2 -> {
                            TimerViewModel.onTabataTimeUp(vm)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
