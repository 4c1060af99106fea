/*
 * Recomposes the workout selector dialog by passing every stored argument, in declaration order
 * and with the given composer, to ListUtils.WorkoutSelectorDialog; its own integer argument is
 * ignored. The first change-flag word gets its lowest bit set before updateChangedFlags, the
 * second goes through updateChangedFlags as is, and $default is passed unchanged.
 */
package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.selector.ListUtils
import kotlin.jvm.internal.Lambda

/**
 * Vuelve a componer el dialogo de seleccion con los flags de cambio actualizados.
 */
class WorkoutSelectorWrapper(
  val workout: Boolean,
  val titleContent: Function0<Unit>,
  val title: String,
  val callback: LoadDayCoroutine,
  val state: String,
  val setState: String,
  val onChanged: String?,
  val newWorkout: Function0<Unit>,
  val onSelected: String,
  val summary: Function0<Unit>,
  val onCleared: String,
  val summaryContent: Function0<Unit>,
  val `$changed`: Int,
  val `$changed1`: Int,
  val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val changed = updateChangedFlags(`$changed` or 1)
    val changed1 = updateChangedFlags(`$changed1`)
    val update = onCleared
    val update_1 = summaryContent
    ListUtils.WorkoutSelectorDialog(
      workout, titleContent, title, callback, state, setState, onChanged, newWorkout, onSelected, summary, update, update_1, p1, changed, changed1, `$default`
    )
  }
}
