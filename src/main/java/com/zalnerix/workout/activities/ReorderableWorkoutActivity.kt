/*
 * Reads the workout from the intent, with an empty WorkoutDataDto when the extra is absent, and
 * lists its blocks sorted by order in Compose. The up and down buttons move a block one place
 * within a remembered state list, so each move recomposes the rows. The save button turns list
 * positions into orders and finishes.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.ScreenComposables
import app.ui.ThemedContainer
import base.BaseComponentActivity
import com.zalnerix.common.entities.api.workout.WorkoutDataDto

/**
 * Reorders the blocks of a workout (extra "WORKOUT_SCREEN"). Saving returns the workout with its
 * blocks renumbered in the new order under the same key, as the workout screens' result handlers
 * read it; going back returns nothing.
 */
class ReorderableWorkoutActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the default, the list starts empty and saving returns an empty workout.
        val workout = ScreenComposables.getParcelableExtraCompat(intent, "WORKOUT_SCREEN", WorkoutDataDto::class.java)
            ?: WorkoutDataDto()
        setContent {
            ThemedContainer {
                // The list lives only as long as the composition, so when the activity is
                // recreated, onCreate runs again and the intent's original order comes back.
                val blocks = remember { mutableStateListOf(*workout.details.sortedBy { it.order }.toTypedArray()) }
                Column(Modifier.padding(16.dp)) {
                    LazyColumn(Modifier.weight(1f)) {
                        itemsIndexed(blocks) { index, block ->
                            Row(Modifier.fillMaxWidth()) {
                                Text(block.title.orEmpty(), Modifier.weight(1f).padding(vertical = 12.dp))
                                // Moving a block swaps it with its neighbour.
                                TextButton(onClick = { blocks.add(index - 1, blocks.removeAt(index)) }, enabled = index > 0) {
                                    Text("▲")
                                }
                                // A move is removeAt followed by add on the shortened list. For
                                // A,B,C, pressing ▼ on A removes it, leaving B,C, and then inserts
                                // it at index 1, giving B,A,C. The enabled checks keep index - 1
                                // at 0 or above and index + 1 within the shortened list.
                                TextButton(onClick = { blocks.add(index + 1, blocks.removeAt(index)) }, enabled = index < blocks.lastIndex) {
                                    Text("▼")
                                }
                            }
                        }
                    }
                    // Orders come from list position, starting at 1: after C moves to the top of
                    // A,B,C, the saved orders are C=1, A=2, B=3. copy keeps every other field of
                    // the workout and of each block.
                    Button(onClick = {
                        val ordered = workout.copy(details = blocks.mapIndexed { index, block -> block.copy(order = index + 1) })
                        setResult(Activity.RESULT_OK, Intent().putExtra("WORKOUT_SCREEN", ordered))
                        finish()
                    }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.save))
                    }
                }
            }
        }
    }
}
