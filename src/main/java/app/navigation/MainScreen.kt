package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.home.MainViewModel
import app.ui2.DiaryPage

// Written for app.jallabex.ActionDispatcher (case 25): the first commit names it and holds no file for it.
/**
 * The main destination: the diary, as the home tab shows it; back runs [onBack].
 */
@Composable
fun MainScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    DiaryPage()
}
