/*
 * Backs several dialog lambdas with one class whose untyped fields change meaning with kind. Kind
 * 0 is built by the workout constructor and invoked with a composer and change flags; it emits a
 * column with a primary button, an optional text button and an optional full-width secondary
 * button between spacers. Other kinds are built by the state constructor and invoked with a
 * selected type and a text; they store the type in the shared state and pass its label pair and a
 * FilterSelectionCallback to FilterLabels.resolve. Kind 1 handles intensity and every other kind
 * handles effort.
 */
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonComponents
import app.ui.common.ColorResolver
import app.ui.common.CommonUi
import app.workout.filters.FilterLabels
import app.workout.filters.FilterSelectionCallback
import app.workout.filters.FilterTypeMapper
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda: kind 0 draws the column of dialog buttons,
 * kind 1 handles an intensity selection and any other kind an effort selection.
 */
@Suppress("UNCHECKED_CAST")
class WorkoutSelectorContent private constructor(
  val kind: Int,
  val state: Any?,
  val label: String?,
  val selected: Any?,
  val setState: Any?,
  val onChanged: Any?,
  val onSelected: Any?,
  val onCleared: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

  /**
   * Keeps the fields in the same order; the kind 1 and effort branches cast them back to
   * MutableState and enum types.
   */
  constructor(
    state: MutableState<*>,
    label: String?,
    selected: Enum<*>?,
    setState: MutableState<*>,
    onChanged: MutableState<*>,
    onSelected: MutableState<*>,
    onCleared: MutableState<*>,
    kind: Int
  ) : this(kind, state, label, selected, setState, onChanged, onSelected, onCleared)

  /**
   * Always kind 0: the workout goes into state, the texts into label, selected and setState, and
   * the actions into onChanged, onSelected and onCleared, which is the layout the casts below
   * undo.
   */
  constructor(
    workout: LoadDayCoroutine,
    label: String?,
    labelAction: Function0<Unit>,
    subtitle: String?,
    subtitleAction: Function0<Unit>?,
    detail: String?,
    detailAction: Function0<Unit>?
  ) : this(0, workout, label, subtitle, detail, labelAction, subtitleAction, detailAction)

  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val composer = p1 as Composer
        // The whole column is skipped only when the masked flags equal 2 and the composer is
        // currently skipping.
        if (((p2 as Number).toInt() and 0xb) == 2) {
          val skippingComposer = composer as ComposerImpl
          if (skippingComposer.skipping) {
            skippingComposer.skipToGroupEnd()
            return
          }
        }
        val modifier = Modifier
        val background = modifier.background(ColorResolver.resolve(2131100388, composer), RectangleShape)
        val workout = state as LoadDayCoroutine
        val labelAction = onChanged as Function0<Unit>
        val subtitle = selected as String?
        val subtitleAction = onSelected as Function0<Unit>?
        val detail = setState as String?
        val detailAction = onCleared as Function0<Unit>?
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val composerImpl = composer as ComposerImpl
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composer.materializeModifier(background)
        val factory = ComposeUiNode.Constructor
        // Column node: measure policy, composition locals, key hash and modifier
        if (composerImpl.applier !is Applier<*>) {
          invalidApplier()
        }
        // The reusable node opened here is closed by endNode at the end of the branch; a node is
        // created only while inserting, otherwise the existing one is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is remembered so it is applied to the node only on insertion or when it
        // differs from the last stored value.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
          composerImpl.updateRememberedValue(compositeKeyHash)
          composerImpl.apply(compositeKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val large = 24.dp
        Spacer(modifier.height(large), composer)
        val textColor = ColorResolver.resolve(workout.colorRes, composer)
        val backgroundColor = ColorResolver.resolve(2131100388, composer)
        val horizontal = 16.dp
        CommonUi.PrimaryButton(
          432, 0, textColor, backgroundColor, composer,
          modifier.padding(horizontal = horizontal), label, labelAction, true
        )
        Spacer(modifier.height(large), composer)
        // Each optional button sits in its own replaceable group with a distinct key, so showing
        // or hiding one does not shift the other's slots; a button needs both its text and its
        // action to be non-null.
        composerImpl.startReplaceableGroup(-1297633372)
        val accent = workout.colorRes
        if (subtitle != null && subtitleAction != null) {
          ButtonComponents.TextActionButton(
            432, 0, ColorResolver.resolve(accent, composer), composer,
            modifier.padding(horizontal = horizontal), subtitle, subtitleAction, true
          )
          Spacer(modifier.height(horizontal), composer)
        }
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(-1297613700)
        if (detail != null && detailAction != null) {
          CommonUi.SecondaryButton(
            432, 0, ColorResolver.resolve(accent, composer), composer,
            modifier.padding(horizontal = horizontal).fillMaxWidth(1.0f), detail, detailAction, true
          )
          Spacer(modifier.height(large), composer)
        }
        composerImpl.endReplaceableGroup()
        // Example: with both optional buttons the gaps are 24, 24, 16, 24 and 34 dp, 122 dp in
        // all; with neither, they are 24, 24 and 34 dp, 82 dp.
        Spacer(modifier.height(34.dp), composer)
        composerImpl.endNode()
      }
      1 -> {
        val type = p1 as WorkoutIntensityType
        val text = p2 as String?
        val intensityState = state as MutableState<Any?>
        // The intensity state is written on every call, before FilterLabels.resolve runs.
        intensityState.value = type
        val labels = FilterTypeMapper.intensityPair(type)
        // previous is the value captured in selected when the lambda was built, not the state's
        // current value.
        val previous = selected as WorkoutIntensityType?
        FilterLabels.resolve(
          labels,
          text,
          FilterSelectionCallback(
            label,
            previous,
            setState as MutableState<Any?>,
            onChanged as MutableState<Any?>,
            onSelected as MutableState<Any?>,
            intensityState,
            onCleared as MutableState<Any?>,
            1
          )
        )
      }
      else -> {
        val type = p1 as WorkoutEffortType
        val text = p2 as String?
        val effortState = state as MutableState<Any?>
        // Unlike the intensity branch, the effort state is written only when the type differs from
        // the stored one.
        if (effortState.value as WorkoutEffortType? != type) {
          effortState.value = type
        }
        val labels = FilterTypeMapper.effortPair(type)
        val previous = selected as WorkoutEffortType?
        FilterLabels.resolve(
          labels,
          text,
          FilterSelectionCallback(
            label,
            previous,
            setState as MutableState<Any?>,
            onChanged as MutableState<Any?>,
            onSelected as MutableState<Any?>,
            effortState,
            onCleared as MutableState<Any?>,
            2
          )
        )
      }
    }
  }
}
