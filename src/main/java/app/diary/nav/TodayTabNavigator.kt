/*
 * Turns actions from the diary's today tab into navigation from MainDiaryFragment, acting as a
 * two-argument callback. The kind set at construction decides whether each call is read as a diet
 * or a workout action, so one instance serves only one of the two. Workout actions start
 * activities, move through the fragment's NavController or hand off to the fragment's
 * facial-recognition check. Diet actions either open the diet screen with the day's data or send a
 * broadcast. Any navigation happens only when the current destination allows it.
 */
package app.diary.nav

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.training.obsalin.activity.ObsaLinActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import app.home.DietNavAction
import app.home.WorkoutNavAction
import java.io.Serializable

class TodayTabNavigator(
    private val fragment: MainDiaryFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    // kind 0 handles diet actions, any other value handles workout actions
    override fun invoke(navAction: Any?, data: Any?) {
        // The casts are checked, so a null navAction or one of the wrong type for this kind
        // throws. data may be null.
        when (kind) {
            0 -> invoke(navAction as DietNavAction, data as DietViewData?)
            else -> invoke(navAction as WorkoutNavAction, data as WorkoutResumeData?)
        }
    }

    private fun invoke(navAction: WorkoutNavAction, data: WorkoutResumeData?) {
        when (navAction) {
            // The member's routine, on its sessions (the screen OpenTraining opens); no screen reads the resume.
            WorkoutNavAction.ROUTINE -> fragment.startActivity(Intent(fragment.requireContext(), TrainingActivity::class.java))
            WorkoutNavAction.SELF_TRAINING -> fragment.startActivity(Intent(fragment.requireContext(), ObsaLinActivity::class.java))
            // GO_TO_ALL_ACTIVITY_LIST and GO_TO_ACTIVITY_DETAIL both use the fragment's
            // NavController but guard it in different ways.
            WorkoutNavAction.GO_TO_ALL_ACTIVITY_LIST -> {
                fragment.navController.let { navController ->
                    val bundle = Bundle()
                    // Navigates only when the current destination defines mainToWebview, which
                    // avoids the exception navigate throws for an unknown action. The bundle
                    // passed is always empty.
                    if (navController.currentDestination?.getAction(R.id.mainToWebview) != null) {
                        navController.navigate(R.id.mainToWebview, bundle)
                    }
                }
            }
            WorkoutNavAction.GO_TO_ACTIVITY_DETAIL -> {
                // This guard checks the destination id instead of looking up the action. The
                // detail screen opens only while navigation_main is current, and it gets no
                // arguments.
                fragment.navController.let { navController ->
                    if (navController.currentDestination?.id == R.id.navigation_main) {
                        navController.navigate(R.id.action_navigation_main_to_activityDetail, null)
                    }
                }
            }
            WorkoutNavAction.GO_TO_FACILE_RECONICIMIENTO -> {
                // No navigation here. The flow is left to the fragment.
                fragment.checkFacialRecognitionFlow()
            }
            else -> Unit
        }
    }

    private fun invoke(navAction: DietNavAction, dietViewData: DietViewData?) {
        when (navAction) {
            // Both list variants take the same path to mainToDiet with the same "dietDay"
            // argument.
            DietNavAction.GO_TO_ALL_DIETS_LIST_APP, DietNavAction.GO_TO_ALL_DIETS_LIST_WEBVIEW -> {
                fragment.navController.let { navController ->
                    val bundle = Bundle()
                    if (navController.currentDestination?.getAction(R.id.mainToDiet) != null) {
                        // If DietViewData is neither Parcelable nor Serializable, the bundle stays
                        // empty, but navigation still happens. A null dietViewData is stored as
                        // null under "dietDay".
                        if (Parcelable::class.java.isAssignableFrom(DietViewData::class.java)) {
                            bundle.putParcelable("dietDay", dietViewData)
                        } else if (Serializable::class.java.isAssignableFrom(DietViewData::class.java)) {
                            bundle.putSerializable("dietDay", dietViewData as Serializable?)
                        }
                        navController.navigate(R.id.mainToDiet, bundle)
                    }
                }
            }
            DietNavAction.GO_TO_DIET -> {
                // GO_TO_DIET does not navigate. It only broadcasts a fixed action, so its effect
                // depends on whichever receiver is registered for that action.
                fragment.requireActivity().sendBroadcast(
                    Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT")
                )
            }
            else -> Unit
        }
    }
}
