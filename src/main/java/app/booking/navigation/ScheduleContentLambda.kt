/*
 * Builds composable lambdas that the navigation graph and the home bottom sheet call to draw their
 * content, each capturing its parameters when the factory is called. For schedule details, the
 * lambda reads the parcelable stored under "scheduleDetails" in the back stack entry's arguments.
 * That value is null when there are no arguments or no such key. It goes with the captured
 * scheduleData into the Koin view model parameters, in that order. The home sheet lambda fills a
 * white, full-size column and centres its content.
 */
package app.booking.navigation

import Ah.E_2
import H2.J_2
import M.d2_2
import V.l0_2
import V.q1_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.booking.BookingHandler
import app.booking.details.ScheduleDetailsScreen
import app.booking.details.ScheduleDetailsViewModel
import app.common.ui.SheetHandle
import app.detail.DetailScreen
import app.detail.state.DetailState
import app.home.HomeSheetItems
import app.navigation.ContextAction
import app.navigation.NavControllerAction
import app.navigation.actions.NavAction
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.home.HomeActivity
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Destination content for the schedule details screen; the details passed in the
 * back stack arguments are handed to the view model together with [scheduleData].
 */
fun scheduleDetailsDestination(
    onBack: () -> Unit,
    context: Context,
    bookingHandler: BookingHandler,
    navController: J_2,
    scheduleData: ScheduleData?,
): @Composable (NavBackStackEntry) -> Unit = {
    val data = it.arguments?.let { bundle ->
        BundleCompat.getParcelable(bundle, "scheduleDetails", ScheduleData::class.java)
    }
    ScheduleDetailsScreen(
        onBack,
        ScheduleAction(context, bookingHandler, 0),
        ScheduleAction(context, bookingHandler, 1),
        ContextAction(context, 5),
        NavControllerAction(navController, 2),
        getViewModel<ScheduleDetailsViewModel>(parameters = { parametersOf(data, scheduleData) }),
    )
}

/** Sheet content of the home modal bottom sheet: a handle above a grid of items. */
fun homeSheetContent(
    itemsState: q1_2,
    scope: E_2,
    activity: HomeActivity,
    selectionState: l0_2,
    sheetState: d2_2,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handle comes first in the column, so it is drawn above the grid, and the centred
        // arrangement keeps both centred vertically as one group.
        SheetHandle()
        // Adaptive cells fit as many columns of at least 72dp as the width allows, counting the
        // 8dp gaps. For example, a 360dp sheet minus 16dp padding on each side leaves 328dp, and
        // (328 + 8) / (72 + 8) = 4.2 gives 4 columns. The cells themselves come from
        // HomeSheetItems, built from the same five states passed to this function.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(72.dp),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            content = HomeSheetItems(itemsState, scope, activity, selectionState, sheetState),
        )
    }
}

/** Destination content for the detail screen. */
fun detailDestination(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    state: DetailState,
    context: Context,
    navController: J_2,
): @Composable (NavBackStackEntry) -> Unit = {
    DetailScreen(
        primaryAction,
        secondaryAction,
        state,
        ContextAction(context, 17),
        NavAction(navController, 5),
        NavAction(navController, 6),
    )
}
