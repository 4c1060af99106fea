/*
 * Builds the filter screen of FilterCalendarTypesActivity and applies its selection changes, with
 * caseIndex choosing the role. Any index outside 0 to 3 wraps an index-3 instance in
 * ThemedContainer. Index 3 reads the view model's filter state and colors and lays out a
 * MaterialScaffold that holds an index-0 instance plus FilterGroupLambda and ScreenContentLambda
 * content. Index 0 emits a column with a ConfigBox toolbar followed by
 * CenterScreens.FilledBackground. Indexes 1 and 2 are not composables: they take a selection flag
 * and an id and update the group or activity selection map in the view model.
 */
package app.booking.compose

import app.ui.ScreenComposables
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import compose.graphics.ColorValue
import composition.ComposableLambdaFactory
import app.ui.screens2.FilterGroupLambda
import app.ui.screens2.ScreenContentLambda
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout
import material.MaterialScaffold
import nodes.ComposeNodeReconciler
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.common.CenterScreens
import ui.ToolbarConfig
import androidx.compose.ui.Alignment
import uicore.ComposedModifiers
import uicore.ModifierCompanion
import uinode.ComposeUiNodes

class FilterCalendarContent(
    private val activity: FilterCalendarTypesActivity,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The two arguments mean different things by index. When rendering, p1 is the Composer and p2
     * the changed flags; for indexes 1 and 2, p1 is the new Boolean selection and p2 the numeric
     * id. A mismatched pairing throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            1 -> {
                updateSelection((p2 as Number).toInt(), p1 as Boolean)
                Unit
            }

            2 -> {
                updateSelection((p2 as Number).toInt(), p1 as Boolean)
                Unit
            }

            3 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Copies every entry into a new HashMap, replacing only the value whose key id equals id, then
     * assigns the map back and calls updateFilterState. For example, id 7 with selected false
     * turns {7=true, 9=true} into {7=false, 9=true}. An id that no key has leaves every value
     * unchanged.
     */
    private fun updateSelection(id: Int, selected: Boolean) {
        when (caseIndex) {
            1 -> {
                val vm = activity.viewModel
                val newMap = HashMap<CalendarBookingType, Boolean>()
                vm.groupsSelected.forEach {
                    newMap[it.key] = if (it.key.id == id) selected else it.value
                }
                vm.groupsSelected = newMap
                vm.updateFilterState()
            }
            else -> {
                val vm = activity.viewModel
                val newMap = HashMap<ActivityFilterType, Boolean>()
                vm.activitiesSelected.forEach {
                    newMap[it.key] = if (it.key.id == id) selected else it.value
                }
                vm.activitiesSelected = newMap
                vm.updateFilterState()
            }
        }
    }

    private fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skips only when (changed and 0xb) equals 2 and canSkip is true. For example,
                // changed 0b0110 with a skippable composer jumps straight to the group end.
                if (changed and 0xb != 2 || !(composer as ComposerImpl).canSkip()) {
                    // Column layout node holding the toolbar and the element below it
                    val modifier = ModifierCompanion.INSTANCE
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNodes.Constructor
                    // Emitting a node needs an Applier. Otherwise this branch ends by throwing
                    // NullPointerException.
                    if (composerImpl.applier !is Applier<*>) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    // Opens a reusable node group, creating a new layout node while inserting and
                    // reusing the existing node otherwise. The ConfigBox and FilledBackground
                    // emitted before end(true) become children of this column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNodes.SetCompositionLocalMap)
                    val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash. This avoids a redundant update on a
                    // plain recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeReconciler.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, materialized, ComposeUiNodes.SetModifier)
                    val title = com.bumptech.glide.d_2.o0(2131951721, composer)
                    val color = kotlin.jvm.internal.k_2.j(2131100388, composer)
                    // The toolbar receives FilterCalendarActions index 4, which finishes the
                    // activity without setting a result.
                    ScreenComposables.ConfigBox(
                        ToolbarConfig(
                            title,
                            true,
                            FilterCalendarActions(activity, 4),
                            false,
                            null,
                            ColorValue(color),
                            null,
                            null,
                            216
                        ),
                        0,
                        null,
                        composer,
                        56,
                        4
                    )
                    CenterScreens.FilledBackground(
                        null,
                        0,
                        0.0f,
                        composer,
                        0,
                        7
                    )
                    // Closes the node opened by startReusableNode. The two calls must stay paired
                    // around the children.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            3 -> {
                if (changed and 0xb != 2 || !(composer as ComposerImpl).canSkip()) {
                    val vm = activity.viewModel
                    // filterData and both colors are read once here and passed into
                    // FilterGroupLambda and ScreenContentLambda, each built with index 1 and this
                    // activity.
                    val filterData = kotlin.jvm.internal.k_2.i(vm.filterStateFlow, composer)
                    val primaryColor = vm.settingsRepository.colors.primary(composer)
                    val secondaryColor = vm.settingsRepository.colors.secondary(composer)
                    // An index-0 instance of this class is one of the scaffold's content lambdas,
                    // so the toolbar column is rendered inside the scaffold.
                    MaterialScaffold.scaffold(
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(
                            -245387874,
                            FilterCalendarContent(activity, 0),
                            composer
                        ),
                        ComposableLambdaFactory.composableLambda(
                            -2050891169,
                            FilterGroupLambda(
                                activity,
                                primaryColor,
                                secondaryColor,
                                filterData,
                                1
                            ),
                            composer
                        ),
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        ComposableLambdaFactory.composableLambda(
                            965824599,
                            ScreenContentLambda(
                                primaryColor,
                                filterData,
                                activity,
                                1
                            ),
                            composer
                        ),
                        composer,
                        3456,
                        12582912,
                        131059
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                if (changed and 0xb != 2 || !(composer as ComposerImpl).canSkip()) {
                    // Wraps the index-3 scaffold in ThemedContainer with flags 0b0110. Masked with
                    // 0xb, that value gives 2.
                    ScreenComposables.ThemedContainer(
                        ComposableLambdaFactory.composableLambda(
                            230914329,
                            FilterCalendarContent(activity, 3),
                            composer
                        ),
                        composer,
                        0b0110
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
