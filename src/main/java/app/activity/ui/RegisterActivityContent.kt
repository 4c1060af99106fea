/*
 * Renders a toolbar inside a themed container for a RegisterActivity, using the same two-layer
 * scheme as the calendar screen: an instance with any caseIndex other than 0 wraps a caseIndex 0
 * instance through composableLambda and passes it to ThemedContainer. Both layers skip when
 * Compose reports their inputs unchanged.
 */
package app.activity.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui.ScreenComposables
import app.ui.ScreenComposables.ThemedContainer
import com.zalnerix.activity.ui.activities.RegisterActivity
import ui.ToolbarConfig

class RegisterActivityContent(
    val activity: RegisterActivity,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer = composer, changed = changed)

    fun render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The toolbar gets an empty title and two callbacks built from the activity,
                    // one calling onBackPressed and the other finish; the last three object fields
                    // of ToolbarConfig are null.
                    ScreenComposables.Toolbar(
                        ToolbarConfig(
                            "",
                            true,
                            { activity.onBackPressed() },
                            true,
                            { activity.finish() },
                            null,
                            null,
                            null,
                            0xe0,
                        ),
                        0f,
                        null,
                        composer,
                        0,
                        0x2,
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // composableLambda receives key 967834348 and tracked set to true, so the
                    // inner content is recomposed through Compose's lambda wrapper.
                    ThemedContainer(
                        composableLambda(
                            composer,
                            967834348,
                            true,
                            RegisterActivityContent(
                                activity = activity,
                                caseIndex = 0
                            )
                        ),
                        composer,
                        0x6,
                    )
                }
            }
        }
    }
}
