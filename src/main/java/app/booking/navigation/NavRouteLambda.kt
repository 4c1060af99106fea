/*
 * Supplies the composable content for many navigation destinations from one Function3 class.
 * invoke receives the back stack entry and the Composer and passes them to content, which switches
 * on the apiColor fixed at construction to choose one screen. Each branch reads whatever
 * Parcelable or integer arguments its screen needs from the entry's Bundle and builds fresh
 * callback objects bound to the same navController, plus actions where a branch passes it. It then
 * calls the screen composable with the Composer. Because apiColor is a val, a given instance
 * renders the same branch on every call.
 */
package app.booking.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat.ui.showChatMessage
import app.compose.common.ExerciseScreen
import app.compose.common.ReferralScreen
import app.compose.common.showRedeemScreen
import app.media.showMedia
import app.media.showMediaCard
import app.navigation.ActionLambda
import app.result.showResult
import app.result.showResultDialog
import app.result.showResultLink
import app.ui.RedeemScreen
import app.ui.ShowConfigPromptScreen
import app.ui.getParcelableCompat
import app.ui.showTutorialScreen
import app.ui.lists.showExerciseList
import app.ui.lists.showWorkoutTemplate
import app.workout.navigation.ExerciseDetailUiModel
import app.workout.navigation.NavigationAction
import app.workout.navigation.showFilterWorkouts
import app.workout.navigation.showProgramItem
import app.workout.navigation.toExerciseDetailUiModel
import app.workout.ui2.PreviewSelfAssignedWorkoutData
import callbacks.NavigationCallback
import callbacks.RegisterCallback
import com.bumptech.glide.RewardRedeemScreen
import com.bumptech.glide.showDetailScreen
import com.bumptech.glide.showRefreshableScreen
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import handlers.NavigationHandler
import listeners.NavigationListener
import registration.RegisterEmailData
import rewards.navigation.RewardsNavLambda
import signup.ContinueSignUpDialog
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the navigation routes; [apiColor] selects which route is shown.
 */
