/*
 * Returns the content of a lazy-list item that lays out the workout options screen. From top to
 * bottom it shows a toolbar, a series and reps picker beside a reset button, a two-by-two grid of
 * intensity cards, and a heading with optional body text. All state arrives as parameters and
 * every user action leaves through callbacks, so the caller owns the selection. The cards report
 * fixed codes 5, 7, 6 and 8 through onIntensityChange. The same selectedIndex drives the reset
 * button, its icon tint and which card is highlighted.
 */
package app.workout.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.common.CenterScreens
import ui.ToolbarConfig
import app.exercise.ExerciseItemIndex
import app.intensity.IntensityCard
import app.ui.ExerciseConstants
import app.ui.ScreenComposables
import app.utils.exerciseContent
import app.utils.hasSelection

fun WorkoutOptionsItem(
    category: ExerciseConstants?,
    onClick: () -> Unit,
    description: String,
    onSelect: (Int) -> Unit,
    isSelected: Boolean,
    selectedIndex: Int?,
    onReset: () -> Unit,
    color: Color,
    showAdvancedOptions: Boolean,
    onIntensityChange: (Int) -> Unit,
    hasCardio: Boolean
): @Composable LazyItemScope.() -> Unit = {
    Column {
        // Only whether category is null matters here: non-null shows the configure title, null
        // shows the begin-exercise title.
        val textTitle = if(category != null) stringResource(id = R.string.configure_workout) else stringResource(id = R.string.begin_exercise)
        // The toolbar's back action is the caller's onClick, so the caller decides what leaving
        // this screen does.
        ScreenComposables.ConfigBox(
            toolbar = ToolbarConfig(
                titleText = textTitle,
                isBack = true,
                colorComponent = colorResource(id = R.color.secondaryColor),
                onClickBack = onClick
            ),
            0
        )
        Spacer(modifier= Modifier.height(24.dp))
        Row(
            modifier= Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weights 2.7 and 1.2 split the row about 69% to 31% (2.7/3.9 and 1.2/3.9) between the
            // picker and the reset button.
            ExerciseItemIndex(
                Modifier.weight(2.7f),
                number = stringResource(id = R.string.series),
                description = description,
                title = stringResource(id = R.string.reps),
                onSelect = onSelect,
                isSelected = isSelected
            )
            // Whether the button can be pressed comes from hasSelection on selectedIndex, not from
            // isSelected.
            Button(
                onClick = onReset,
                modifier= Modifier
                    .weight(1.2f)
                    .padding(start = 8.dp, bottom = 18.dp)
                    .clip(RoundedCornerShape(5.dp)),
                enabled = selectedIndex.hasSelection()
            ) {
                // The Box fills the button and paints the caller's color with the same 5 dp
                // corners as the clip, so the whole button face shows that color.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(color = color, RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.Center,
                    content = {
                        if(selectedIndex !=null) {
                            // The icon only shows for a non-null index and is turned 180 degrees.
                            // Its tint is black for indices 1 to 4 and white otherwise, so 3 gives
                            // black and 5 gives white.
                            Icon(
                                modifier = Modifier
                                    .size(22.dp)
                                    .rotate(180f),
                                imageVector = Icons.Rounded.Refresh,
                                tint = (if(selectedIndex in 1..4) Color.Black else Color.White),
                                contentDescription = null,
                            )
                        }
                    }
                )
            }
        }
        // A card is highlighted only when advanced options are shown and selectedIndex equals that
        // card's code. With showAdvancedOptions false, no card is marked.
        Row {
            // Strength card: a click reports code 5, the same value it compares selectedIndex
            // against.
            IntensityCard(
                title = stringResource(id = R.string.current_power),
                isSelected = showAdvancedOptions && selectedIndex == 5,
                backgroundColor = color,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp),
                contenido = exerciseContent(ExerciseConstants.STRENGTH, selectedIndex, isSelected = isSelected),
                onClick = {
                    onIntensityChange(5)
                }
            )
            // Mobility card, code 7. Paddings of 16/8 and 8/16 dp give the pair 16 dp outer
            // margins and a 16 dp gap between them.
            IntensityCard(
                title = stringResource(id = R.string.movility),
                isSelected = showAdvancedOptions && selectedIndex == 7,
                backgroundColor = color,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp),
                contenido = exerciseContent(ExerciseConstants.MOVILITY, selectedIndex, isSelected = isSelected),
                onClick = {
                    onIntensityChange(7)
                }
            )
        }
        Row {
            // In this row the content also counts as selected when hasCardio is true, while the
            // strength and mobility row uses isSelected alone.
            IntensityCard(
                title = stringResource(id = R.string.hard),
                isSelected = showAdvancedOptions && selectedIndex == 6,
                backgroundColor = color,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp),
                contenido = exerciseContent(
                    ExerciseConstants.CARDIO,
                    selectedIndex,
                    isSelected = isSelected || hasCardio
                ),
                onClick = {
                    onIntensityChange(6)
                }
            )
            // Swimming card, code 8.
            IntensityCard(
                title = stringResource(id = R.string.swim),
                isSelected = showAdvancedOptions && selectedIndex == 8,
                backgroundColor = color,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp),
                contenido = exerciseContent(
                    ExerciseConstants.SWIMMING,
                    selectedIndex,
                    isSelected = isSelected || hasCardio
                ),
                onClick = {
                    onIntensityChange(8)
                }
            )
        }
        Column {
            Spacer(modifier= Modifier.height(24.dp))
            Text(
                text = stringResource(id = 2131953425),
                modifier=Modifier.padding(horizontal = 16.dp),
                style = ScreenComposables.titleTextStyle()
            )
            // The divider spans the width inside 16 dp side margins with 8 dp above and below,
            // between the heading and the body text.
            CenterScreens.Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp)
            )
            // The body text appears only when isSelected is true, the same flag the picker above
            // receives.
            if (isSelected) {
                Text(
                    text = stringResource(id = 2131953260),
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    style = ScreenComposables.bodyTextStyle()
                )
            }
        }
    }
}
