package app.ui.services

import androidx.compose.runtime.Composer
import app.signup.ClickDispatcher
import app.ui.ScreenComposables
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class NavDetailsServicesContent(val activity: NavDetailsServicesActivity, val kind: Int) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    fun content(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                // Masking with 11 keeps the changed bits of the p2 argument; a result of 2 means
                // nothing changed, so an already skipping composer can jump to the group end.
                if (((p2 and 11) == 2 && p1!!.skipping)) {
                    p1!!.skipToGroupEnd()
                    return
                } else {
                    // The cast fails if the activity's view model is any other type.
                    val value = activity.viewModel.value as NavDetailsServicesViewModel
                    c_2.y(d_2.i0(
                        arrayOf(

                            ),
                        p1!!), value, ClickDispatcher(
                        12, activity), p1!!, NavDetailsServicesViewModel.`$stable` shl 3 or 8)
                    return
                }
            }
            else -> {
                if (((p2 and 11) == 2 && p1!!.skipping)) {
                    p1!!.skipToGroupEnd()
                    return
                } else {
                    // The inner content is the same class with kind 0, wrapped with a fixed key so
                    // its group identity stays stable across recompositions.
                    ScreenComposables.ThemedContainer(d0.d_2.c(459585609, NavDetailsServicesContent(activity, 0), p1!!), p1!!, 6)
                    return
                }
            }
        }
    }

    override fun invoke(p1: Composer?, p2: Int) {
        content(p1, p2)
    }


}
