package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.home.MainViewModel
import app.home.TodayCards

// Written for app.jallabex.ActionDispatcher (case 25): the first commit names it and holds no file for it.
/**
 * The main destination: today's cards, the diary's page of [viewModel] (job 16); back runs [onBack].
 */
@Composable
fun MainScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    TodayCards()
}
