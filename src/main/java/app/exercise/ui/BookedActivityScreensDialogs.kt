/*
 * Stateless Compose building blocks for exercise screens: custom buttons, a title row,
 * confirmation and info dialogs, a dialog wrapping an agenda editor, a one-destination navigation
 * host, plus a muscle health-status builder and a rest-time formatter. Everything sits in a
 * companion object, and no member keeps state of its own. Each dialog is shown only while the
 * caller's boolean flag is true. The caller owns that flag and must clear it from the button or
 * dismiss callbacks, since the alert dialogs ignore dismiss requests.
 */
package app.exercise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.calendar.CalendarScreen
import app.workout.detail.ExerciseData
import app.weight.graph.HealthStatus
import app.weight.graph.WeightGraphItem
import metrics.ranges.MeasureRanges
import app.workout.navigation.ExerciseEditRoutes
import app.navigation.UpdateEventDetailsCoroutine
import app.ui2.TabLabel
import app.theme.ComponentColor
import app.time.RestTimeDto
import app.workout2.WorkoutExerciseViewModel

/*
 * Compose-based UI builders for exercise screens: buttons, titles, dialogs,
 * a navigation entry point, and a few small formatting and measurement helpers.
 */
class BookedActivityScreens {
    /**
     * Members are reached as BookedActivityScreens.Name without an instance, and the companion
     * holds no fields, so calls share nothing between them.
     */
    companion object {

        /**
         * Composable para un botón con texto.
         */
        @Composable
        fun IconTextButton(
            text: String,
            modifier: Modifier = Modifier,
            backgroundColor: Color,
            textColor: Color,
            enabled: Boolean = true,
            onClick: () -> Unit)
        {
            // The white background comes first in the chain, so it fills the card's full
            // rectangular bounds rather than its 5dp rounded shape. The height comes from
            // tab_height. When enabled is false, clickable ignores taps.
            Card(
                modifier = modifier
                    .background(Color.White, RectangleShape)
                    .height(dimensionResource(id = R.dimen.tab_height))
                    .fillMaxWidth()
                    .clickable(
                        enabled = enabled,
                    ){ onClick.invoke() },
                shape = RoundedCornerShape(5.dp),
            ) {
                // The label also receives enabled, so its look can follow the button state; the
                // colours are passed on unchanged and are not swapped here.
                TabLabel(
                    enabled = enabled,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    text = text
                )
            }
        }

        @Composable
        fun OutlinedTextButton(
            text: String,
            modifier: Modifier = Modifier,
            backgroundColor: Color,
            textColor: Color,
            enabled: Boolean,
            onClick: () -> Unit
        ) {
            // Define los colores del botón según el estado enabled
            val backgroundColorState = if (enabled) backgroundColor else colorResource(id = R.color.grey_light)
            // A disabled button always uses grey_light and black, whatever colours the caller
            // passed, so the caller cannot theme the disabled look.
            val textColorState = if (enabled) textColor else colorResource(id = R.color.black)

            // Modifier order matters here. The rounded background also covers the outer
            // spacing_small/activity_default_margin padding. button_height applies inside that
            // padding. Clip comes before clickable, so the ripple stays within the rounded shape
            // and excludes the outer padding. The last 16dp padding only insets the text.
            Row(
                modifier = modifier
                    .background(backgroundColorState, shape = RoundedCornerShape(8.dp))
                    .padding(
                        vertical = dimensionResource(id = R.dimen.spacing_small),
                        horizontal = dimensionResource(id = R.dimen.activity_default_margin)
                    )
                    .height(dimensionResource(id = R.dimen.button_height))
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = enabled) { onClick() }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Long labels stay on one line and end in an ellipsis instead of growing the
                // button's fixed height.
                Text(
                    text = text,
                    color = textColorState,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall.copy(letterSpacing = 1.25.sp)
                )
            }
        }

