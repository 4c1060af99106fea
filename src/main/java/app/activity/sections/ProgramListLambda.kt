/*
 * Serves as composable content for both navigation destinations and lazy-list headers, with kind
 * choosing which. invoke sorts the untyped call: kinds 3, 4, 5, 10 and 13 go to screenContent with
 * the back stack entry and composer, and every other kind goes to itemContent with the item scope,
 * composer and changed mask. screenContent draws a whole screen, reading program event data from
 * the entry's arguments only for kind 13. itemContent draws a toolbar header, sometimes followed
 * by a separator or spacer, or wrapped in a column, and every drawn branch receives onClick.
 */
package app.activity.sections

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.AppScreens
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.ui.ScreenComposables
import app.workout.model.ProgramEditableEventData
import nodes.NodeUpdates
import ui.ToolbarConfig
import app.compose.common.CenterScreens
import workout.WorkoutScreens

/**
 * kind is fixed at construction and selects the branch in both content methods; onClick is handed
 * to every branch that draws something.
 */
class ProgramListLambda(
    val onClick: Function0<Unit>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kinds 3, 4, 5 and 10 call one fixed screen each with onClick and read nothing from the
     * entry; any other kind builds its screen from the entry's arguments and draws nothing when
     * those are missing.
     */
    fun screenContent(entry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            3 -> AppScreens.CloseableScreen(onClick, false, null, null, composer, 48, 12)

            4 -> CenterScreens.PlaceholderScreen(0, 2, composer, null, onClick)

            5 -> ScreenComposables.ContentScreen(onClick, null, composer, 0, 2)

            10 -> ScreenComposables.DetailScreen(onClick, null, composer, 0, 2)

            else -> {
                // Through invoke only kind 13 reaches this branch, which looks for a
                // ProgramEditableEventData stored under the "event" key.
                val bundle: Bundle? = entry.arguments
                val event = if (bundle != null) {
                    ScreenComposables.getParcelableCompat(bundle, "event", ProgramEditableEventData::class.java)
                } else {
                    null
                }
                // With no arguments bundle, or no event in it, nothing is emitted and no group is
                // opened.
                if (event != null) {
                    // The event's workout is converted for display; when the result is null the
                    // replace group is still opened and closed, so the group structure is the same
                    // whether or not the screen appears.
                    val program = event.workout.toWorkoutItemInProgram()
                    composer.startReplaceGroup(1837124560)
                    if (program != null) {
                        // The screen gets the event's id, position and mode alongside the
                        // converted program and onClick.
                        WorkoutScreens.ProgramWorkoutScreen(
                            event.id,
                            program,
                            null,
                            onClick,
                            false,
                            event.position,
                            event.mode,
                            composer,
                            WorkoutItemInProgram.`$stable` shl 3,
                            20,
                        )
                    }
                    composer.endReplaceGroup()
                }
            }
        }
    }

    /**
     * Draws one lazy-list header per kind. Nearly every branch is a Toolbar with a resource title,
     * back navigation through onClick and a resource or white background, some followed by a
     * separator, a spacer or bottom padding. The scope argument is never read; changed only feeds
     * the skip test at the top of each branch.
     */
    fun itemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Plain Modifier base from which the padding and height variants below are chained.
        val modifier = Modifier
        // Each item skips recomposition when nothing changed
        when (kind) {
            0 -> {
                // With changed = 0x10 the mask gives 0x10, so a skipping composer jumps to the
                // group end and keeps the earlier toolbar; changed = 0x11 leaves bit 0 set, gives
                // 0x11, fails the test and redraws.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131952743, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131099816, composer),
                    ),
                    0f,
                    null,
                    composer,
                    56,
                    4,
                )
            }

            1 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 1 also sets titleColorRes, the only branch here that overrides the title
                // color.
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953040, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131099817, composer),
                        titleColorRes = 2131099825,
                    ),
                    0f,
                    null,
                    composer,
                    56,
                    4,
                )
            }

            2 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131952530, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
                // Kind 2 emits a default separator straight after the toolbar, with no column
                // around the two.
                CenterScreens.Separator(null, 0, 0.0f, composer, 0, 7)
            }

            6 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kinds 6 and 7 differ only in their title; both give the toolbar 24 dp of bottom
                // padding.
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953306, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    modifier.padding(bottom = 24.dp),
                    composer,
                    392,
                    2,
                )
            }

            7 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953376, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    modifier.padding(bottom = 24.dp),
                    composer,
                    392,
                    2,
                )
            }

            8 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column node holding the toolbar, a separator and a spacer
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Key hash, composition locals and the materialized modifier are read before
                // startReusableNode and written to the node once it exists.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // Node creation needs an Applier; otherwise invalidApplier is called before any
                // node is started.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startReusableNode must come before createNode or useNode: a new node is built
                // only while inserting, otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, locals, key hash and modifier are all set before the children
                // are emitted, so the toolbar, separator and spacer become children of this
                // column.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs,
                // so an unchanged hash is not rewritten on each recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953429, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
                CenterScreens.Separator(null, 0, 0.0f, composer, 0, 7)
                Spacer(modifier.height(16.dp), composer)
                // endNode closes the node opened by startReusableNode, so every child must be
                // emitted before it.
                composer.endNode()
            }

            9 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131952545, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
                // Kind 9 follows its toolbar with a 24 dp spacer instead of a separator.
                Spacer(modifier.height(24.dp), composer)
            }

            11 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 11 is the only toolbar here without a title and with a fixed white
                // background.
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = Color.White,
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
            }

            12 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131951722, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0f,
                    null,
                    composer,
                    56,
                    4,
                )
                // Kind 12 shares its title resource with kind 15 but gives its separator 26 dp of
                // bottom padding.
                CenterScreens.Separator(
                    modifier.padding(bottom = 26.dp),
                    0,
                    0.0f,
                    composer,
                    6,
                    6,
                )
            }

            14 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131952938, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0f,
                    null,
                    composer,
                    56,
                    4,
                )
            }

            15 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131951722, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0f,
                    null,
                    composer,
                    56,
                    4,
                )
                // Unlike kind 12, this separator has no padding.
                CenterScreens.Separator(null, 0, 0.0f, composer, 0, 7)
            }

            16 -> {
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953793, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
            }

            else -> {
                // Any other kind, including the screen kinds if itemContent is called directly,
                // falls back to this toolbar.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Toolbar(
                    ToolbarConfig(
                        title = stringResource(2131953326, composer),
                        shouldGoBackWard = true,
                        onGoBack = onClick,
                        backgroundColor = colorResource(2131100388, composer),
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
            }
        }
    }

    /**
     * Adapts the untyped three-argument call: screen kinds cast p1 to NavBackStackEntry and ignore
     * p3, while every other kind casts p1 to LazyItemScope and p3 to a Number for the changed
     * mask; an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (kind) {
            // Navigation destinations receive the back stack entry
            3, 4, 5, 10, 13 -> screenContent(p1 as NavBackStackEntry, p2 as Composer)

            else -> itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

}