class NavRouteLambda(
    val navController: NavHostController,
    val actions: () -> Unit,
    val apiColor: Int
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes actions before navController and only reorders them into the primary constructor, so
     * both argument orders build identical instances.
     */
    constructor(actions: () -> Unit, navController: NavHostController, apiColor: Int) :
        this(navController, actions, apiColor)

    /**
     * Missing arguments do not throw here: a Bundle-less entry or an absent key yields null, 0, an
     * empty string or a default-constructed model. The screen is called with that value, except in
     * route 15, which renders nothing.
     */
    fun content(it: NavBackStackEntry, composer: Composer) {
        when (apiColor) {
            // Every branch builds new callback objects each time content runs, each bound to
            // navController with a branch-specific integer. Changing that integer changes which
            // callback instance the screen receives.
            0 -> showMedia(actions, ActionLambda(navController, 1), null, composer, 0, 4)

            1 -> showMediaCard(actions, ActionLambda(navController, 3), null, composer, 0, 4)

            2 -> showResult(actions, NavigationCallback(navController, 7), null, composer, 0, 4)

            3 -> ShowConfigPromptScreen(actions, NavigationCallback(navController, 9), null, composer, 0, 4)

            // Route 4 is the only branch that passes a literal true flag to its screen alongside
            // actions.
            4 -> showRefreshableScreen(actions, true, ActionLambda(navController, 5), null, composer, 48, 8)

            5 -> ContinueSignUpDialog(actions, NavigationCallback(navController, 13), composer, 0)

            6 -> showDetailScreen(actions, NavigationHandler(navController, 1), null, composer, 0, 4)

            7 -> {
                // dataToRegister is null when the entry has no arguments or no "dataToRegister"
                // key, and showResultDialog is then called with that null.
                val dataToRegister =
                    it.arguments?.getParcelableCompat("dataToRegister", RegisterEmailData::class.java)
                showResultDialog(
                    dataToRegister,
                    actions,
                    RegisterCallback(navController, 2),
                    null,
                    composer,
                    CenterRegisterInfo.`$stable`,
                    8
                )
            }

            // Route 8 builds both a RewardsNavLambda, which carries actions, and a
            // NavigationHandler for the same navController.
            8 -> showRedeemScreen(
                null,
                RewardsNavLambda(navController, actions, 1),
                NavigationHandler(navController, 2),
                composer,
                0,
                1
            )

            9 -> {
                val bundle = it.arguments
                val rewardProduct = bundle?.getParcelableCompat("rewardProduct", RewardRedeemProduct::class.java)
                RewardRedeemScreen(
                    bundle?.getInt("currentPoints") ?: 0,
                    rewardProduct,
                    null,
                    RewardsNavLambda(navController, actions, 2),
                    composer,
                    RewardRedeemProduct.`$stable` shl 3,
                    4
                )
            }

            10 -> {
                val onBack = RewardsNavLambda(navController, actions, 3)
                // The url is the value inside a BasicValue parcelable. It becomes an empty string
                // if the Bundle, the parcelable or its value is null.
                val urlAmbassador =
                    it.arguments?.getParcelableCompat("urlAmbassador", BasicValue::class.java)?.value ?: ""
                showResultLink(onBack, urlAmbassador, null, ActionLambda(navController, 8), composer, 0, 4)
            }

            // referralData may be null and is passed through unchecked.
            11 -> ReferralScreen(
                RewardsNavLambda(navController, actions, 4),
                it.arguments?.getParcelableCompat("referralData", ReferralData::class.java),
                composer,
                ReferralData.`$stable` shl 3
            )

            12 -> showChatMessage(null, RewardsNavLambda(navController, actions, 5), composer, 0, 1)

            13 -> RedeemScreen(
                it.arguments?.getParcelableCompat("redeemViewData", RedeemViewData::class.java),
                null,
                RewardsNavLambda(navController, actions, 6),
                composer,
                RedeemViewData.`$stable`,
                2
            )

            14 -> showTutorialScreen(null, NavigationListener(navController, actions, 1), composer, 0, 1)

            15 -> {
                val workoutTemplate = it.arguments?.getParcelableCompat(
                    "workoutTemplateData",
                    PreviewSelfAssignedWorkoutData::class.java
                )
                // Unlike the other routes, a missing "workoutTemplateData" argument means nothing
                // is composed for this destination at all.
                if (workoutTemplate != null) {
                    // The four template fields are unpacked from PreviewSelfAssignedWorkoutData
                    // and passed individually, together with NavigationAction.CLEAR_BACK_STACK.
                    showWorkoutTemplate(
                        RewardsNavLambda(navController, actions, 10),
                        workoutTemplate.workoutTemplateId,
                        workoutTemplate.programTemplateId,
                        workoutTemplate.workoutIsFavorite,
                        workoutTemplate.isMyWorkout,
                        null,
                        NavigationAction.CLEAR_BACK_STACK,
                        NavigationHandler(navController, 6),
                        composer,
                        1572864,
                        32
                    )
                }
            }

            16 -> {
                val workoutExerciseItem =
                    it.arguments?.getParcelableCompat("exercise", WorkoutExerciseItem::class.java)
                // A missing "exercise" argument becomes a default ExerciseDetailUiModel, so
                // showFilterWorkouts always gets a non-null model. A present one is converted
                // through toExerciseDetailUiModel.
                val selectedExercise = if (workoutExerciseItem != null) {
                    toExerciseDetailUiModel(workoutExerciseItem)
                } else {
                    ExerciseDetailUiModel()
                }
                // An empty string is passed as the third argument, and the action is
                // NavigationAction.RESET_STATE rather than the CLEAR_BACK_STACK of route 15.
                showFilterWorkouts(
                    RewardsNavLambda(navController, actions, 11),
                    NavigationHandler(navController, 7),
                    "",
                    selectedExercise,
                    null,
                    NavigationAction.RESET_STATE,
                    composer,
                    201088,
                    16
                )
            }

            // Routes 17, 19, 21 and the else branch read the same "idExercise" and "titleExercise"
            // arguments and call ExerciseScreen identically. They differ only in the
            // RewardsNavLambda integer: 12, 16, 21 and 23.
            17 -> {
                val bundle = it.arguments
                val idExercise = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val title = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                ExerciseScreen(idExercise, title, null, RewardsNavLambda(navController, actions, 12), composer, 0, 4)
            }

            // Routes 18 and 20 are identical apart from the RewardsNavLambda integer (13 versus
            // 19). The programItemDetail argument may be null.
            18 -> showProgramItem(
                it.arguments?.getParcelableCompat("programItemDetail", ProgramItemDetailsDto::class.java),
                null,
                RewardsNavLambda(navController, actions, 13),
                composer,
                ProgramItemDetailsDto.`$stable`,
                2
            )

            19 -> {
                val bundle = it.arguments
                val idExercise = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val title = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                ExerciseScreen(idExercise, title, null, RewardsNavLambda(navController, actions, 16), composer, 0, 4)
            }

            20 -> showProgramItem(
                it.arguments?.getParcelableCompat("programItemDetail", ProgramItemDetailsDto::class.java),
                null,
                RewardsNavLambda(navController, actions, 19),
                composer,
                ProgramItemDetailsDto.`$stable`,
                2
            )

            21 -> {
                val bundle = it.arguments
                val idExercise = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val title = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                ExerciseScreen(idExercise, title, null, RewardsNavLambda(navController, actions, 21), composer, 0, 4)
            }

            22 -> {
                val onBack = RewardsNavLambda(navController, actions, 22)
                // This route reads the key "exerciseValidated", not route 16's "exercise", so an
                // entry built for one route does not supply the other.
                val workoutExerciseItem =
                    it.arguments?.getParcelableCompat("exerciseValidated", WorkoutExerciseItem::class.java)
                val selectedExercise = if (workoutExerciseItem != null) {
                    toExerciseDetailUiModel(workoutExerciseItem)
                } else {
                    ExerciseDetailUiModel()
                }
                // Without the argument a default ExerciseDetailUiModel is used, as in route 16.
                showExerciseList(onBack, selectedExercise, null, NavigationHandler(navController, 13), composer, 64, 4)
            }

            else -> {
                // Any apiColor outside 0 to 22, including negative values, lands here and renders
                // ExerciseScreen instead of failing.
                val bundle = it.arguments
                val idExercise = bundle?.getParcelableCompat("idExercise", BasicValue::class.java)?.value ?: ""
                val title = bundle?.getParcelableCompat("titleExercise", BasicValue::class.java)?.value ?: ""
                ExerciseScreen(idExercise, title, null, RewardsNavLambda(navController, actions, 23), composer, 0, 4)
            }
        }
    }

    /**
     * Only the entry and the Composer are forwarded; the third Int parameter is not passed to
     * content.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        content(p1, p2)
    }
}
