/*
 * Draws the profile editing screen as one scrolling column with a photo, three text fields, a
 * visibility switch and two buttons. Field values are read from imageState on each composition.
 * Each edit goes to the view model through ProfileFieldLambda, whose index picks the field, and
 * the screen shows the new value once the state changes. switchState only decides whether the save
 * button is enabled. The secondary button gives the coroutine scope, navigation state and sheet
 * state to SheetActionLambda.
 */
package app.ui.servicedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables
import app.ui.image.ImageComponents
import app.ui.screens3.ScreenLambda
import com.zalnerix.common.entities.api.BasicImage
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.IcebreakerProfileEvents
import icebreaker.profile.IcebreakerProfileState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. ServiceScreenLambda builds a new instance inside the Scaffold content
 * and invokes it with the Scaffold padding.
 */
@OptIn(ExperimentalMaterialApi::class)
class ServiceDetailContent(val viewModel: IcebreakerBaseViewModel, val contentColor: Color, val disabledColor: Color, val imageState: State<IcebreakerProfileState>, val switchState: State<IcebreakerProfileEvents>, val coroutineScope: CoroutineScope, val onNavigate: MutableState<Any?>, val actions: ModalBottomSheetState) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before the background and scroll modifiers, so the Scaffold insets
        // stay outside the coloured, scrollable area.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(2131100388), RectangleShape)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            // Reading .value during composition subscribes this block to imageState, so a new
            // profile state redraws every field.
            val state = (imageState.value)
            // The photo is either an uploaded image or a plain model usable by the image loader
            val model = (if (state.urlPhoto is BasicImage) state.urlPhoto.url else state.urlPhoto)
            // Gets its button colours from the custom app repository on every composition instead
            // of from contentColor, and passes initPublicName as the second value of the pair.
            ImageComponents.loadImage(model, ScreenLambda(4, viewModel), viewModel.customAppRepository.getPrimaryColor(), viewModel.customAppRepository.buttonTextColor(), Pair(true, state.initPublicName))
            val instagram = state.nickname
            // Controlled field: typing changes nothing on screen until the view model updates
            // nickname in the state. Index 0 routes the text to that field.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = instagram,
                onValueChange = ProfileFieldLambda(viewModel, 0),
                label = ServiceDetailLabels.nickname
            )
            // Same pattern as the nickname field, with index 1 for the instagram value.
            val instagram2 = state.instagram
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = instagram2,
                onValueChange = ProfileFieldLambda(viewModel, 1),
                label = ServiceDetailLabels.instagram
            )
            // Index 2 routes edits to tiktok; the indexes 0 to 3 must stay in step with
            // ProfileFieldLambda.
            val tiktok = state.tiktok
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = tiktok,
                onValueChange = ProfileFieldLambda(viewModel, 2),
                label = ServiceDetailLabels.tiktok
            )
            // Horizontal padding is 17 dp here, while the text fields above use 16 dp.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 17.dp).padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(2131953532), style = ScreenComposables.bodyTextStyle())
                val showMyPublicProfile = state.showMyPublicProfile
                // Controlled like the text fields: the checked flag comes only from
                // showMyPublicProfile, and index 3 sends toggles to the view model.
                Switch(
                    checked = showMyPublicProfile,
                    onCheckedChange = ProfileFieldLambda(viewModel, 3),
                    colors = SwitchDefaults.colors(checkedThumbColor = contentColor, checkedTrackColor = contentColor)
                )
            }
            Spacer(Modifier.weight(1f))
            // Enabled only while activeSaveChanges is true in the events state. Clicks go to
            // ProfileButtonLambda with index 0.
            ScreenComposables.PrimaryButton(contentColor, disabledColor, Modifier.fillMaxWidth().padding(16.dp), stringResource(2131951767), ProfileButtonLambda(viewModel, 0), switchState.value.activeSaveChanges)
            // Always enabled (the final true). Opens its action through SheetActionLambda with
            // code 1, using the shared scope, the navigation state and the sheet state.
            ScreenComposables.SecondaryButton(contentColor, Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp), stringResource(2131953006), SheetActionLambda(coroutineScope, onNavigate, actions, 1), true)
        }
    }
}
