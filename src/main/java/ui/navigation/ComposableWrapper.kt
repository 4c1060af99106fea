/*
 * A single composable lambda class that renders one of four screens, picked by which secondary
 * constructor built it. Each constructor fixes kind and stores two objects, two longs, one
 * callback and a flags int. When Compose invokes it, renderContent casts the two stored objects
 * back to the types that constructor took and forwards them with the longs and callback. The casts
 * match because the private primary constructor is reachable only through these overloads, each
 * pairing a kind with fixed argument types.
 */
package ui.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.exercise.ui.BookedActivityScreens
import app.ui.ScreenComposables
import app.workout.detail.WorkoutEventUiModel
import sports.LoadActivitiesAndSportsCoroutine

class ComposableWrapper private constructor(
    private val kind: Int,
    a1: Any?,
    a2: Any?,
    private val startValue: Long,
    private val endValue: Long,
    private val onClick: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    private val first = a1
    private val second = a2

    constructor(
        p1: NavHostController,
        sh: Long,
        sh2: Long,
        p2: (String) -> Unit,
        onAction: () -> Unit,
        f: Int
    ) : this(0, p1, p2, sh, sh2, onAction, f)

    constructor(
        p1: h0.s_2,
        p2: LoadActivitiesAndSportsCoroutine,
        sh: Long,
        sh2: Long,
        onSave: () -> Unit,
        f: Int
    ) : this(1, p1, p2, sh, sh2, onSave, f)

    /**
     * Kind 3 reorders its lambdas: onAction becomes first, onClick becomes second, and a is stored
     * in the onClick field, which the else branch passes as its leading argument.
     */
    constructor(
        a: () -> Unit,
        sh: Long,
        sh2: Long,
        onAction: () -> Unit,
        onClick: () -> Unit,
        f: Int
    ) : this(3, onAction, onClick, sh, sh2, a, f)

    /**
     * Kind 2 stores a as onClick; overload resolution separates it from the kind-3 constructor by
     * its second parameter, a WorkoutEventUiModel instead of a Long.
     */
    constructor(
        a: () -> Unit,
        p2: WorkoutEventUiModel,
        sh: Long,
        sh2: Long,
        p3: (Int) -> Unit,
        f: Int
    ) : this(2, p2, p3, sh, sh2, a, f)

    private fun renderContent(composer: Composer, changed: Int) {
        // Every branch passes the flags captured at construction, with the lowest bit set, through
        // updateChangedFlags; the changed argument received here is not forwarded.
        val actualFlags = flags
        val secondArg = second
        val firstArg = first

        when (kind) {

            0 -> {
                val navController = firstArg as NavHostController
                val onAction = secondArg as (String) -> Unit
                val stateField = startValue
                val delay = endValue
                val lambdaClick = onClick

                ScreenComposables.BookWebNavigation(
                    navController,
                    stateField,
                    delay,
                    onAction,
                    lambdaClick,
                    composer,
                    updateChangedFlags(actualFlags or 1)
                )
            }

            1 -> {
                val modifier = firstArg as h0.s_2
                val state = secondArg as LoadActivitiesAndSportsCoroutine
                val clock = startValue
                val amount = endValue
                val lambdaView = onClick

                com.bumptech.glide.c_2
                    .g0(
                        modifier,
                        state,
                        clock,
                        amount,
                        lambdaView,
                        composer,
                        updateChangedFlags(actualFlags or 1)
                    )
            }

            2 -> {
                val distance = firstArg as WorkoutEventUiModel
                val units = secondArg as (Int) -> Unit
                val value = startValue
                val lambdaCount = endValue
                val lambdaSelect = onClick

                // Unlike the other branches, the stored lambda goes first here, ahead of the
                // model, both longs and the Int callback.
                BookedActivityScreens.DistanceEditorContent(
                    lambdaSelect,
                    distance,
                    value,
                    lambdaCount,
                    units,
                    composer,
                    updateChangedFlags(actualFlags or 1)
                )
            }

            else -> {
                val default = firstArg as () -> Unit
                val cancel = secondArg as () -> Unit
                val amount = startValue
                val actions = endValue
                val content = onClick

                // The stored lambda (the constructor's a) leads, then both longs, then the
                // constructor's onAction and onClick in that order.
                Af.b0_2.h(
                    content,
                    amount,
                    actions,
                    default,
                    cancel,
                    composer,
                    updateChangedFlags(actualFlags or 1)
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
