/*
 * Renders an action bar inside a themed container for a MyActivityCalendarActivity. One class
 * serves both layers: an instance with any caseIndex other than 0 wraps a new caseIndex 0 instance
 * and hands it to ThemedContainer, and the caseIndex 0 instance draws ActionBarTitle with a title
 * read from the activity's intent and a back action that calls activity.onBack. Both layers skip
 * their work when Compose reports nothing changed.
 */
package app.activity.ui

import actionbar.ActionBarTitle
import androidx.compose.runtime.Composer
import com.zalnerix.activity.ui.activities.MyActivityCalendarActivity
import lambdas.ComposeLambda
import navigation.NavigationTarget
import shared.ThemedContainer

class CalendarActivityContent(
    val activity: MyActivityCalendarActivity,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer = composer, changed = changed)

    fun render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // When the changed bits masked with 0xb equal 0x2 and the composer allows
                // skipping, no input changed since the last pass, so the whole group is skipped.
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A missing, empty or whitespace-only extra falls back to the string d_2.o0
                    // returns for the constant 2131953636.
                    val titleKey = activity.intent.getStringExtra("MYActivityTitlekey")
                    composer.startReplaceableGroup(-60293686)
                    val actionBarTitle = if (titleKey.isNullOrBlank()) {
                        com.bumptech.glide.d_2.o0(2131953636, composer)
                    } else titleKey
                    composer.endReplaceableGroup()
                    val navController = com.bumptech.glide.d_2.i0(arrayOf<NavigationTarget>(), composer)

                    // The back action is remembered and recreated only when the activity changes.
                    composer.startReplaceableGroup(-60298781)
                    val activityChanged = composer.changed(activity)
                    var onBackClick = composer.rememberedValue()
                    // Also taken on the first composition, when nothing is remembered yet and
                    // rememberedValue returns Composer.Empty.
                    if (activityChanged || onBackClick === Composer.Empty) {
                        onBackClick = { activity.onBack() }
                        composer.updateRememberedValue(onBackClick)
                    }
                    composer.endReplaceableGroup()

                    @Suppress("UNCHECKED_CAST")
                    ActionBarTitle(
                        actionBarTitle,
                        false,
                        onBackClick as () -> Unit,
                        navController,
                        null,
                        composer,
                        0x1030,
                        0x10,
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A fresh caseIndex 0 instance is built on each pass and wrapped by
                    // ComposeLambda under a fixed key, so the action bar renders inside
                    // ThemedContainer.
                    ThemedContainer(
                        ComposeLambda.invoke(
                            key = -180401792,
                            block = CalendarActivityContent(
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
