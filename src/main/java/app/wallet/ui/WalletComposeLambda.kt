/*
 * Supplies the wallet activity's composable content as a plain (Composer, Int) function object,
 * and the index chosen at construction picks what it renders. The non-zero instance places a fresh
 * index-0 instance inside the themed container through composableLambda. The index-0 instance
 * reads the activity's tutorial view model to decide whether the tutorial overlay is finished.
 * Compose invokes the object with a composer and change flags, and each branch can skip all work
 * when nothing changed.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.zalnerix.wallet.activity.WalletComposeActivity
import app.tutorial.TutorialViewModel
import app.ui.ScreenComposables.ThemedContainer
import app.tutorial.TutorialOverlay

class WalletComposeLambda(
    val activity: WalletComposeActivity,
    val index: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    // Index 0 renders the tutorial content; any other index wraps index 0 in the themed container.
    fun content(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // When the change flags report the inputs as unchanged and the composer is
                // skipping, the whole group is skipped and nothing is emitted.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                emit(composer) {
                val overlays = rememberNavController()
                val context = LocalContext.current
                // The tutorial counts as done when it is marked finished or is not active, and the
                // view model cast throws if the activity holds another type.
                val isDone = (activity.viewModel.value as TutorialViewModel).tutorialState().isTutorialDone ||
                    !(activity.viewModel.value as TutorialViewModel).tutorialState().isActiveTutorial

                TutorialOverlay(overlays, context, isDone, currentComposer, 72)
                }
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ThemedContainer(
                    composableLambda(
                        composer,
                        -1654970364,
                        true,
                        WalletComposeLambda(activity, 0),
                    ),
                    composer,
                    6,
                )
                return
            }
        }
    }

    /**
     * Runs source-form composable content on the caller's composer: a composable lambda compiles
     * to a (composer, changed) function, which lowered code can call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
