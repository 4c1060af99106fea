package app.activity.ui

import actionbar.TextActionBar
import androidx.compose.runtime.Composer
import com.zalnerix.activity.ui.activities.RegisterActivity
import lambdas.ComposeLambda
import navigation.NavigationTarget
import shared.ThemedContainer

class RegisterActivityContent(
    val activity: RegisterActivity,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer = composer, changed = changed)

    fun render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Skips when no input changed and the composer allows skipping.
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Close finishes the activity and back goes through onBackPressed, so each
                    // keeps its own behaviour. The title is always empty.
                    TextActionBar(
                        "",
                        null,
                        { activity.finish() },
                        { activity.onBackPressed() },
                        com.bumptech.glide.d_2.i0(arrayOf<NavigationTarget>(), composer),
                        composer,
                        0x8006,
                        0x2,
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 0 is rendered through a keyed composable lambda inside the theme. The
                    // key has to stay fixed for state to be kept.
                    ThemedContainer(
                        ComposeLambda.invoke(
                            key = 967834348,
                            block = RegisterActivityContent(
                                activity = activity,
                                caseIndex = 0
                            ),
                            composer = composer
                        ),
                        composer,
                        0x6,
                    )
                }
            }
        }
    }
}
