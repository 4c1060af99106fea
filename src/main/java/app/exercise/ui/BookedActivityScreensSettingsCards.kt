/*
 * Four independent composables draw parts of the booked-activity screens: a training-type picker
 * dialog, a round nickname badge, a notification row and a slider wrapper. The dialog keeps a
 * local selection while the user taps between the two options, and hands that selection to the
 * caller only when Confirm is pressed. The badge and the notification row hold no state and show
 * only the values they are given. The slider wrapper turns its range into a list and passes every
 * argument on to ValuePicker.
 */
package app.exercise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.booking.ui.BasicTextComposables
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import widgets.Separator

/**
 * Callers reach all four composables as BookedActivityScreens.name. The object has no fields, so
 * no state is shared between the composables.
 */
object BookedActivityScreens {

    @Composable
    fun showTrainingTypeDialog(
        modifier: Modifier = Modifier,
        myTrainingType: MyTrainingType,
        buttonColor: Color,
        onClickAcceptButton: (MyTrainingType) -> Unit,
        onClickCancelButton: () -> Unit
    ) {
        // The remember call has no key, so myTrainingType is read only on first composition. If
        // the caller later passes a different value, the selection is not reset while the dialog
        // stays in composition.
        var trainingType by remember { mutableStateOf(myTrainingType) }
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(colorResource(2131100388))
        ) {
            HomeBackground()
            Text(
                text = stringResource(R.string.TT_select_activity),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                textAlign = TextAlign.Center,
                style = BasicTextComposables.LargeTextComponents().copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(40.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both buttons have weight 1f, so they split the width left after the 16dp spacer
                // evenly. Each isSelected is derived from trainingType, so selecting one option
                // deselects the other.
                BasicTextComposables.ButtonWithSizeLimit(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.TT_workout),
                    isSelected = trainingType == MyTrainingType.WORKOUT,
                    color = colorResource(2131099756),
                    onClick = { trainingType = MyTrainingType.WORKOUT }
                )
                Spacer(Modifier.width(16.dp))
                BasicTextComposables.ButtonWithSizeLimit(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.TT_program),
                    isSelected = trainingType == MyTrainingType.PROGRAM,
                    color = colorResource(2131099756),
                    onClick = { trainingType = MyTrainingType.PROGRAM }
                )
            }
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.padding(16.dp)
            ) {
                BasicTextComposables.TextButtonPair(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.TT_cancel),
                    color = buttonColor,
                    enabled = true,
                    onClick = onClickCancelButton
                )
                // The current local selection goes to the caller only here. For example, opening
                // with WORKOUT, tapping Program and then Confirm calls
                // onClickAcceptButton(PROGRAM). Cancel passes nothing, so the tapped choice is
                // dropped.
                BasicTextComposables.ActionButtonPair(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.TT_confirm),
                    backgroundColor = buttonColor,
                    contentColor = colorResource(2131100388),
                    enabled = true,
                    onClick = { onClickAcceptButton(trainingType) }
                )
            }
        }
    }

    @Composable
    fun showNickname(
        modifier: Modifier = Modifier,
        nickname: String,
        backgroundColor: Color = colorResource(2131099821),
        textStyle: TextStyle = BasicTextComposables.TextComponents()
    ) {
        // The circle's size comes entirely from the caller's modifier. A blank nickname such as "
        // " shows empty text. A one-character nickname shows just that character, because take(2)
        // returns fewer characters instead of failing.
        Box(modifier.background(backgroundColor, CircleShape)) {
            // Shows the first two characters of the nickname as initials
            Text(
                text = if (!nickname.isBlank()) nickname.take(2) else "",
                modifier = Modifier.align(Alignment.Center),
                style = textStyle
            )
        }
    }

    @Composable
    fun showNotificationCard(
        modifier: Modifier = Modifier,
        title: String,
        message: String,
        date: String,
        isVisible: Boolean,
        onClickNotification: () -> Unit
    ) {
        // The clickable modifier sits on the outer column, so taps on the separator also trigger
        // onClickNotification.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClickNotification() }
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ) {
                val (titleRef, messageRef, dateRef) = createRefs()
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The title ends 8dp before the date and uses fillToConstraints, so a long
                        // title is limited to the space left of the date instead of running under
                        // it.
                        end.linkTo(dateRef.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontWeight = if (isVisible) FontWeight.Bold else FontWeight.Normal
                )
                Text(
                    text = date,
                    modifier = Modifier.constrainAs(dateRef) {
                        // The date has no width constraint, so it takes its own content width at
                        // the top-right corner. That width then sets how much room the title gets.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )
                Text(
                    text = message,
                    modifier = Modifier.constrainAs(messageRef) {
                        // The message is placed 4dp under the title and linked to both parent
                        // edges, so it spans the full width even below the date.
                        top.linkTo(titleRef.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
            }
            // The separator follows the constraint layout inside the column, so it closes every
            // card.
            Separator()
        }
    }

    /**
     * The default color is read from the older material MaterialTheme, not material3. Both
     * defaults are resolved in the caller's composition.
     */
    @Composable
    fun showRangeSlider(
        modifier: Modifier = Modifier,
        onValueChangeFinished: (Int) -> Unit = {},
        value: Int,
        onValueChange: (Int) -> Unit,
        color: Color = MaterialTheme.colors.primary,
        range: Iterable<Int>,
        textStyle: TextStyle = LocalTextStyle.current
    ) {
        // The arguments are passed by position, so their order must match ValuePicker's parameter
        // order. The range is copied into a list on every recomposition; for example, 1..5 becomes
        // [1, 2, 3, 4, 5].
        ValuePicker(
            modifier,
            onValueChangeFinished,
            value,
            onValueChange,
            color,
            range.toList(),
            textStyle
        )
    }
}
