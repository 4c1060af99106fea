/*
 * Holds one function object whose caseIndex picks both the behaviour and the type that capture is
 * cast to, so every index must be paired with a capture of the matching type or the cast throws
 * ClassCastException. invoke is the single two-argument entry point. Screen cases pass a Composer
 * and change flags to renderContent, which runs Content, where a when on caseIndex draws one
 * screen from the capture. Image cases forward to handleUri and header cases to appendValues. A
 * few cases act inline by launching view-model coroutines, adding connection properties or
 * checking a flow emission's coroutine context.
 */
package app.ui.screens3

import app.workout.navigation.WorkoutExerciseMapper
import app.customapp.switchmaps.ClickActionHandler
import app.navigation3.BookedActivityDetailsFragmentArgs
import app.workout2.ExerciseHistoryChartCoroutine
import app.workout2.ExerciseHistoryViewModel
import app.workout2.SelfAssignedViewModel
import app.dispatch2.SwitchDispatchLambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.workout3.saveImageToCache
import app.workout3.TemplateViewModel
import icebreaker.profile.IcebreakerBaseViewModel
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import com.zalnerix.health.ui.fragments.WeightDetailsScreen
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import com.zalnerix.health.ui.fragments.WeightDetailsProScreen
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.login.acciona.AccionaLoginFragment
import com.zalnerix.login.acciona.AccionaLoginScreen
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.BiometryDataManagementScreen
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import ui.ImageSource
import ui.ToolbarConfig
import app.compose.common.CenterScreens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.StringValuesBuilder
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.exercise.ui.BookedActivityScreens
import app.screens.ChatMessageBubble
import images.ImageComposables
import imageformats.ImageAspectRatio
import app.workout.exercise.ProgramsAction
import app.workout.exercise.SelfAssignedWorkoutListCallbacks
import app.workout5.ExerciseDetailHelper
import app.task.ui.ActionHandler

/**
 * Multi-use lambda for Compose screen content and small delegate patterns.
 *
 * Usages:
 *  - [renderContent]: inner (composer, changed) render lambda
 *  - [appendValues]: appends a key and its values to the captured builder
 *  - [handleUri]: passes an action and a URI to the captured view model
 *  - invoke(): dispatches on [caseIndex]
 */
