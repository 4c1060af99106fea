package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The home shell's home tab (job 16; the first commit's page for it, app.ui2.ScreenLambda, is in no
 * file): today's cards, each loaded when the tab opens the way its diary card loads it (the last
 * weight through ProgressResultForwarder, the workout to resume through WorkoutResumeHandler, the
 * induction progress through AssistantProgressHandler). A card whose data is missing is not drawn.
 */
@Composable
fun TodayCards() {
    val weightCard = koinViewModel<CurrentWeightViewModel>()
    val resumeCard = koinViewModel<WorkoutResumeViewModel>()
    val assistantCard = koinViewModel<InductionAssistantViewModel>()
    val weight = remember { mutableStateOf<CurrentWeightData?>(null) }
    val workout = remember { mutableStateOf<WorkoutResumeData?>(null) }
    val progress = remember { mutableStateOf<AssistantProgressData?>(null) }
    // Each card loads on its own, as its diary card does: one that waits long keeps no other back.
    LaunchedEffect(Unit) {
        launch {
            ProgressResultForwarder(weightCard).forward()
            weight.value = weightCard.weightEvent.value as CurrentWeightData?
        }
        launch {
            WorkoutResumeHandler(resumeCard).handle()
            workout.value = (resumeCard.resumeLiveData.value as? WorkoutResumeSuccess)?.resumeData
        }
        launch {
            AssistantProgressHandler(assistantCard).handle()
            progress.value = assistantCard.progressEvent.value as AssistantProgressData?
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        weight.value?.let { TodayCard(stringResource(R.string.today_card_last_weight), "${it.weight} kg", it.dateScale) }
        workout.value?.let {
            TodayCard(stringResource(R.string.today_card_training), it.nameWorkout, "${it.countValidatedSessions}/${it.countTotalSessions}")
        }
        progress.value?.let {
            TodayCard(stringResource(R.string.today_card_assistant), "${it.completedTasks}/${it.totalTasks}", "${it.percentageProgress}%")
        }
    }
}

@Composable
private fun TodayCard(title: String, value: String, detail: String) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), elevation = 2.dp) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.subtitle2)
            Text(value, style = MaterialTheme.typography.h6)
            Text(detail)
        }
    }
}
