package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.CalendarContract
import android.util.Log
import android.widget.EditText
import android.widget.ProgressBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Info
import app.dialog.DialogType
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.lightColors
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import app.dialog.ResultScreenFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.io.File
import java.text.DateFormatSymbols
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.rewards.RewardsHomeViewModel2
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import imageformats.ImageAspectRatio
import images.ImageComposables
import org.koin.androidx.compose.koinViewModel
import ui.ToolbarConfig
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import org.koin.core.parameter.parametersOf
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.navArgument
import app.customapp.switchmaps.ClickActionHandler
import app.ui.servicedetail.ServiceScreenLambda
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.launch
import workout.template.ClassNavType

/**
 * Shared helpers of the screens: number and date formatting, compat readers for extras, the
 * custom tab and calendar intents, the text styles of the Compose screens and the themed container
 * the lowered screen lambdas render into. Static for the Java callers.
 */
object ScreenComposables {

    private const val TAG = "ScreenComposables"

    // ---- numbers ----

    /** [value] with [decimals] decimals in the device locale, e.g. (2, 3.5) gives "3.50" or "3,50". */
    @JvmStatic
    fun formatDouble(decimals: Int, value: Double): String =
        String.format(Locale.getDefault(), "%.${decimals}f", value)

    /** Prices and amounts: two decimals. */
    @JvmStatic
    fun formatDouble(value: Double): String = formatDouble(2, value)

    @JvmStatic
    fun formatFloat(decimals: Int, value: Float): String = formatDouble(decimals, value.toDouble())

    @JvmStatic
    fun formatDecimals(decimals: Int, value: Double): String = formatDouble(decimals, value)

    /**
     * Drops the zeros after the decimal separator ("12.50" gives "12.5", "12,00" gives "12"), so a
     * value formatted with fixed decimals reads naturally.
     */
    @JvmStatic
    fun trimTrailingZeros(value: String): String {
        val separator = value.indexOfAny(charArrayOf('.', ','))
        if (separator < 0) return value
        val trimmed = value.trimEnd('0')
        return if (trimmed.length - 1 == separator) trimmed.dropLast(1) else trimmed
    }

    @JvmStatic
    fun roundTo(decimals: Int, value: Float): Float {
        val factor = 10.0.pow(decimals)
        return ((value * factor).roundToInt() / factor).toFloat()
    }

    @JvmStatic
    fun roundToDecimals(decimals: Int, value: Float): Float = roundTo(decimals, value)

    /** A rounded value without a useless ".0": 80.0 gives "80", 80.5 gives "80.5". */
    @JvmStatic
    fun formatNumber(value: Float): String =
        if (value % 1f == 0f) value.toInt().toString() else value.toString()

    @JvmStatic
    fun formatDecimal(value: Float): String = formatNumber(value)

    /** "#RRGGBB" or "RRGGBB" (with or without the hash) to a colour int. */
    @JvmStatic
    fun parseHexColor(color: String): Int =
        Color.parseColor(if (color.startsWith("#")) color else "#$color")

    /** The digits of a state's text, 0 when it is empty or not a number. */
    @JvmStatic
    fun readInt(state: State<*>): Int = (state.value as? String)?.trim()?.toIntOrNull() ?: 0

    /**
     * A height typed in feet and inches, in centimetres (the unit the height ranges use); an empty
     * field counts as 0.
     */
    @JvmStatic
    fun parseHeightMeters(feet: EditText, inches: EditText): Int {
        val feetValue = feet.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        val inchValue = inches.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        return (feetValue * 30.48 + inchValue * 2.54).roundToInt()
    }

    /** The whole number typed in [editText], 0 when it is empty or not a number. */
    @JvmStatic
    fun parseIntFromEditText(editText: EditText): Int =
        editText.text?.toString()?.trim()?.toIntOrNull() ?: 0

    /** The decimal number typed in [editText] (a comma works as separator); 0 when empty or unreadable. */
    @JvmStatic
    fun parseInputNumber(editText: EditText): Float =
        editText.text?.toString()?.trim()?.replace(',', '.')?.toFloatOrNull() ?: 0f

    /**
     * The weight typed in [editText] in kilograms; with [imperial] the text is in pounds. A comma
     * works as the decimal separator; an empty or unreadable field gives 0.
     */
    @JvmStatic
    fun parseWeight(editText: EditText, imperial: Boolean): Double {
        val value = editText.text?.toString()?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: return 0.0
        return if (imperial) value / 2.20462 else value
    }

    // ---- text and dates ----

