package app.workout.exercise

import androidx.compose.runtime.Composer
import com.bumptech.glide.d_2
import com.zalnerix.workout.activities.MyTrainingActivity
import common.UiUtils
import lambdas.LambdaFactory
import routing.RouteNavigator
import screens.ScreenFunctions

class MyTrainingContent(
    private val activity: MyTrainingActivity,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The body is skipped only when the changed bits report nothing new and the
                // composer allows skipping.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val title =
                        activity.getIntent().getStringExtra("MyWorkoutsTitlekey")
                    composer.startReplaceableGroup(754484096)
                    val invalid =
                        composer.changed(activity)
                    var rememberedValue = composer.rememberedValue()
                    // The back-press action is rebuilt only when the activity changes or nothing
                    // was remembered yet, so recompositions reuse the same lambda instance.
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = ScreenActionLambda(0, activity)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onCloseClick = rememberedValue as Function0<Any?>?
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(754486573)
                    val i = composer
                    // A null or blank "MyWorkoutsTitlekey" extra falls back to a string resource.
                    val navigationTitle: String =
                        title.takeUnless { it == null || it.isBlank() }
                            ?: d_2.o0(
                                2131953150,
                                i
                            )
                    composer.endReplaceableGroup()
                    ScreenFunctions.myWorkoutsScreen(
                        4096,
                        4,
                        null,
                        composer,
                        d_2.i0(arrayOf<RouteNavigator>(), composer),
                        navigationTitle,
                        onCloseClick
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseIndex other than 0 wraps case 0 of this class in the app theme.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    UiUtils.appTheme(
                        LambdaFactory.create(
                            1394401520,
                            MyTrainingContent(activity, 0),
                            composer
                        ),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
