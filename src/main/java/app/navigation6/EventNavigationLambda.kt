/*
 * Holds several three-argument callbacks behind one class and picks the behaviour by caseIndex.
 * Cases 0, 1, 3 and 4 receive a NavBackStackEntry and a Composer, which invoke passes to
 * renderScreen to draw a destination. Case 2 receives email, center and hash values and navigates
 * to the email-verified route. Cases 5 and 6 receive an id and two flags, which openTemplate uses
 * to open a workout or program template. The screens are given ActionLambda instances built on the
 * same NavHostController for their back and navigation buttons.
 */
package app.navigation6

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.media.BookingComponents
import app.compose.common.CenterScreens
import app.workout.navigation.SelfAssignedWorkoutRoutes
import app.selfassigned.model.WorkoutTemplateArgs
import app.ui.MessageComposables
import app.ui.ScreenComposables
import app.welcome.EmailVerifiedArgs
import app.welcome.WelcomeNavOptions
import app.welcome.WelcomeRoutes
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import kotlin.jvm.internal.Lambda

/**
 * Lambda de tres argumentos agrupada por caso: los casos 0, 1, 3 y 4 dibujan la pantalla de un destino,
 * el caso 2 navega a la verificación de email y los casos 5 y 6 abren una plantilla.
 */
class EventNavigationLambda(
    val navigator: NavHostController,
    val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. The arguments are cast to the types that the case expects, so a
     * wrongly typed argument throws ClassCastException. Cases that draw a screen ignore the third
     * argument.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                renderScreen(o as NavBackStackEntry, o1 as Composer)
                Unit
            }
            1 -> {
                renderScreen(o as NavBackStackEntry, o1 as Composer)
                Unit
            }
            2 -> {
                val email = o as String
                val center = o1 as CenterRegisterInfo
                val hash = o2 as String
                // The three values are wrapped in EmailVerifiedArgs, and the route string is built
                // from them before navigating.
                val route = WelcomeRoutes.EmailVerified.createRoute(EmailVerifiedArgs(email, center, hash))
                navigator.navigate(route, WelcomeNavOptions.toEmailVerified)
                Unit
            }
            3 -> {
                renderScreen(o as NavBackStackEntry, o1 as Composer)
                Unit
            }
            4 -> {
                renderScreen(o as NavBackStackEntry, o1 as Composer)
                Unit
            }
            5 -> {
                openTemplate(o as String, o1 as Boolean, o2 as Boolean)
                Unit
            }

            else -> {
                openTemplate(o as String, o1 as Boolean, o2 as Boolean)
                Unit
            }
        }
    }

    /**
     * invoke only calls this for cases 0, 1, 3 and 4. Any other index would fall into the virtual
     * class branch.
     */
    fun renderScreen(entry: NavBackStackEntry, composer: Composer) {
        val controller = navigator
        when (caseIndex) {

                0 -> {
                    val arguments = entry.arguments
                    // When the entry has no arguments, or the parcelable under
                    // "activityOrSportData" is missing, the value stays null here.
                    var activityDetails: ActivityOrSportDetailsData? = if (arguments == null)
                        null
                    else
                        ScreenComposables.getParcelableCompat(
                            arguments,
                            "activityOrSportData",
                            ActivityOrSportDetailsData::class.java
                        )
                    // A default ActivityOrSportDetailsData replaces a missing value, so the
                    // details screen is always drawn.
                    if (activityDetails == null) {
                        activityDetails = ActivityOrSportDetailsData()
                    }
                    // Its back action is ActionLambda case 0, which pops the back stack.
                    BookingComponents.ActivityDetailsScreen(
                        activityDetails,
                        null,
                        ActionLambda(controller, 0),
                        composer,
                        ActivityOrSportDetailsData.`$stable`,
                        2
                    )
                }

                // ActionLambda cases 10 and 11 navigate to the Login and Register welcome routes.
                1 -> CenterScreens.AuthButtons(
                    ActionLambda(controller, 10),
                    ActionLambda(controller, 11),
                    composer,
                    0
                )

                // The screen's action is ActionLambda case 17, which opens the rewards Detail
                // destination with its NavOptions.
                3 -> MessageComposables.messageScreen(
                    0,
                    1,
                    composer,
                    null,
                    ActionLambda(controller, 17)
                )

                else -> {
                    // Case 4, and any other index that reaches here, reads the Video stored under
                    // "virtualClassDetails".
                    val arguments = entry.arguments
                    val virtualClass: Video? = if (arguments == null)
                        null
                    else
                        ScreenComposables.getParcelableCompat(
                            arguments,
                            "virtualClassDetails",
                            Video::class.java
                        )
                    // If the arguments or the Video are missing, nothing is drawn for this
                    // destination.
                    if (virtualClass != null) {
                        // Its action is ActionLambda case 20, which navigates to the virtual class
                        // list.
                        ScreenComposables.showVirtualClassScreen(
                            ActionLambda(controller, 20),
                            virtualClass,
                            null,
                            composer,
                            Video.`$stable` shl 3,
                            4
                        )
                    }
                }
            }
    }

    /** Casos 5 y 6: (String, Boolean, Boolean) -> Unit */
    fun openTemplate(templateId: String, canEdit: Boolean, reassign: Boolean) {
        // Case 5 opens the workout template. Case 6, and any other index, opens the program
        // template with the same three values.
        when (caseIndex) {
            5 -> navigator.navigate(
                SelfAssignedWorkoutRoutes.WorkoutTemplate.createRoute(
                    WorkoutTemplateArgs(templateId, canEdit, reassign = reassign)
                )
            )
            else -> navigator.navigate(SelfAssignedWorkoutRoutes.ProgramTemplate.createRoute(templateId, canEdit, reassign))
        }
    }
}
