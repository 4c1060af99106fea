package com.zalnerix.training.calendar.fragment

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.usecase.SettingsRepository
import app.exercise.ui.BookedActivityScreens
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.training.R

/**
 * The booked activity's detail screen in the app's colours; closing it goes back through the
 * hosting activity's back dispatcher.
 */
@Composable
fun BookedActivityDetailsScreen(bookedActivity: BookedActivity, settingsRepository: SettingsRepository) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Colours go in as the packed Long values lowered Compose code passes for Color.
    BookedActivityScreens.BookedActivityDetail(
        R.string.txt_activity_detail_header,
        bookedActivity,
        settingsRepository.customAppRepository.getPrimaryColor().value.toLong(),
        settingsRepository.customAppRepository.buttonTextColor().value.toLong(),
        { backDispatcher?.onBackPressed() },
        settingsRepository,
        currentComposer,
        0,
        0
    )
}