        @Composable
        fun TitleSection(
            modifier: Modifier = Modifier,
            title: String,
            enabled: Boolean = true,
            iconPainter: Painter? = null,
            backgroundColor: Color,
            onClick: () -> Unit) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start  // Alineamos horizontalmente al inicio
            ) {
                // Usando Button con icono
                Button(
                    onClick = onClick,
                    enabled = enabled
                ) {
                    // The icon appears only when a painter is given. Its end padding is taken from
                    // inside the fixed spacing_medium size, so the drawn glyph shrinks rather than
                    // pushing the text away.
                    if(iconPainter != null) {
                        Icon(
                            painter = iconPainter,
                            contentDescription = "Icon",
                            tint = ComponentColor.LIGHT_GREY.color,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.spacing_medium))  // Tamaño del icono
                                .padding(end = dimensionResource(id = R.dimen.spacing_standard))  // Añadir padding al final del icono
                        )
                    }

                    // Texto del botón
                    Text(
                        text = title,
                        color = if (enabled) backgroundColor else ComponentColor.LIGHT_GREY.color,
                        style = TextStyle(
                            fontSize = MaterialTheme.typography.titleSmall.fontSize.times(1.25),
                            fontWeight = FontWeight.SemiBold
                        ),
                    )
                }
            }
        }

        /**
         * Hosts the navigation graph for editing an exercise detail.
         */
        @Composable
        fun ExerciseDetailRoute(
            navController: NavHostController,
            showSeries: Boolean = false,
            isForceUserId: Boolean = true,
            isEditable: Boolean,
            detailExerciseEditableViewModel: WorkoutExerciseViewModel,
            onClickNavToCloneSerie: (Int) -> Unit,
            closeActivity: (activityId: Int?) -> Unit
        ) {
            // The graph has a single destination, the exercise edit route, which is also the start
            // destination, so the host always opens on the edit screen.
            NavHost(
                navController = navController,
                startDestination = ExerciseEditRoutes.ROUTE_EXERCISE_EDIT
            ) {
                composable(ExerciseEditRoutes.ROUTE_EXERCISE_EDIT) {
                    // The same navController is passed into the screen so it can navigate further.
                    // onBack forwards the possibly null activity id unchanged to closeActivity.
                    UpdateEventDetailsCoroutine(
                        onBack = { activityId ->
                            closeActivity(activityId)
                        },
                        eventDetailsViewModel = detailExerciseEditableViewModel,
                        showSeries = showSeries,
                        isForceUserId = isForceUserId,
                        isEditable = isEditable,
                        onClickNavToCloneSerie = onClickNavToCloneSerie,
                        navController = navController
                    )
                }
            }
        }

        /**
         * Builds a muscle HealthStatus whose display value is clamped to the overall range while
         * the raw value is kept. With a range of 20..50 and a value of 60, the display value is 50
         * and the raw value is still 60.
         */
        fun createMuscleItem(muscleRanges: MeasureRanges): HealthStatus {
            val muscleRange = muscleRanges.range()
            val muscleValue = if (muscleRanges.value < muscleRange.min) {
                muscleRanges.range().min
            } else if (muscleRanges.value > muscleRanges.range().max) {
                muscleRanges.range().max
            } else {
                muscleRanges.value
            }
            // The band is looked up with the raw value, not the clamped one. A value outside every
            // band finds nothing, and the first matching band wins if bands overlap.
            val status = muscleRanges.ranges().find { range ->
                range.range.contains(muscleRanges.value)
            }
            // The arguments are, in order: clamped value, raw value, unit, the matched band's
            // labelRes or R.color.low_analysis when no band matched, the MUSCLE graph type, and
            // the full band list.
            return HealthStatus(
                muscleValue,
                muscleRanges.value,
                muscleRanges.unit,
                status?.labelRes ?: R.color.low_analysis,
                WeightGraphItem.MUSCLE,
                ranges = muscleRanges.ranges()
            )
        }

        /**
         * Muestra un diálogo de confirmación con un título, un mensaje y un botón de aceptar,
         * y opcionalmente un botón de cancelar.
         */
        @Composable
        fun ConfirmDialog(
            isShowDialog: Boolean = false,
            title: String,
            infoMsg: String,
            textBtnConfirm: String,
            cancelText: String? = null,
            backgroundColor: Color,
            onClickBtnConfirm: () -> Unit,
            onCancelClicked: (() -> Unit)? = null
        ) {
            // Nothing is composed while isShowDialog is false. The empty onDismissRequest means
            // back presses and outside taps never close the dialog; only the callbacks can, by
            // clearing the caller's flag.
            if (isShowDialog) {
                AlertDialog(
                    onDismissRequest = { },
                    title = {
                        ContainerText(content = title)
                    },
                    text =  {
                        ContainerText(content = infoMsg)
                    },
                    confirmButton = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = backgroundColor, shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.activity_default_margin),
                                    vertical = dimensionResource(id = R.dimen.activity_default_margin)
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The cancel button needs both cancelText and onCancelClicked. If text
                            // is given but the callback is null, the slot stays empty, so the row
                            // holds only the confirm button, which SpaceBetween then places at the
                            // start.
                            if(cancelText != null){
                                if (onCancelClicked != null) {
                                    Button(
                                        contentPadding = PaddingValues(
                                            horizontal = dimensionResource(id = R.dimen.spacing_standard),
                                            vertical = dimensionResource(id = R.dimen.spacing_medium)
                                        ),
                                        colors = ButtonDefaults.buttonColors(backgroundColor = ComponentColor.CARD_BACKGROUND.color),
                                        onClick = onCancelClicked
                                    ) {
                                        Text(
                                            text = cancelText,
                                            style = TextStyle(
                                                fontWeight = FontWeight.Medium,
                                                fontSize = MaterialTheme.typography.bodySmall.fontSize
                                            ),
                                            textAlign = TextAlign.Center,
                                            color = ComponentColor.WHITE.color
                                        )
                                    }
                                }
                            } else {
                                // This zero-width spacer keeps two children in the row, so
                                // SpaceBetween pushes the confirm button to the end when there is
                                // no cancel text.
                                Spacer(modifier = Modifier.width(0.dp))
                            }


                            // The confirm button is always shown and always uses PRIMARY_COLOR,
                            // whatever backgroundColor is; that argument only paints the row
                            // behind the buttons.
                            Button(
                                contentPadding = PaddingValues(
                                    horizontal = 15.dp,
                                    vertical = dimensionResource(id = R.dimen.spacing_medium)
                                ),
                                colors = ButtonDefaults.buttonColors(backgroundColor = ComponentColor.PRIMARY_COLOR.color),
                                onClick = onClickBtnConfirm
                            ) {
                                Text(
                                    text = textBtnConfirm,
                                    style = TextStyle(fontWeight = FontWeight.Medium, fontSize = MaterialTheme.typography.bodyMedium.fontSize),
                                    textAlign = TextAlign.Center,
                                    color = ComponentColor.WHITE.color
                                )
                            }
                        }
                    },
                )
            }
        }

        @Composable
        private fun ContainerText(content: String) {
            // An empty string produces a zero-width spacer instead of a Text, so an empty title or
            // message adds no visible text. The if expression returns Unit either way.
            return if(content.isNotEmpty()){
                Text(
                    text = content,
                    modifier = Modifier.padding(horizontal = 2.dp),
                    textAlign = TextAlign.Center
                )
            } else {
                Spacer(modifier = Modifier.width(0.dp))
            }
        }

        /**
         * Each part is zero-padded to two digits and joined with spaced colons: 1h 5m 30s gives
         * "01 : 05 : 30". Values of 100 or more are printed in full, so 123 hours gives "123 : …".
         * As an extension declared in the companion, it is callable only where the companion is in
         * scope or imported.
         */
        fun RestTimeDto.formatTime(): String {
            val hours = this.hours
            val minutes = this.minutes
            val seconds = this.seconds

            val formattedHours = if (hours < 10) "0$hours" else "$hours"
            val formattedMinutes = if (minutes < 10) "0$minutes" else "$minutes"
            val formattedSeconds = if (seconds < 10) "0$seconds" else "$seconds"

            return "$formattedHours : $formattedMinutes : $formattedSeconds"
        }

        @Composable
        fun DataItemEditDialog(
            showDialog: Boolean = false,
            dataItemForm: ExerciseData,
            backgroundColor: Color,
            contentColor: Color,
            onSaveClick: (ExerciseData) -> Unit,
            onDismiss: () -> Unit
        ) {
            // A back press dismisses the dialog, but a tap outside does not. With
            // usePlatformDefaultWidth off, the Agenda content is not held to the platform's
            // default dialog width. The agenda's cancel and the dialog's dismiss both call the
            // same onDismiss.
            if (showDialog) {
                Dialog(
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false
                    ),
                    content = {
                        CalendarScreen.Agenda(
                            onCancel = onDismiss,
                            input = dataItemForm,
                            backgroundColor = backgroundColor,
                            contentColor = contentColor,
                            onSave = onSaveClick
                        )
                    }
                )
            }
        }

        @Composable
        fun InfoDialog(
            showDialog: Boolean = false,
            title: String? = null,
            infoMsg: String,
            textButton: String,
            backgroundColor: Color,
            onClickButton:() -> Unit
        ){
            if (showDialog) {
                // When title is null, a null slot is passed so the AlertDialog leaves out the
                // title area entirely rather than showing an empty Text. As in ConfirmDialog, the
                // empty onDismissRequest keeps the dialog open until onClickButton clears the
                // caller's flag.
                AlertDialog(
                    onDismissRequest = { },
                    title = if (title != null) {
                        { Text(title) }
                    } else {
                        null
                    },
                    text = {
                        Text(infoMsg)
                    },
                    confirmButton = {
                        Row(
                            modifier = Modifier
                                .padding(dimensionResource(id = R.dimen.activity_default_margin)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike ConfirmDialog, this single button takes its colour from the
                            // backgroundColor argument, and its text is always white.
                            Button(
                                contentPadding = PaddingValues(
                                    horizontal = 15.dp,
                                    vertical = dimensionResource(id = R.dimen.spacing_medium)
                                ),
                                colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
                                onClick = onClickButton
                            ) {
                                Text(
                                    text = textButton,
                                    style = TextStyle(fontWeight = FontWeight.Medium, fontSize = MaterialTheme.typography.bodyMedium.fontSize),
                                    textAlign = TextAlign.Center,
                                    color = ComponentColor.WHITE.color
                                )
                            }
                        }
                    },
                )
            }
        }
    }

}
