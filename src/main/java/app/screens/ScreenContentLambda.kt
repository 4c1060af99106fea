/*
 * Packs four three-argument callbacks into one class. A private constructor stores a case index
 * plus value, extra, flag and action fields, and each public constructor fills them in its own
 * order. Case 0, called from invoke, builds a clickable Modifier and returns it. Cases 1 to 3 pass
 * the NavBackStackEntry and Composer to renderContent, which casts the stored fields back to their
 * real types. A field's meaning therefore depends on the case, so the casts must match the order
 * set by the matching constructor.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.account.usecase.SettingsRepository
import app.booking.ui2.CalendarScreen
import app.navigation.ActivityLauncher
import app.navigation.ActivityNavigator
import app.navigation.NavigationActionLambda
import app.navigation6.ActionLambda
import app.navigation6.IntentNavigationLambda
import app.rewards.RewardsActionLambda
import app.ui.ListUtils
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

/**
 * Lambda (Any?, Composer, Int) agrupada por caso:
 * el caso 0 construye un Modifier clickable; los casos 1–3 dibujan la pantalla de un destino de navegación.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
class ScreenContentLambda private constructor(
    val caseIndex: Int,
    val value: Any?,
    val extra: Any?,
    val flag: Boolean,
    val action: Function<*>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /** Caso 0: clickable con etiqueta, rol y acción. */
    constructor(
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit
    ) : this(0, onClickLabel, role, enabled, onClick)

    /** Caso 1: pantalla de calendario. */
    constructor(
        message: String,
        enabled: Boolean,
        onBack: () -> Unit,
        member: SettingsRepository
    ) : this(1, message, member, enabled, onBack)

    /** Caso 2: pantalla con navegación sobre el NavHostController. */
    constructor(
        onBack: () -> Unit,
        enabled: Boolean,
        navController: NavHostController,
        onAction: () -> Unit
    ) : this(2, navController, onAction, enabled, onBack)

    /** Caso 3: lista de series de un entrenamiento. */
    constructor(
        series: WorkoutSeries,
        list: List<*>,
        enabled: Boolean,
        onClick: Function1<*, *>
    ) : this(3, series, list, enabled, onClick)

    /**
     * invoke only calls this for cases 1, 2 and 3. Case 0 would go to the else branch and fail
     * when value is cast to WorkoutSeries.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(entry: NavBackStackEntry, composer: Composer) {

        when (caseIndex) {

            1 -> {

                // The Android Context comes from the composition. It is used to build the
                // launchers and navigators passed to the calendar.
                val context: Context = composer.consume(LocalContext)

                // The order matches the case 1 constructor: value is the message, action is onBack
                // and extra is the SettingsRepository.
                val message  = value as String
                val onBack = action as () -> Unit
                val member = extra as SettingsRepository

                // IntentNavigationLambda cases 0 and 1 give the calendar its workout-opening and
                // event-editing callbacks, and both read permissions from the same member.
                CalendarScreen(
                    message,
                    flag,
                    onBack,
                    ActivityLauncher(context, 3),
                    IntentNavigationLambda(context, member, 0),
                    ActivityNavigator(context, 1),
                    ActivityNavigator(context, 2),
                    ActivityNavigator(context, 3),
                    ActivityNavigator(context, 4),
                    IntentNavigationLambda(context, member, 1),
                    null,
                    composer,
                    0,
                    0,
                    1024
                )

            }

            2 -> {
                // For case 2, value is the NavHostController, extra is onAction and action is
                // onBack.
                val navController = value as NavHostController
                // Receives a RewardsActionLambda that wraps onAction, ActionLambda cases 15 and 16
                // (Rewards and History routes), a NavigationActionLambda, onBack and flag.
                com.bumptech.glide.c_2.Z(
                    null,
                    RewardsActionLambda(navController, extra as () -> Unit, 0),
                    ActionLambda(navController, 15),
                    NavigationActionLambda(navController, 7),
                    ActionLambda(navController, 16),
                    action as () -> Unit,
                    flag,
                    composer,
                    0,
                    1
                )
            }
            else -> {
                // For case 3, value is the series, extra is the list and action is the click
                // callback.
                val series = value as WorkoutSeries
                val list = extra as List<*>
                val onClick = action as Function1<*, *>
                ListUtils.WorkoutSeriesList(
                    series,
                    list,
                    flag,
                    null,
                    onClick,
                    composer,
                    WorkoutSeries.`$stable` or 0x40,
                    8
                )
            }
        }
    }

    /**
     * Case 0 returns the Modifier it built. Every other case returns Unit. The third argument is
     * never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {

                // Case 0 uses only the second argument, as the Composer.
                val composer = p2 as Composer

                // This group is closed just before the Modifier is returned, so the starts and
                // ends stay balanced on both branches below.
                composer.startReplaceableGroup(-756081143)

                val indication = composer.consume(LocalIndication)
                // Con IndicationNodeFactory no hace falta recordar un MutableInteractionSource propio.
                val interactionSource: MutableInteractionSource?
                if (indication is IndicationNodeFactory) {
                    // This empty group keeps the group structure paired with the other branch.
                    composer.startReplaceableGroup(617140216)
                    composer.endReplaceableGroup()
                    interactionSource = null
                } else {
                    composer.startReplaceableGroup(617248189)
                    // On the first composition this yields Composer.Empty. Later compositions
                    // return the value already stored in this slot.
                    val remembered = composer.rememberedValue()
                    // The value from createRememberedInteractionSource is used only when nothing
                    // is stored yet. Otherwise the stored source is reused.
                    interactionSource = (if (remembered === Composer.Empty) tvi.webrtc.OutlinedCode.createRememberedInteractionSource(composer) else remembered)
                        as MutableInteractionSource
                    composer.endReplaceableGroup()
                }

                // flag sets enabled, value is the click label, extra is the Role and action is the
                // click handler, all taken from the case 0 constructor.
                val modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = flag,
                    onClickLabel = value as String?,
                    role = extra as Role?,
                    onClick = action as () -> Unit
                )

                composer.endReplaceableGroup()
                modifier
            }
            1 -> {
                // Cases 1 to 3 only draw content, so their result is always Unit.
                renderContent(p1 as NavBackStackEntry, p2 as Composer)
                Unit
            }
            2 -> {
                renderContent(p1 as NavBackStackEntry, p2 as Composer)
                Unit
            }
            else -> {
                renderContent(p1 as NavBackStackEntry, p2 as Composer)
                Unit
            }
        }
    }
}
