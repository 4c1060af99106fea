package app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.account.ui.ContentWrapper
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import com.zalnerix.qr.ui.FaceIdQrTab
import com.zalnerix.qr.ui.OwnQrTab
import chat.ui.QrReaderTab
import org.koin.androidx.compose.koinViewModel
import com.zalnerix.common.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** Shared screens of the center (club) flows, called from lowered navigation code. */
object CenterScreens {

    /**
     * Runs source-form composable content on the caller's composer: a composable lambda
     * compiles to a (composer, changed) function, which lowered code can call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The entry screen's two buttons for a guest: log in, or register a new account. */
    @JvmStatic
    fun AuthButtons(onLogin: () -> Unit, onRegister: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1718062411)
        var dirty = if ((changed and 14) == 0) (if (composer.changedInstance(onLogin)) 4 else 2) or changed else changed
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changedInstance(onRegister)) 32 else 16
        }
        if ((dirty and 91) != 18 || !composer.skipping) {
            emit(composer) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Button(onClick = onLogin, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.login_button))
                    }
                    OutlinedButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.auth_buttons_register))
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ContentWrapper(onLogin, onRegister, changed, 0))
    }

    /** One metric row: its icon, its label, and its value at the row's end. */
    @JvmStatic
    fun IconValueRow(modifier: Modifier?, painter: Painter, label: String, value: String, composer: Composer, changed: Int, default: Int) {
        emit(composer) {
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painter, contentDescription = null)
                Text(label, modifier = Modifier.weight(1f).padding(start = 8.dp))
                Text(value)
            }
        }
    }

    /**
     * The centre's QR menu: one tab per configured QR entry, in their order, each tab a destination
     * of [navController]. With no entries, [title] is shown alone. [embedded] screens (inside
     * another screen's menu) have no toolbar of their own; the others get one with [onBack].
     */
    @JvmStatic
    fun showQrTabsScreen(
        navController: NavHostController,
        title: String,
        embedded: Boolean,
        tabs: List<QRCustomTabMenu>,
        primaryColor: Color,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        emit(composer) {
            val sortedTabs = tabs.sortedBy { it.order }
            val selected = remember { mutableStateOf(0) }
            Column(modifier = Modifier.fillMaxSize()) {
                if (!embedded) {
                    TopAppBar(
                        title = { Text(title) },
                        navigationIcon = {
                            IconButton(onClick = { onBack() }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        backgroundColor = primaryColor
                    )
                }
                if (sortedTabs.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        Text(title)
                    }
                } else {
                    TabRow(selectedTabIndex = selected.value, backgroundColor = primaryColor) {
                        sortedTabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selected.value,
                                onClick = {
                                    selected.value = index
                                    navController.navigate(tab.id) { launchSingleTop = true }
                                },
                                text = { Text(tab.name) }
                            )
                        }
                    }
                    NavHost(navController = navController, startDestination = sortedTabs[0].id) {
                        sortedTabs.forEach { tab ->
                            composable(tab.id) {
                                // The own tab shows the member's QR, the face id tab its access option, the reader its scan;
                                // the others their title and text.
                                if (tab.type == QrMenuCustomizationType.OWN) OwnQrTab(koinViewModel())
                                else if (tab.type == QrMenuCustomizationType.FACEID) FaceIdQrTab(tab)
                                else if (tab.type == QrMenuCustomizationType.READER) QrReaderTab(tab)
                                else Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                                    Text(tab.title, style = MaterialTheme.typography.h6)
                                    Text(tab.description, modifier = Modifier.padding(top = 8.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * The see-workout screen of SeeWorkoutActivity (SwitchingLambda kind 2). Written for that
     * caller: the first commit names it and holds no file for it. The view model loads the workout
     * itself; this shows what it publishes in toolbarState (the workout's name, then one row per
     * block, a super serie with its exercises) and wires the activity's callbacks to buttons: back,
     * scan a machine QR, add or replace an exercise, replace or clone inside a block, reorder the
     * workout or a super serie, start the session, save (then [onSaved]) and open an exercise video.
     */
    @JvmStatic
    fun WorkoutScreen(
        viewModel: WorkoutViewModel,
        navController: NavHostController,
        workoutId: String,
        destination: WorkoutDestination,
        isEditAvailable: Boolean,
        onBack: () -> Unit,
        onReplaceExercise: (Any?) -> Unit,
        onReplaceInSuperSerie: (Any?, Any?) -> Unit,
        onSaved: () -> Unit,
        onStartSession: (Any?) -> Unit,
        onReorderWorkout: (Any?) -> Unit,
        onReorderSuperSerie: (Any?) -> Unit,
        onCloneLoads: (Any?, Any?) -> Unit,
        onScanQr: () -> Unit,
        onOpenVideo: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        emit(composer) {
            val state = viewModel.toolbarState.collectAsState().value
            val canEdit = isEditAvailable && destination != WorkoutDestination.BOOKING_WORKOUT
            Column(modifier = Modifier.fillMaxSize()) {
                TopAppBar(
                    title = { Text(state.basicDataWorkout?.name ?: viewModel.screenState.name.orEmpty()) },
                    navigationIcon = {
                        IconButton(onClick = { onBack() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
                NavHost(navController = navController, startDestination = "workout") {
                    composable("workout") {
                        // The items of the last state published, read here so the list follows each load.
                        @Suppress("UNCHECKED_CAST")
                        val workoutItems = (viewModel.toolbarState.collectAsState().value.workoutItems as List<WorkoutItem>?).orEmpty()
                        LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            items(workoutItems) { item ->
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    // An exercise is named by its title; a block or super serie by its name.
                                    Text((if (item is WorkoutExerciseItem) item.title else item.name).orEmpty(), style = MaterialTheme.typography.subtitle1)
                                    when (item) {
                                        is WorkoutSuperSerieItem -> {
                                            item.exercises.forEach { exercise ->
                                                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                                    Text(exercise.title.orEmpty())
                                                    if (canEdit) {
                                                        OutlinedButton(onClick = { onReplaceInSuperSerie(item, exercise) }) { Text("⇄") }
                                                    }
                                                }
                                            }
                                            if (canEdit) {
                                                OutlinedButton(onClick = { onReorderSuperSerie(item) }) { Text("↕") }
                                            }
                                        }
                                        is WorkoutExerciseItem -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                            if (!item.video.isNullOrEmpty()) {
                                                OutlinedButton(onClick = { onOpenVideo(item.video) }) { Text("▶") }
                                            }
                                            if (canEdit) {
                                                OutlinedButton(onClick = { onReplaceExercise(item) }) { Text("⇄") }
                                                OutlinedButton(onClick = { onCloneLoads(Pair(item.toWorkoutBlockDetail(), viewModel.workoutItems.map { it.toWorkoutBlockDetail() }), null) }) { Text("⧉") }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (canEdit) {
                        OutlinedButton(onClick = { onReplaceExercise(null) }) { Text("+") }
                        OutlinedButton(onClick = { onReorderWorkout(viewModel.buildWorkoutData()) }) { Text("↕") }
                        OutlinedButton(onClick = { viewModel.updateWorkout(onSaved) }) { Text("✓") }
                    }
                    OutlinedButton(onClick = { onScanQr() }) { Text("QR") }
                    Button(onClick = { onStartSession(workoutId) }, modifier = Modifier.weight(1f)) { Text("▶") }
                }
            }
        }
    }
}
