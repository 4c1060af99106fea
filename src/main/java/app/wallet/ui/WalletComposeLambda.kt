package app.wallet.ui

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.d_2
import com.zalnerix.wallet.activity.WalletComposeActivity
import app.common.TutorialViewModel
import app.theme.ThemedContainer
import app.tutorial.TutorialOverlay

/**
 * Acts as a composable body for a given index, so one class serves both the inner tutorial content
 * and its themed wrapper.
 */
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
                // When the changed bits show no inputs changed and the composer may skip, this
                // group is skipped and nothing is recomposed.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                val overlays = d_2.i0(
                    emptyArray(),
                    composer,
                )
                val context = composer.consume(LocalContext) as Context
                // The tutorial counts as done when it has finished or is not active; either one is
                // enough.
                val isDone = (activity.viewModel.value as TutorialViewModel).tutorialState().isTutorialDone() ||
                    !(activity.viewModel.value as TutorialViewModel).tutorialState().isActiveTutorial()

                TutorialOverlay(overlays, context, isDone, composer, 72)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Wraps a new instance with index 0, so the themed container always hosts the
                // tutorial content, never another wrapper.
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
}
