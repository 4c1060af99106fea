package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.databinding.FragmentHostBinding

/**
 * Written for the home tab's page, which the first commit's home graph (WorkoutScreenLambda case 5)
 * registers on TabDiaryNavigation and no file held: the diary's host, NavDiaryFragment, shown inside
 * Compose through FragmentHostBinding, as the fit-sync screen shows its fragment (FitSyncContent).
 * Invoked as a destination's content: (back stack entry, composer, changed).
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(backStackEntry: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { DiaryPage() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}

/** The diary's host, NavDiaryFragment, in the page (also ActionDispatcher's main destination, app.navigation.MainScreen). */
@Composable
fun DiaryPage() {
    AndroidViewBinding(
        factory = { inflater, parent, _ -> FragmentHostBinding.bind(inflater.inflate(R.layout.diary_host, parent, false)) },
        modifier = Modifier.fillMaxSize()
    )
}