    /** Accents and other combining marks removed, for searches that ignore them ("Músculo" matches "musculo"). */
    @JvmStatic
    fun removeDiacritics(text: String?): String =
        Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour up. */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
        }
    }

    /**
     * One part of a duration in seconds, chosen by a Calendar field: Calendar.HOUR (10) the hours,
     * Calendar.MINUTE (12) the minutes, Calendar.SECOND (13) the seconds.
     */
    @JvmStatic
    fun extractTimeComponent(totalSeconds: Int, field: Int): Int = when (field) {
        Calendar.HOUR, Calendar.HOUR_OF_DAY -> totalSeconds / 3600
        Calendar.MINUTE -> totalSeconds % 3600 / 60
        Calendar.SECOND -> totalSeconds % 60
        else -> 0
    }

    /** Whole years from [dateOfBirth] (written in [dateFormat]) to today; 0 when it cannot be read. */
    @JvmStatic
    fun yearsBetween(dateOfBirth: String?, dateFormat: String): Int {
        val birth = try {
            dateOfBirth?.let { SimpleDateFormat(dateFormat, Locale.getDefault()).parse(it) }
        } catch (_: Exception) {
            null
        } ?: return 0
        val born = Calendar.getInstance().apply { time = birth }
        val today = Calendar.getInstance()
        var years = today[Calendar.YEAR] - born[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < born[Calendar.DAY_OF_YEAR]) years--
        return years.coerceAtLeast(0)
    }

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0]

    /** The twelve month names in the context's language, capitalised, January first. */
    @JvmStatic
    fun monthNames(context: Context): Array<String> {
        val locale = locale(context)
        return DateFormatSymbols.getInstance(locale).months.take(12)
            .map { it.replaceFirstChar { c -> c.titlecase(locale) } }.toTypedArray()
    }

    @JvmStatic
    fun getMonthNames(context: Context): Array<String> = monthNames(context)

    @JvmStatic
    fun getMenuLabels(context: Context): Array<String> = monthNames(context)

    /** The month names for the date formatters. */
    @JvmStatic
    fun getDateNames(context: Context): Array<String> = monthNames(context)

    /** One capital letter per weekday, Monday first, as the week selectors show them. */
    @JvmStatic
    fun getLetterDays(context: Context): Array<String> {
        val locale = locale(context)
        val days = DateFormatSymbols.getInstance(locale).shortWeekdays
        return listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
            .map { days[it].take(1).uppercase(locale) }.toTypedArray()
    }

    // ---- extras ----

    @JvmStatic
    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableArrayListExtraCompat(intent: Intent, key: String, clazz: Class<out T>): ArrayList<T>? =
        IntentCompat.getParcelableArrayListExtra(intent, key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T : Parcelable> parcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)

    // ---- settings saved on the device ----

    private fun settingsPreferences(context: Context) =
        context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Whether the header shows the wallet: the center gives member rewards, service credits or
     * service products (the same permissions the wallet click checks).
     */
    @JvmStatic
    fun hasActivePremium(context: Context): Boolean {
        val json = settingsPreferences(context).getString("CENTER_SETTINGS_PERMISSION", "").orEmpty()
        val permission = try {
            Gson().fromJson(json, CenterSettingAndPermissionDataSettings::class.java)?.centerPermission
        } catch (_: Exception) {
            null
        } ?: return false
        return permission.isActiveRewardForMembers || permission.isActiveServiceCredits ||
            permission.isActiveServiceProducts
    }

    /**
     * The saved member's picture: the avatar wins over the photo; a blank photo or the server's
     * "nofoto.jpg" placeholder means no picture.
     */
    @JvmStatic
    fun getAvatarUrl(context: Context): String? {
        val json = settingsPreferences(context).getString("PERSONAL_DATA_SETTINGS", "").orEmpty()
        val personalData = try {
            Gson().fromJson(json, PersonalDataSettings::class.java)
        } catch (_: Exception) {
            null
        } ?: return null
        return if (!personalData.urlAvatar.isNullOrBlank()) {
            personalData.urlAvatar
        } else {
            personalData.urlPhoto.takeUnless { it.contains("nofoto.jpg") || it.isBlank() }
        }
    }

    // ---- logging ----

    /** Logs a handled exception with the attributes that place it (screen, position...). */
    @JvmStatic
    fun logExceptionWithAttributes(throwable: Throwable, attributes: Map<String, String>?) {
        Log.e(TAG, "Handled exception" + (attributes?.let { " $it" } ?: ""), throwable)
    }

    // ---- views ----

    @JvmStatic
    fun setProgressTint(progressBar: ProgressBar, color: Int) {
        val tint = ColorStateList.valueOf(color)
        progressBar.indeterminateTintList = tint
        progressBar.progressTintList = tint
    }

    /** Re-applies the button's tint from its colours (ButtonLayoutBinding's rebind). */
    @JvmStatic
    fun updateButtonTint(button: com.zalnerix.common.customutils.CustomButton) {
        button.updateColors()
    }

    @JvmStatic
    fun setTabIndicatorColor(tabs: TabLayout, color: Int) {
        tabs.setSelectedTabIndicatorColor(color)
    }

    /** Selected tab in [color], the others in the layout's normal text colour. */
    @JvmStatic
    fun applyTabTextColor(tabs: TabLayout, color: Int) {
        val normal = tabs.tabTextColors?.defaultColor ?: Color.GRAY
        tabs.setTabTextColors(normal, color)
    }

    // ---- intents ----

    /**
     * Opens [url] in the browser. [colors] is the toolbar colour setting of the caller (a colour
     * int or the center's custom tab settings); the plain view intent has no toolbar to colour.
     */
    @JvmStatic
    fun openCustomTab(colors: Any?, context: Context, url: String?) {
        openInChromeTab(colors, context, url)
    }

    /** Like [openCustomTab]; false when the URL is empty or nothing can open it. */
    @JvmStatic
    fun openInChromeTab(colors: Any?, context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app opens $address", e)
            false
        }
    }

    /** Opens the calendar app on a new event filled from [data], in the event's time zone. */
    @JvmStatic
    fun addEventToCalendar(context: Context, data: SendCalendarData) {
        val begin = Calendar.getInstance(data.timeZone).apply {
            set(data.year, data.month, data.day, data.hourInit, data.minuteInit, 0)
        }
        val end = Calendar.getInstance(data.timeZone).apply {
            set(data.year, data.month, data.day, data.hourEnd, data.minuteEnd, 0)
        }
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.timeInMillis)
            .putExtra(CalendarContract.Events.TITLE, data.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, data.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, data.center)
            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, data.timeZone.id)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No calendar app", e)
        }
    }

    // ---- dialogs ----

    /** A plain alert with [message] and an OK button that closes it. */
    @JvmStatic
    fun showAlert(context: Context, message: String) {
        android.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** [showAlert] with the message the diet request answered. */
    @JvmStatic
    fun showAlert(context: Context, request: com.zalnerix.common.entities.api.diet.RequestDiet) {
        showAlert(context, request.message)
    }

    /** The image [fileName] from the app's cache (where the cropper leaves it), as Base64 without line breaks. */
    @JvmStatic
    fun loadImageAsBase64(context: Context, fileName: String): String =
        android.util.Base64.encodeToString(File(context.cacheDir, fileName).readBytes(), android.util.Base64.NO_WRAP)

    /** The error screen asking the member to try again (after a failed save or load). */
    @JvmStatic
    fun showTryAgainDialog(context: Context, fragmentManager: FragmentManager) {
        showErrorResult(context, fragmentManager, R.string.common_try_again, "TRY_AGAIN_DIALOG")
    }

    /** The error screen for a failed server answer. */
    @JvmStatic
    fun showErrorDialog(context: Context, fragmentManager: FragmentManager) {
        showErrorResult(context, fragmentManager, R.string.common_response_error, "ERROR_DIALOG")
    }

    private fun showErrorResult(context: Context, fragmentManager: FragmentManager, subtitle: Int, tag: String) {
        val fragment = ResultScreenFragment()
        fragment.resultData = ResultData(
            title = context.getString(R.string.default_error),
            subtitle = context.getString(subtitle),
            textButton1 = context.getString(R.string.accept),
            type = TypeResultScreen.DOUBLE_TEXT,
            level = LevelResultScreen.ERROR,
        )
        fragment.show(fragmentManager, tag)
    }

    // ---- files ----

    /** The app's own pictures folder, created when missing. */
    @JvmStatic
    fun getPicturesDir(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")
        dir.mkdirs()
        return dir
    }

    /** A new, empty JPEG in [dir], shared through the app's file provider (for the camera). */
    @JvmStatic
    fun createImageUri(context: Context, dir: File): Uri {
        val file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir)
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /** Copies the content behind [uri] into the cache folder and gives the copy's path, or null. */
    @JvmStatic
    fun copyUriToTempFile(context: Context, uri: Uri): String? {
        return try {
            val target = File.createTempFile("upload_", null, context.cacheDir)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { target.outputStream().use { output -> it.copyTo(output) } }
            target.absolutePath
        } catch (e: Exception) {
            Log.w(TAG, "Cannot copy $uri", e)
            null
        }
    }

    /** A text file of the app's assets. */
    @JvmStatic
    fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }

    // ---- Compose ----

    /** Runs [block] when the calling composable leaves the composition. */
    @Composable
    @JvmStatic
    fun onDispose(block: () -> Unit) {
        DisposableEffect(Unit) {
            this.onDispose { block() }
        }
    }

    /**
     * Renders a screen's lowered content lambda inside [ScreenTheme]. [content] is the screen's
     * (composer, changed) lambda, usually a ComposableLambda.
     */
    @JvmStatic
    fun ThemedContainer(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = {
            ScreenTheme {
                content(currentComposer, 0)
            }
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (themed as (Composer, Int) -> Unit).invoke(composer, changed and 0xe)
    }

    /** [ThemedContainer] for composable callers: [content] inside [ScreenTheme]. */
    @Composable
    @JvmStatic
    @JvmName("ThemedContainerContent")
    fun ThemedContainer(content: @Composable () -> Unit) {
        ScreenTheme(content)
    }

    /** Same as [ThemedContainer]; the name the workout screens use. */
    @JvmStatic
    fun ThemeWrapper(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        ThemedContainer(content, composer, changed)
    }

    // The rewards section's routes (RewardsDestinations and RewardsTutorialDestinations name the same).
    private const val REWARDS_ROUTE = "rewards"
    private const val REWARD_REQUESTED_DETAIL_ROUTE = "showRewardRequestedDetail"
    private const val INIT_REWARDS_TUTORIAL_ROUTE = "initRewardsTutorial"
    private const val REWARDS_TUTORIAL_ROUTE = "rewardsTutorial"

    /**
     * RewardsActivity's screen in lowered form: the member's points and the rewards they asked for,
     * from [RewardsHomeViewModel2]; a tap on a requested reward opens its detail. [onOpenTutorial]
     * opens the tutorial, [onFinish] leaves the section, [embedded] hides the top bar. The routes
     * [route] may name beyond these two (catalogue, history, referrals) have no screen here and open
     * the home.
     */
    @JvmStatic
    fun showTutorialRoute(navController: NavHostController, route: String, onOpenTutorial: () -> Unit, onFinish: () -> Unit, embedded: Boolean, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            val viewModel: RewardsHomeViewModel2 = koinViewModel()
            val state by viewModel.homeState.collectAsState()
            // The requested reward the last tap chose, read by the detail destination.
            var selected by remember { mutableStateOf<RedeemViewData?>(null) }
            LaunchedEffect(viewModel) { viewModel.loadHome() }
            val start = if (route == REWARD_REQUESTED_DETAIL_ROUTE && selected != null) route else REWARDS_ROUTE
            NavHost(navController, startDestination = start) {
                composable(REWARDS_ROUTE) {
                    RewardsHome(state, embedded, onOpenTutorial, onFinish) {
                        selected = it
                        navController.navigate(REWARD_REQUESTED_DETAIL_ROUTE)
                    }
                }
                composable(REWARD_REQUESTED_DETAIL_ROUTE) {
                    selected?.let { RewardRequestedDetail(it) { navController.popBackStack() } }
                }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * RewardsTutorialActivity's screen in lowered form: while [isTutorialEnabled] (the tutorial not
     * yet done) an introduction comes first, then the tutorial; closing either runs [onFinish].
     */
    @JvmStatic
    fun showDialogRoute(navController: NavHostController, isTutorialEnabled: Boolean, onFinish: () -> Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            NavHost(navController, startDestination = if (isTutorialEnabled) INIT_REWARDS_TUTORIAL_ROUTE else REWARDS_TUTORIAL_ROUTE) {
                composable(INIT_REWARDS_TUTORIAL_ROUTE) {
                    RewardsTutorialPage(R.string.rewards_tutorial_title, R.string.rewards_message, R.string.rewards_tutorial_start, { navController.navigate(REWARDS_TUTORIAL_ROUTE) }) { onFinish() }
                }
                composable(REWARDS_TUTORIAL_ROUTE) {
                    RewardsTutorialPage(R.string.rewards_tutorial_title, R.string.rewards_tutorial_text, R.string.rewards_tutorial_close, { onFinish() }) { onFinish() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * RewardsRequestedActivity's screen in lowered form: the detail of the requested reward
     * [redeemData]; back runs [onFinish].
     */
    @JvmStatic
    fun showRedeemRoute(navController: NavHostController, redeemData: RedeemViewData, onFinish: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            NavHost(navController, startDestination = REWARD_REQUESTED_DETAIL_ROUTE) {
                composable(REWARD_REQUESTED_DETAIL_ROUTE) {
                    RewardRequestedDetail(redeemData) { onFinish() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    // Route of the services section's home (BookWebNavigation).
    private const val SERVICES_ROUTE = "services"

    // Route of a services category: its id and name follow as path segments.
    private const val SERVICE_CATEGORY_ROUTE = "serviceCategory"

    // Route of a service's booking screen (ui.navigation.ServiceRoutes' detailServiceScreen): the service
    // follows as its serviceItem argument, in JSON.
    private const val SERVICE_DETAIL_ROUTE = "detailServiceScreen"
    private const val SERVICE_ITEM = "serviceItem"
    private val serviceItemType = ClassNavType(ServiceIntoCategoryDto::class.java)

    /**
     * ServicesActivity's screen (written for app/ui/services/ServicesContent: the first commit names
     * it and holds no file for it): the services section's home, whose button opens the credits pack
     * purchase ([onDestination] with [BookWebDestination.ShowCreditsPack]) in [primaryColor] with
     * [buttonTextColor] text (both packed Color values), and whose categories open their services
     * ([CategoryScreen]), whose services open their booking screen ([ServiceScreen]); back runs [onBack].
     */
    @Composable
    @JvmStatic
    fun BookWebNavigation(navController: NavHostController, primaryColor: Long, buttonTextColor: Long, onDestination: (BookWebDestination) -> Any?, onBack: () -> Any?) {
        NavHost(navController, startDestination = SERVICES_ROUTE) {
            composable(SERVICES_ROUTE) {
                Column(Modifier.fillMaxSize()) {
                    ToolbarContent(ToolbarConfig(stringResource(R.string.services_title), true, { onBack() }, false, null, null, null, null, 0x10), 0f, Modifier)
                    Text(stringResource(R.string.txt_plans_and_credits), Modifier.padding(16.dp), style = body)
                    Button(
                        onClick = { onDestination(BookWebDestination.ShowCreditsPack) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ComposeColor(primaryColor.toULong()), contentColor = ComposeColor(buttonTextColor.toULong()))
                    ) {
                        Text(stringResource(R.string.services_credits_pack))
                    }
                    ServiceCategories { category ->
                        navController.navigate("$SERVICE_CATEGORY_ROUTE/${Uri.encode(category.id)}/${Uri.encode(category.name)}")
                    }
                }
            }
            composable("$SERVICE_CATEGORY_ROUTE/{id}/{name}") { entry ->
                val id = entry.arguments?.getString("id").orEmpty()
                CategoryScreen(entry.arguments?.getString("name").orEmpty(), koinViewModel { parametersOf(id) }, { navController.popBackStack() }) { service ->
                    navController.navigate("$SERVICE_DETAIL_ROUTE/" + Uri.encode(Gson().toJson(service)))
                }
            }
            composable("$SERVICE_DETAIL_ROUTE/{$SERVICE_ITEM}", listOf(navArgument(SERVICE_ITEM) { type = serviceItemType })) { entry ->
                ServiceScreen(serviceItemType[entry.arguments!!, SERVICE_ITEM]!!, primaryColor, buttonTextColor, onDestination) { navController.popBackStack() }
            }
        }
    }

    /** The centre's service categories, as ServicesViewModel loads them; a tapped one runs [onCategory]. */
    @Composable
    private fun ServiceCategories(onCategory: (CategoryServiceDto) -> Unit) {
        val viewModel: app.booking3.ServicesViewModel = koinViewModel()
        val state by viewModel.services.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val categories = (state as app.booking3.ServicesUiState).categoriesServiceList as List<CategoryServiceDto>?
        LazyColumn(Modifier.fillMaxWidth()) {
            items(categories.orEmpty()) { category ->
                Text(category.name, Modifier.fillMaxWidth().clickable { onCategory(category) }.padding(16.dp), style = body, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * A services category's screen (the first commit names it, in DeferredComposable's third case,
     * and holds no file for it): [title] over the category's services that [schedulerState] loads,
     * each with its description and credits; a tapped one goes to [onService]; back runs [onBack].
     */
    @Composable
    @JvmStatic
    fun CategoryScreen(title: String, schedulerState: app.booking3.BookingSchedulerState, onBack: () -> Unit, onService: (ServiceIntoCategoryDto) -> Unit) {
        val state by schedulerState.categoryState.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val services = state.servicesList as List<ServiceIntoCategoryDto>?
        Column(Modifier.fillMaxSize()) {
            ToolbarContent(ToolbarConfig(title, true, onBack, false, null, null, null, null, 0x10), 0f, Modifier)
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            } else if (state.responseError) {
                Text(stringResource(R.string.common_response_error), Modifier.padding(16.dp), style = body)
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(services.orEmpty()) { service ->
                    Column(Modifier.fillMaxWidth().clickable(onClick = ClickActionHandler(onService, 9, service)).padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(service.name, style = body, fontWeight = FontWeight.Bold)
                        Text(service.description, style = caption)
                        Text(stringResource(R.string.services_category_credits, service.amountCredits), style = caption)
                    }
                }
            }
        }
    }

    /**
     * A service's booking screen: ServiceScreenLambda's booking content over the service's
     * ServiceDetailViewModel, and its sheet, where the time the member picked is booked
     * (ClickActionHandler's case 8). Under it, what the last booking or cancelling gave: a refusal for
     * want of credits or of a fee leads to the payment pages ([onDestination]), any other to its
     * message. The picked day is drawn in [primaryColor] under [buttonTextColor] text; back runs [onBack].
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ServiceScreen(service: ServiceIntoCategoryDto, primaryColor: Long, buttonTextColor: Long, onDestination: (BookWebDestination) -> Any?, onBack: () -> Unit) {
        val viewModel: app.booking3.ServiceDetailViewModel = koinViewModel { parametersOf(service.id) }
        @Suppress("UNCHECKED_CAST")
        val uiState = viewModel.uiState.collectAsState() as State<app.booking3.DetailServiceUiState>
        val event = viewModel.eventState.collectAsState().value as app.booking3.DetailServiceUiEvent
        val selected = remember { mutableStateOf<Any?>(null) }
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val primary = ComposeColor(primaryColor.toULong())
        val textColor = ComposeColor(buttonTextColor.toULong())
        ModalBottomSheetLayout({
            val slot = selected.value as SlotInTime?
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                if (slot != null) {
                    Text(service.name, style = title)
                    Text(slot.timeSlot + " · " + slot.staffName, style = body)
                    Text(stringResource(R.string.services_category_credits, slot.credits), style = caption)
                }
                Button(
                    onClick = { ClickActionHandler(selected, 8, viewModel)(); scope.launch { sheetState.hide() } },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    enabled = slot != null,
                    colors = ButtonDefaults.buttonColors(backgroundColor = primary, contentColor = textColor)
                ) {
                    Text(stringResource(R.string.service_confirm_booking))
                }
            }
        }, sheetState = sheetState) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f)) {
                    ServiceScreenLambda(primary, textColor, viewModel, service, onBack, uiState, selected, scope, sheetState)()
                }
                val message = event.responseErrorMessage ?: stringResource(R.string.common_response_error)
                when {
                    event.loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                    event.showInsufficientCredits || event.showSubOrBuyCreditsPack.first == true -> {
                        Text(message, Modifier.padding(horizontal = 16.dp), style = body)
                        TextButton({ onDestination(BookWebDestination.ShowCreditsPack) }, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.services_credits_pack)) }
                    }
                    event.showSubscription.first == true -> {
                        Text(message, Modifier.padding(horizontal = 16.dp), style = body)
                        TextButton({ onDestination(BookWebDestination.ShowSubscription(event.showSubscription.second as String)) }, Modifier.padding(horizontal = 8.dp)) {
                            Text(stringResource(R.string.service_subscribe))
                        }
                    }
                    event.responseError -> Text(message, Modifier.padding(16.dp), style = body)
                }
            }
        }
    }

    /**
     * DalvoTixDetailsActivity's screen (written for dalvotix/ui/content/DalvoTixDetailsContent: the
     * first commit names it and holds no file for it): the virtual class [idVideo], loaded through
     * VideoListViewModel, under a top bar whose back runs [onBack]. Its play button opens the
     * video's stream address as the on-demand code does (openInChromeTab); a video the member may
     * not watch comes without one, and the button is off.
     */
    @Composable
    @JvmStatic
    fun showVideoScreen(idVideo: String, onBack: () -> Unit) {
        val viewModel: app.classes.viewmodel.VideoListViewModel = koinViewModel()
        LaunchedEffect(idVideo) { idVideo.toIntOrNull()?.let { viewModel.loadVideo(it) } }
        val selected by viewModel.selectedVideo.collectAsState()
        val video = selected as com.zalnerix.common.entities.api.Video?
        val context = androidx.compose.ui.platform.LocalContext.current
        Column(Modifier.fillMaxSize()) {
            ToolbarContent(ToolbarConfig(stringResource(R.string.virtual_classes_title), true, onBack, false, null, null, null, null, 0x10), 0f, Modifier)
            if (video != null) {
                Text(video.title.orEmpty(), Modifier.padding(16.dp), style = title)
                Text(video.description.orEmpty(), Modifier.padding(horizontal = 16.dp), style = body)
                Button(
                    onClick = { openInChromeTab(null, context, video.url) },
                    enabled = !video.url.isNullOrEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Text(stringResource(R.string.virtual_classes_play))
                }
            }
        }
    }

    /** The rewards home: points, then the requested rewards (or a line saying there are none). */
    @Composable
    private fun RewardsHome(state: RewardsHomeState, embedded: Boolean, onOpenTutorial: () -> Unit, onFinish: () -> Unit, onSelect: (RedeemViewData) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            if (!embedded) {
                // Mask 0x10 gives the unused close action its default.
                ToolbarContent(ToolbarConfig(stringResource(R.string.rewards_title), true, onFinish, false, null, null, null, null, 0x10), 0f, Modifier)
            }
            Text(
                stringResource(R.string.rewards_points, state.points),
                Modifier.padding(16.dp),
                style = title
            )
            TextButton(onClick = onOpenTutorial, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.rewards_tutorial_title))
            }
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            } else if (state.listRedeem.isEmpty()) {
                Text(stringResource(R.string.rewards_requested_empty), Modifier.padding(16.dp), style = body)
            } else {
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(state.listRedeem) { redeem ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onSelect(redeem) }.padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImageComposables.RemoteImage(Modifier.size(48.dp), redeem.photo, ImageAspectRatio.FREE_ASPECT)
                            Column(Modifier.padding(start = 12.dp)) {
                                Text(redeem.name, style = body, fontWeight = FontWeight.Bold)
                                Text(stringResource(R.string.rewards_redeem_points, redeem.points), style = caption)
                            }
                        }
                    }
                }
            }
        }
    }

    /** One requested reward: photo, name, description, the points it took and the request date. */
    @Composable
    private fun RewardRequestedDetail(redeem: RedeemViewData, onBack: () -> Unit) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ToolbarContent(ToolbarConfig(stringResource(R.string.rewards_requested_title), true, onBack, false, null, null, null, null, 0x10), 0f, Modifier)
            ImageComposables.RemoteImage(Modifier.fillMaxWidth(), redeem.photo, ImageAspectRatio.ASPECT_25_10)
            Text(redeem.name, Modifier.padding(16.dp), style = title)
            Text(redeem.description, Modifier.padding(horizontal = 16.dp), style = body)
            Text(stringResource(R.string.rewards_redeem_points, redeem.points), Modifier.padding(16.dp), style = caption)
            Text(stringResource(R.string.rewards_redeem_date, redeem.date), Modifier.padding(horizontal = 16.dp), style = caption)
        }
    }

    /** A tutorial page: title, text, a main button ([onNext]) and a close one ([onClose]). */
    @Composable
    private fun RewardsTutorialPage(titleRes: Int, textRes: Int, buttonRes: Int, onNext: () -> Unit, onClose: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(titleRes), style = title)
            Text(stringResource(textRes), style = body)
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text(stringResource(buttonRes)) }
            TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.rewards_tutorial_close)) }
        }
    }

    /**
     * The screens' top bar in lowered form: title, optional back and close buttons, the config's
     * right icon, its background colour (the theme's primary surface when none) and [elevation] in dp.
     */
    @JvmStatic
    fun Toolbar(config: ToolbarConfig, elevation: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val bar: @Composable () -> Unit = {
            ToolbarContent(config, elevation, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The screens' top bar under the name the content screens use; [elevation] in dp. */
    @JvmStatic
    fun ConfigBox(config: ToolbarConfig, elevation: Number, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        Toolbar(config, elevation.toFloat(), modifier, composer, changed, default)
    }

    /** [Toolbar] for composable callers. */
    @Composable
    @JvmStatic
    @JvmName("ToolbarContentOf")
    fun Toolbar(config: ToolbarConfig, elevation: Float = 0f, modifier: Modifier = Modifier) {
        ToolbarContent(config, elevation, modifier)
    }

    /** Same as [Toolbar]; the name some screens use. */
    @JvmStatic
    fun toolbar(config: ToolbarConfig, elevation: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        Toolbar(config, elevation, modifier, composer, changed, default)
    }

    @Composable
    private fun ToolbarContent(config: ToolbarConfig, elevation: Float, modifier: Modifier) {
        val tint = config.colorIcons?.let { colorResource(it) } ?: MaterialTheme.colors.onPrimary
        val navigation: (@Composable () -> Unit)? = if (config.isBack) {
            {
                IconButton(onClick = { config.onClickBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tint)
                }
            }
        } else {
            null
        }
        val actions: @Composable RowScope.() -> Unit = {
            if (config.isClose) {
                IconButton(onClick = { config.onClickClose.invoke() }) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = tint)
                }
            }
            // The right icon is the config's own (composer, changed) content.
            @Suppress("UNCHECKED_CAST")
            (config.iconRight as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
        }
        TopAppBar(
            title = { Text(config.titleText.orEmpty(), color = tint) },
            modifier = modifier,
            navigationIcon = navigation,
            actions = actions,
            backgroundColor = config.colorComponent ?: MaterialTheme.colors.primarySurface,
            elevation = elevation.dp,
        )
    }

    /**
     * A filled button in lowered form: [text] in [textColor] on [backgroundColor]; [onClick] runs
     * on a tap while [enabled].
     */
    @JvmStatic
    fun ActionButton(
        changed: Int, default: Int, textColor: ComposeColor, backgroundColor: ComposeColor, composer: Composer,
        modifier: Modifier?, text: String?, onClick: Function0<*>, enabled: Boolean,
    ) {
        val button: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor),
            ) {
                Text(text.orEmpty(), style = buttonTextStyle())
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Same as [ActionButton]; the name some screens use. */
    @JvmStatic
    fun actionButton(
        changed: Int, default: Int, textColor: ComposeColor, backgroundColor: ComposeColor, composer: Composer,
        modifier: Modifier?, text: String?, onClick: Function0<*>, enabled: Boolean,
    ) {
        ActionButton(changed, default, textColor, backgroundColor, composer, modifier, text, onClick, enabled)
    }

    /** Same as [ActionButton]; the name the result screens use. */
    @JvmStatic
    fun FilledButton(
        changed: Int, default: Int, textColor: ComposeColor, backgroundColor: ComposeColor, composer: Composer,
        modifier: Modifier?, text: String?, onClick: Function0<*>, enabled: Boolean,
    ) {
        ActionButton(changed, default, textColor, backgroundColor, composer, modifier, text, onClick, enabled)
    }

    /**
     * A filled button with an optional leading [icon] and [title] in [textStyle]: background
     * [backgroundColor], icon and text [contentColor] (packed colours).
     */
    @JvmStatic
    fun IconLabelButton(
        changed: Int, default: Int, backgroundColor: Long, contentColor: Long, composer: Composer, modifier: Modifier?,
        icon: Painter?, textStyle: TextStyle, title: String?, onClick: (() -> Unit)?, enabled: Boolean,
    ) {
        val button: @Composable () -> Unit = {
            Button(
                onClick = { onClick?.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ComposeColor(backgroundColor.toULong()),
                    contentColor = ComposeColor(contentColor.toULong()),
                ),
            ) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
                }
                Text(title.orEmpty(), style = textStyle)
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A text-only button in lowered form: [text] in [color]. */
    @JvmStatic
    fun TextButton(
        changed: Int, default: Int, color: ComposeColor, composer: Composer, modifier: Modifier?, text: String?,
        onClick: Function0<*>, enabled: Boolean,
    ) {
        val button: @Composable () -> Unit = {
            androidx.compose.material.TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = ButtonDefaults.textButtonColors(contentColor = color),
            ) {
                Text(text.orEmpty(), style = buttonTextStyle())
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The main action of a form: filled in [color], in [disabledColor] while not [enabled]. */
    @Composable
    @JvmStatic
    fun PrimaryButton(color: ComposeColor, disabledColor: ComposeColor, modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color,
                contentColor = ComposeColor.White,
                disabledBackgroundColor = disabledColor,
                disabledContentColor = ComposeColor.White,
            ),
        ) {
            Text(text, style = buttonTextStyle())
        }
    }

    /** The second action of a form: outlined, with border and text in [color]. */
    @Composable
    @JvmStatic
    fun SecondaryButton(color: ComposeColor, modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            border = BorderStroke(1.dp, color),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
        ) {
            Text(text, style = buttonTextStyle())
        }
    }

    /**
     * An inline action section in lowered form: the [type]'s icon beside [title], the optional
     * [subtitle], [message] and one button labelled [buttonText] that runs [onClick]. [icon], when
     * a Painter, replaces the type's icon; the four trailing slots are optional extras the callers
     * pass as null.
     */
    @JvmStatic
    fun ActionSection(
        icon: Any?, type: DialogType, title: String?, subtitle: String?, message: String?, buttonText: String?,
        onClick: Function0<*>, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val section: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                when {
                    icon is Painter -> Icon(icon, contentDescription = null)
                    type == DialogType.INFO -> Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colors.primary)
                }
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title.orEmpty(), style = titleStyle())
                    if (subtitle != null) {
                        Text(subtitle, style = bodyStyle())
                    }
                    Text(message.orEmpty(), style = bodyStyle(), modifier = Modifier.padding(top = 8.dp))
                    Button(onClick = { onClick.invoke() }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(buttonText.orEmpty(), style = buttonTextStyle())
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (section as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A dialog with [title], [message] and one button labelled [buttonText] in [color] (a packed
     * colour); the button runs [onClick] while [enabled]. Tapping outside does not close it.
     */
    @JvmStatic
    fun OneButtonDialog(
        enabled: Boolean, title: String?, message: String?, buttonText: String?, color: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = {},
                title = { Text(title.orEmpty(), style = titleStyle()) },
                text = { Text(message.orEmpty(), style = bodyStyle()) },
                confirmButton = {
                    androidx.compose.material.TextButton(onClick = onClick, enabled = enabled) {
                        Text(buttonText.orEmpty(), color = ComposeColor(color.toULong()), style = buttonTextStyle())
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A dialog with [title], [message] and two buttons in [color] (a packed colour): [confirmText]
     * runs [onConfirm] while [enabled], [dismissText] runs [onDismiss].
     */
    @JvmStatic
    fun TwoButtonDialog(
        changed: Int, default: Int, color: Long, composer: Composer, title: String?, message: String?,
        confirmText: String?, dismissText: String?, onConfirm: () -> Unit, onDismiss: () -> Unit, enabled: Boolean,
    ) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(title.orEmpty(), style = titleStyle()) },
                text = { Text(message.orEmpty(), style = bodyStyle()) },
                confirmButton = {
                    androidx.compose.material.TextButton(onClick = onConfirm, enabled = enabled) {
                        Text(confirmText.orEmpty(), color = ComposeColor(color.toULong()), style = buttonTextStyle())
                    }
                },
                dismissButton = {
                    androidx.compose.material.TextButton(onClick = onDismiss) {
                        Text(dismissText.orEmpty(), color = ComposeColor(color.toULong()), style = buttonTextStyle())
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The spinner shown while a screen loads, in [color]. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, color: ComposeColor, composer: Composer, changed: Int, default: Int) {
        val indicator: @Composable () -> Unit = {
            CircularProgressIndicator(modifier = modifier ?: Modifier, color = color)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Same as [LoadingIndicator]; the name some screens use. */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, color: ComposeColor, composer: Composer, changed: Int, default: Int) {
        LoadingIndicator(modifier, color, composer, changed, default)
    }

    /** The message shown in place of an empty list, centred. */
    @JvmStatic
    fun EmptyStatePlaceholder(modifier: Modifier?, text: String?, composer: Composer, changed: Int, default: Int) {
        val placeholder: @Composable () -> Unit = {
            Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
                Text(
                    text.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = messageTextStyle(),
                )
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (placeholder as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The home shell's profile page (CustomMenuSectionLambda's kind 0; no file of the first commit
     * holds it): the profile tab of the first commit, NavProfileFragment, whose graph (nav_profile)
     * starts at the profile page (MainProfileFragment: the member's picture and name, their data and
     * their training calendar), under [title] when given. [activity] and [onBack] are not used: the
     * page is one of the shell's tabs.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bindViewModelScreen(modifier: Modifier?, activity: com.zalnerix.home.HomeActivity, title: String?, onBack: (() -> Unit)?, composer: Composer, changed: Int, default: Int) {
        val screen: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxSize()) {
                if (title != null) Text(title, modifier = Modifier.padding(16.dp), style = titleStyle())
                FragmentPage(Modifier.fillMaxWidth().weight(1f), com.zalnerix.profile.R.id.profilePageHost) {
                    com.zalnerix.profile.ui.fragments.NavProfileFragment()
                }
            }
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    // ---- text styles: fixed sizes and weights; the colour comes from the theme or the caller ----

    private val headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    private val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    private val subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    private val body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    private val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    private val label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    private val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    @JvmStatic @JvmOverloads fun headlineStyle(composer: Composer? = null): TextStyle = headline
    @JvmStatic @JvmOverloads fun titleStyle(composer: Composer? = null): TextStyle = title
    @JvmStatic @JvmOverloads fun titleTextStyle(composer: Composer? = null): TextStyle = title
    @JvmStatic @JvmOverloads fun headerTextStyle(composer: Composer? = null): TextStyle = subtitle.copy(fontWeight = FontWeight.Bold)
    @JvmStatic @JvmOverloads fun subtitleStyle(composer: Composer? = null): TextStyle = subtitle
    @JvmStatic @JvmOverloads fun subtitleTextStyle(composer: Composer? = null): TextStyle = subtitle
    @JvmStatic @JvmOverloads fun primaryTextStyle(composer: Composer? = null): TextStyle = subtitle
    @JvmStatic @JvmOverloads fun nameTextStyle(composer: Composer? = null): TextStyle = subtitle.copy(fontWeight = FontWeight.SemiBold)
    @JvmStatic @JvmOverloads fun valueStyle(composer: Composer? = null): TextStyle = subtitle.copy(fontWeight = FontWeight.Bold)
    @JvmStatic @JvmOverloads fun bodyStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun bodyStyle2(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun bodyTextStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun secondaryTextStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun messageStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun messageTextStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun workoutEditTextStyle(composer: Composer? = null): TextStyle = body
    @JvmStatic @JvmOverloads fun captionStyle(composer: Composer? = null): TextStyle = caption
    @JvmStatic @JvmOverloads fun captionTextStyle(composer: Composer? = null): TextStyle = caption
    @JvmStatic @JvmOverloads fun smallTextStyle(composer: Composer? = null): TextStyle = caption
    @JvmStatic @JvmOverloads fun labelStyle(composer: Composer? = null): TextStyle = label
    @JvmStatic @JvmOverloads fun labelTextStyle(composer: Composer? = null): TextStyle = label
    @JvmStatic @JvmOverloads fun labelStyleWithColor(composer: Composer? = null): TextStyle = label.copy(color = ComposeColor.Gray)
    @JvmStatic @JvmOverloads fun buttonTextStyle(composer: Composer? = null): TextStyle = button

    /**
     * Body-part code of a health-test measurement (MeasurementsDataItem.bodyPart) -> string resource
     * of its chart tab title (HealthTestRepository.getMeasurements groups by it). No file, string
     * resource or the backend stand-in names a body-part code, so no code is mapped here yet.
     */
    @JvmField
    val stringIds: Map<Int, Int> = emptyMap()

    /** The body water percentage's status on the bands for the member's sex (a weight detail's). */
    @JvmStatic
    fun buildWaterChartData(ranges: metrics.ranges.ThresholdRanges): app.weight.graph.HealthStatus =
        messages.MessageComposables.healthStatus(
            ranges.value, ranges.range(), ranges.ranges(), "%", app.weight.graph.WeightGraphItem.WATER
        )
}

/** Month names for the date formatters (see [ScreenComposables.getMenuLabels]). */
fun getMenuLabels(context: Context): Array<String> = ScreenComposables.getMenuLabels(context)

/** Day initials for the week selectors (see [ScreenComposables.getLetterDays]). */
fun getSectionLabels(context: Context): Array<String> = ScreenComposables.getLetterDays(context)

fun formatDouble(decimals: Int, value: Double): String = ScreenComposables.formatDouble(decimals, value)

fun String.removeDiacritics(): String = ScreenComposables.removeDiacritics(this)

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    ScreenComposables.getParcelableCompat(this, key, clazz)

fun bodyTextStyle(): TextStyle = ScreenComposables.bodyTextStyle()

/** [content] inside [ScreenTheme] (see [ScreenComposables.ThemedContainer]). */
@Composable
fun ThemedContainer(content: @Composable () -> Unit) {
    ScreenTheme(content)
}

/**
 * The app's Material theme for Compose screens: the brand colours come from the colour resources,
 * so a custom app build recolours every screen at once.
 */
@Composable
fun ScreenTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.colorPrimary),
            secondary = colorResource(R.color.colorPrimary),
        ),
        content = content,
    )
}
