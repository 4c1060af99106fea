package callbacks

import android.app.Activity

/**
 * Written for app/navigation3/SwitchingLambda (kind 2, the see-workout screen): the first commit
 * names it and holds no file for it. A no-argument callback on an activity; [kind] selects what it
 * does. Kind 18: the workout was saved, so the activity reports RESULT_OK and closes.
 */
class ActivityLambda(val kind: Int, val activity: Activity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