class ScreenLambda(val caseIndex: Int, val capture: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Inner render lambda invoked inside screen composition wrappers. The screens are written as
     * composable code in [Content]; a composable lambda compiles to a (composer, changed) function,
     * which is how this lowered entry point runs it.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // currentComposer is read once so that calls taking an explicit composer and flag
        // arguments, as in cases 8, 12, 15 and 16, receive the composition this body runs in.
        val composer = currentComposer
        val modifierCompanion = Modifier
        // Content is entered only through renderContent, for cases 0 to 3, 5 to 8, 10 to 16, 19
        // and 20. Case 20 has no branch of its own and so lands in the else branch.
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 differ only in their fragment and screen types. Each reads the
                // navigation args from the fragment, and when the fragment has no nav controller
                // the safe call drops the navigation request.
                val fragment = capture as WeightDetailsFragment
                val value: WeightDetailsArgs = fragment.args
                // The fragment's own details screen; the destination ids it reports are navigated
                // through the fragment's controller.
                WeightDetailsScreen(value) { fragment.navController?.navigate(it) }
            }

            1 -> {
                val fragment = capture as WeightDetailsProFragment
                val value: WeightDetailsProArgs = fragment.args
                WeightDetailsProScreen(value) { fragment.navController?.navigate(it) }
            }

            2 -> {
                // The capture is read as a map from sleep metric to a numeric value; one row is
                // emitted per entry, in the map's iteration order. The column fills the full
                // available width.
                val metrics = capture as Map<*, *>
                Column(modifierCompanion.fillMaxWidth()) {
                    for (entry in metrics.entries) {
                        // Each row gets 16 top and 8 bottom padding plus 16 horizontal padding, so
                        // rows are spaced evenly inside the full-width column.
                        val itemModifier = modifierCompanion.fillMaxWidth()
                            .padding(top = 16.dp, bottom = 8.dp)
                            .padding(horizontal = 16.dp)
                        // Every key must be a SleepMetric. Its ordinal picks the icon, the label
                        // and the format, and an ordinal above 2 throws
                        // NoWhenBranchMatchedException, so a new metric needs all three when
                        // blocks extended.
                        val metric = entry.key as metrics.SleepMetric
                        val icon = when (metric.ordinal) {
                            0 -> R.drawable.ic_sleep_duration
                            1 -> R.drawable.ic_sleep_interruptions
                            2 -> R.drawable.ic_sleep_efficiency
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val painter = painterResource(icon)
                        val labelId = when (metric.ordinal) {
                            0 -> R.string.sleep_metric_duration
                            1 -> R.string.sleep_metric_interruptions
                            2 -> R.string.sleep_metric_efficiency
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val stringResource = stringResource(labelId)
                        // The value is truncated to Int before formatting, so 7.9 becomes 7.
                        val intValue = (entry.value as Number).toInt()
                        // Ordinals 0 and 1 go through formatDuration. Ordinal 2 prints as a
                        // percentage using the default locale, so a value of 85 gives "85 %".
                        val label = when (metric.ordinal) {
                            0, 1 -> ScreenComposables.formatDuration(intValue)
                            2 -> String.format(Locale.getDefault(), "%d %%", *Arrays.copyOf(arrayOf<Any?>(intValue), 1))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        CenterScreens.IconValueRow(itemModifier, painter, stringResource, label, currentComposer, 70, 0)
                    }
                    // An 8-unit high spacer is emitted after the rows and still inside the column.
                    Spacer(modifierCompanion.height(8.dp))
                }
            }

            3 -> {
                // The nav controller is remembered across recompositions of this branch, so its
                // back stack survives redraws.
                val navController = rememberNavController()
                val activity = capture as ConfigSettingsIcebreakerActivity
                // The back callback is rebuilt only when the activity instance changes; otherwise
                // the same instance is reused so callees see a stable argument.
                val onBack = remember(activity) { { activity.onBackPressedDispatcher.onBackPressed() } }
                IcebreakerSettingsScreen(navController, onBack)
            }

            5 -> {
                // Case 5 needs an AccionaLoginFragment capture; the screen is the fragment's own,
                // driven by its view model.
                val fragment = capture as AccionaLoginFragment
                AccionaLoginScreen(viewModel = fragment.viewModel)
            }

            6 -> {
                val navController = rememberNavController()
                val fragment = capture as ConfigVerifyAccess2faFragment
                // Shown without a back button, so the back callback does nothing.
                ChatMessageBubble.ConfigTorvirenScreen(
                    navController,
                    false,
                    fragment.viewModel.settingsRepository.customAppRepository.getPrimaryColor(),
                    fragment.viewModel.settingsRepository.customAppRepository.buttonTextColor(),
                    {},
                    SwitchDispatchLambda(26, fragment)
                )
            }

            7 -> {
                val fragment = capture as TermsConditionsFragment
                TermsConditionsScreen(app.signup.ClickDispatcher(1, fragment), SwitchDispatchLambda(28, fragment))
            }

            8 -> {
                val activity = capture as QrActivity
                // A title passed in the launching intent under TITLE_QR_KEY takes precedence.
                // Without it, the default QR title resource is shown.
                val stringExtra = activity.intent.getStringExtra("TITLE_QR_KEY")
                val string = stringExtra ?: stringResource(R.string.qr_title_init)
                val settings = activity.viewModel
                val customApp = settings.value.customAppRepository.customApp
                // Tabs come from the custom app's QR list. When there is no custom app, or it has
                // no QR list, an empty tab list is passed instead of null.
                val qRCustomTabMenu = customApp?.qrs?.let { HomeCustomWrapperKt.toQRCustomTabMenu(it) } ?: emptyList()
                val navController = rememberNavController()
                val primaryColor = settings.value.customAppRepository.getPrimaryColor()
                CenterScreens.showQrTabsScreen(navController, string, false, qRCustomTabMenu, primaryColor, app.signup.ClickDispatcher(7, activity), composer, 4488)
            }

            10 -> {
                val fragment = capture as BiometryDataManagementFragment
                // remember keyed on the fragment keeps one handler per fragment instance, so the
                // screen receives the same callback object on each recomposition. Case 11 follows
                // the same pattern.
                val onBack = remember(fragment) { app.signup.ClickDispatcher(15, fragment) }
                BiometryDataManagementScreen(onBack)
            }

            11 -> {
                val navController = rememberNavController()
                val fragment = capture as UserInvitedCorporateFragment
                val onBack = remember(fragment) { app.signup.ClickDispatcher(16, fragment) }
                UserInvitedCorporateScreen(navController, onBack)
            }

            12 -> {
                val fragment = capture as BookedActivityDetailsFragment
                val fragmentArgs: BookedActivityDetailsFragmentArgs = fragment.args
                val settingsRepository = fragment.settingsRepository
                // Both colours come from the lazily injected settings, whose first access may
                // initialise it; they go in as the packed Long values lowered code passes for Color.
                val primaryColor = settingsRepository.customAppRepository.getPrimaryColor().value.toLong()
                val secondaryColor = settingsRepository.customAppRepository.buttonTextColor().value.toLong()
                // Unlike cases 10 and 11, this callback is not remembered, so a new lambda is
                // created on each composition. Each press builds a fresh ClickDispatcher and
                // invokes it.
                val onBack = { app.signup.ClickDispatcher(18, fragment)(); Unit }
                // No stability bits are passed for the activity (BookedActivity has no $stable
                // field), so the callee compares it on each recomposition.
                BookedActivityScreens.BookedActivityDetail(R.string.txt_activity_detail_header, fragmentArgs.data, primaryColor, secondaryColor, onBack, null, composer, 0, 32)
            }

            13 -> {
                val video = capture as Video
                // Locked videos are dimmed. A video that is not free and has a null or empty URL
                // draws at 40 percent opacity, so isFree false with url "" gives 0.4. A free video
                // stays fully opaque whatever its URL.
                val alpha = if (!video.isFree) {
                    val url = video.url
                    if (url == null || url.length == 0) 0.4f else 1.0f
                } else {
                    1.0f
                }
                Row(modifierCompanion.fillMaxWidth().alpha(alpha)) {
                    // Image box
                    Box(modifierCompanion.weight(4.8f)) {
                        val imageModifier = modifierCompanion.fillMaxWidth()
                            .fillMaxHeight()
                            .background(colorResource(2131099816), RectangleShape)
                        // ContentScale.Crop fills the full-size box and crops any overflow, so the
                        // image box keeps its size whatever the source aspect.
                        ImageComposables.RemoteImage(imageModifier, video.image.url, ImageAspectRatio.FREE_ASPECT, ContentScale.Crop, null, null, currentComposer, 200064, 16)
                        // The lock badge is drawn only for videos that are not free, offset 9
                        // units from the top-right corner.
                        if (!video.isFree) {
                            // A 50 percent corner radius makes the badge background round.
                            Image(
                                painterResource(2131231155),
                                null,
                                modifierCompanion.size(36.dp)
                                    .align(Alignment.TopEnd)
                                    .offset((-9).dp, 9.dp)
                                    .background(Color.White, RoundedCornerShape(50))
                                    .padding(5.dp)
                            )
                        }
                    }
                    // Text box, a sibling of the image box inside the row
                    Box(modifierCompanion.weight(5.2f).fillMaxHeight()) {
                        // A null title falls back to a fixed English text rather than a string
                        // resource.
                        val titleText = video.title ?: "Title not found"
                        val endPadding = 12.dp
                        Text(
                            titleText,
                            modifierCompanion.padding(13.dp, 8.dp, endPadding, 2.dp).align(Alignment.TopStart),
                            maxLines = 4,
                            style = ScreenComposables.titleTextStyle(composer),
                        )
                        // Both bottom icons share the 38-unit size. endPadding reuses the title's
                        // end padding, so the validated icon lines up with the end edge of the
                        // text.
                        val iconSize = 38.dp
                        Image(
                            painterResource(2131231153),
                            null,
                            modifierCompanion.size(iconSize).padding(start = 10.dp, bottom = 6.dp).align(Alignment.BottomStart)
                        )
                        // The tinted icon at the bottom end appears only for validated videos.
                        if (video.isValidated) {
                            Image(
                                painterResource(2131231016),
                                null,
                                modifierCompanion.size(iconSize).padding(end = endPadding).align(Alignment.BottomEnd),
                                colorFilter = ColorFilter.tint(colorResource(2131100360)),
                            )
                        }
                    }
                }
            }

            14 -> {
                val activity = capture as ProgramsActivity
                // The activity's lazily held value is read as a nullable String. When it is null,
                // nothing is drawn and the activity is finished instead. Otherwise the same value
                // goes both to the click handler and to the screen.
                val filterGroup = activity.`viewModel$delegate`.value as String?
                if (filterGroup != null) {
                    ProgramScreen(
                        rememberNavController(),
                        ProgramsAction(activity, 1),
                        ProgramsAction(activity, 2),
                        ClickActionHandler(activity, 15, filterGroup),
                        filterGroup
                    )
                } else {
                    activity.finish()
                }
            }

            15 -> {
                val navController = rememberNavController()
                val activity = capture as SelfAssignedWorkoutListActivity
                // The two callback objects differ only in their index, 0 or 1. All three handlers
                // hold the activity, and the screen also receives the activity's view model.
                val onCreate = SelfAssignedWorkoutListCallbacks(activity, 0)
                val onEdit = SelfAssignedWorkoutListCallbacks(activity, 1)
                val onItemClick = ActionHandler(25, activity)
                WorkoutExerciseMapper.SelfAssignedWorkoutListScreen(navController, onCreate, onEdit, onItemClick, activity.viewModel, composer, 32776)
            }

            16 -> {
                val helper = capture as ExerciseDetailHelper
                Column {
                    val toolbarTitle = stringResource(2131953386)
                    val onNavigationClick = helper.onNavigationClick
                    val toolbarColor = colorResource(2131100388)
                    ScreenComposables.Toolbar(
                        ToolbarConfig(toolbarTitle, true, onNavigationClick, false, null, toolbarColor, null, null, 216),
                        0.0f,
                        null,
                        currentComposer,
                        8,
                        6
                    )
                    // The description gets 16 units of padding at start and end, 36 on top and 32
                    // at the bottom, which separates it from the toolbar above.
                    val padding = 16.dp
                    Text(
                        helper.description,
                        modifierCompanion.padding(padding, 36.dp, padding, 32.dp),
                        style = ScreenComposables.bodyTextStyle(composer),
                    )
                }
            }

            19 -> {
                val item = capture as SelfAssignedListItem
                // Only the item's name and favourite flag are passed, so no other item field
                // affects this title.
                SelfAssignedItemTitle(item.name, item.isFavorite)
            }

            else -> {
                val verticalPadding = 4.dp
                // The capture may be null. In that case each text card shows an empty string and
                // the price card is skipped.
                val u = capture as ContactPriceData?
                val firstName = u?.firstName ?: ""
                TitledValueCard(modifierCompanion.padding(vertical = verticalPadding), firstName, stringResource(R.string.name), "")
                val lastName = u?.lastName ?: ""
                TitledValueCard(modifierCompanion.padding(vertical = verticalPadding), lastName, stringResource(R.string.surname), "")
                val email = u?.email ?: ""
                TitledValueCard(modifierCompanion.padding(vertical = verticalPadding), email, stringResource(R.string.email), "")
                // The price card is added only when showsPrice is set. The cards are emitted with
                // no enclosing layout, so the caller's layout arranges them.
                if (u != null && u.showsPrice) {
                    val formatDouble = ScreenComposables.formatDouble(u.price)
                    val stringResource3 = stringResource(R.string.price)
                    val amount = u.amount
                    // The unit abbreviation is shown only for a non-null, non-zero amount. An
                    // amount of 0.0 or null leaves the unit blank while the price is still shown.
                    val unitText = if (amount != null && amount != 0.0) {
                        stringResource(u.priceUnit.abbreviation)
                    } else {
                        ""
                    }
                    TitledValueCard(modifierCompanion.padding(vertical = verticalPadding), formatDouble, stringResource3, unitText)
                }
            }
        }
    }

    /** Passes an action and a URI to the captured view model. */
    fun handleUri(action: ImageSource, uri: Uri) {
        when (caseIndex) {
            4 -> {
                // This branch is reached from invoke for case 4. The URI is stored on the view
                // model before the state update is called.
                val viewModel = capture as IcebreakerBaseViewModel
                viewModel.photoUri = uri
                // Null fields keep their current values; only the photo changes.
                viewModel.updateProfileState(null, null, null, null)
            }

            else -> {
                // This branch is reached for case 18. Saving runs as a coroutine in
                // viewModelScope, so this call returns at once and the work is cancelled if the
                // view model is cleared.
                val viewModel = capture as TemplateViewModel
                viewModel.viewModelScope.launch { viewModel.saveImageToCache(action, uri) }
            }
        }
    }

    /** Appends a key and its values to the captured builder. */
    fun appendValues(key: String, values: List<*>) {
        when (caseIndex) {
            // Case 22 appends to the request builder's headers, and case 23 appends directly to
            // the captured builder. appendAll adds the values after any already stored for the key
            // rather than replacing them.
            22 -> (capture as HttpRequestBuilder).headers.appendAll(key, values as List<String>)
            else -> (capture as StringValuesBuilder).appendAll(key, values as List<String>)
        }
    }

    // The flow-invariant branch reads kotlinx.coroutines' internal SafeCollector and ScopeCoroutine.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // For these cases p1 must be the Composer and p2 its change flags as a number. Both
            // are passed through unchanged to renderContent.
            0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 19, 20 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // For case 4 the photo is set on the profile view model. For case 18 the image is
            // saved through the template view model.
            4, 18 -> {
                handleUri(p1 as ImageSource, p2 as Uri)
                return Unit
            }
            9 -> {
                val idStaff = p1 as String
                val selected = p2 as Boolean
                val vm = capture as app.booking3.ServiceDetailViewModel
                // The toggle runs in viewModelScope, so invoke returns before the staff filter
                // changes.
                vm.viewModelScope.launch { app.booking3.ToggleStaffFilter(selected, vm, idStaff)() }
                return Unit
            }
            17 -> {
                val optionSelected = p1 as String
                val rangeDate = p2 as Pair<*, *>
                val vm = capture as ExerciseHistoryViewModel
                // p2 must be a Pair holding the date range. The history coroutine is launched with
                // the view model, the chosen option and that range, and invoke returns without
                // waiting for it.
                vm.viewModelScope.launch(block = ExerciseHistoryChartCoroutine(vm, optionSelected, rangeDate, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            21 -> {
                // addRequestProperty adds the value alongside any existing values for the key
                // instead of replacing them. It throws IllegalStateException once the connection
                // is connected.
                val key = p1 as String
                val value = p2 as String
                (capture as HttpURLConnection).addRequestProperty(key, value)
                return Unit
            }
            22, 23 -> {
                appendValues(p1 as String, p2 as List<*>)
                return Unit
            }
            else -> {
                // Checks that a flow emission comes from the collector's own coroutine
                val intValue = (p1 as Number).toInt()
                // p1 is a running count and p2 is one element of the emitting context. The
                // returned value is meant to become the next count, so this branch acts as one
                // step of a fold over that context.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The collector's context is looked up by the same key, which gives null when the
                // collector has no element for that key.
                val collectorElement = (capture as kotlinx.coroutines.flow.internal.SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectorJob = collectorElement as Job?
                    var emittingJob: Job? = null
                    var job = element as Job?
                    while (job != null) {
                        // The walk up from the emitting job skips ScopeCoroutine layers and stops
                        // at the collector's job or at the first job of another kind. An emission
                        // from a scope coroutine whose parent is the collector's job stops at that
                        // job and passes. An emission from a coroutine launched inside the flow
                        // stops at the launched job and throws.
                        if (job === collectorJob || job !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            emittingJob = job
                            break
                        }
                        job = job.parent
                    }
                    // emittingJob stays null only when the parent chain runs out. That case passes
                    // only if the collector also has no job.
                    if (emittingJob !== collectorJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emittingJob + ", expected child of " + collectorJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        )
                    }
                    // A job counts toward the total only when the collector has one. For example,
                    // a count of 0 becomes 1 with a collector job and stays 0 without one.
                    return if (collectorJob != null) intValue + 1 else intValue
                }
                // Any other element must be the very same instance as the collector's. A match
                // adds one, so two matching elements turn 0 into 2. A mismatch returns
                // Int.MIN_VALUE, which stays far below any real count even after later increments.
                return if (element !== collectorElement) Int.MIN_VALUE else intValue + 1
            }
        }
    }
}
