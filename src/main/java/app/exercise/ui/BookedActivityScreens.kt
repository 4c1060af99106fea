/*
 * Builds booked-activity and account UI pieces with Jetpack Compose, plus a few small helpers: a
 * muscle-mass health status, a distance-goal pair, and plain stderr printing. Each composable
 * takes an explicit Composer and integer change masks. It opens a restart group and folds the
 * masks into a dirty value that decides whether the body runs or the previous output is kept. The
 * UI itself is run through emit, and a restart lambda with the same arguments is registered at the
 * end. State lives in two places: circleIconCache, shared by every reader of circleIcon, and
 * MutableState values remembered per call site (a dialog flag and a selected tab).
 */
package app.exercise.ui

import imageformats.ImageAspectRatio
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import booking.BookingLambdas
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import details.ActivityInfoContent
import dialogs.DialogContent
import formatting.ValueFormatter
import forms.FormFields
import images.ImageComposables
import java.io.PrintStream
import androidx.compose.ui.Alignment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.ContentScale
import app.ui.ScreenComposables
import app.account.usecase.SettingsRepository
import ui.ActionButtonLambda
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import ui.ToolbarConfig
import app.account.ui.ContentWrapper
import app.home.resume.ConnectivityInterceptor
import ui.booking.BookedActivityComposable

abstract class BookedActivityScreens {
    companion object {
        @JvmField
        var instance: ConnectivityInterceptor? = null

        @JvmField
        var enabled = false

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Filled by the circleIcon getter on its first read. After that, every read of circleIcon
         * returns this same instance.
         */
        @JvmField
        var circleIconCache: ImageVector? = null

        /**
         * Muscle mass's status for a weight detail (WeightDetailLoadContinuation), as the first
         * commit's other version of this class (BookedActivityScreens.2.kt) builds it.
         */
        @JvmStatic
        fun createMuscleItem(muscleRanges: metrics.ranges.MeasureRanges): app.weight.graph.HealthStatus {
            // range() is read once and used for both bounds. Example: with a range from 20 to 40
            // and a reading of 45, muscleValue becomes 40 and 45 is still passed as the second
            // argument.
            val muscleRange = muscleRanges.range()
            // The value is clamped into range().min..range().max; the raw reading is passed beside it.
            val muscleValue = if (muscleRanges.value < muscleRange.start) {
                muscleRange.start
            } else if (muscleRanges.value > muscleRange.endInclusive) {
                muscleRange.endInclusive
            } else {
                muscleRanges.value
            }
            // The band is looked up with the raw value; the first matching band wins.
            val status = muscleRanges.ranges().filterIsInstance<callbacks.RangeOption>().find { range ->
                range.range.contains(muscleRanges.value)
            }
            // If no RangeOption band contains the raw reading, status is null and the label falls
            // back to app.R.color.low_analysis. The full ranges() list goes along with MUSCLE as
            // the item kind.
            return app.weight.graph.HealthStatus(
                muscleValue,
                muscleRanges.value,
                muscleRanges.unit,
                status?.labelRes ?: app.R.color.low_analysis,
                app.weight.graph.WeightGraphItem.MUSCLE,
                muscleRanges.ranges()
            )
        }

        /**
         * Runs source-form composable content on the caller's composer: a composable lambda
         * compiles to a (composer, changed) function, which lowered code can call.
         */
        @Suppress("UNCHECKED_CAST")
        private fun emit(composer: Composer, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Draws a full-width button whose height comes from a dimension resource. Here textColor
         * is used as the incoming change mask and flags as the default mask; width and height are
         * packed colour values for the background and the label.
         */
        @JvmStatic
        fun TextActionButton(textColor: Int, flags: Int, width: Long, height: Long, composer: Composer, modifier: Modifier?, text: String, onClickButton: () -> Unit, enabled: Boolean) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1980629887)
            // Change flags: each parameter gets bits telling whether it differs from the last composition
            var dirty: Int
            // Each parameter owns a 3-bit slot in dirty. A set flags bit marks its slot with both
            // bits (6, 48, 384 and so on). Otherwise, if the caller left the slot empty, the
            // composer compares the argument with the last one and sets 4 for changed or 2 for
            // same, scaled by 8 per slot.
            if ((flags and 1) != 0) {
                dirty = textColor or 6
            } else if ((textColor and 14) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or textColor
            } else {
                dirty = textColor
            }
            if ((flags and 2) != 0) {
                dirty = dirty or 48
            } else if ((textColor and 112) == 0) {
                dirty = dirty or if (composerImpl.changed(enabled)) 32 else 16
            }
            // When flags bit 4 is set, the passed modifier is only kept for slot bookkeeping and
            // is replaced by Modifier once the body runs.
            val modifierDefault = flags and 4
            var modifier1: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 384
                modifier1 = modifier
            } else if ((textColor and 896) == 0) {
                modifier1 = modifier
                dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
            } else {
                modifier1 = modifier
            }
            if ((flags and 8) != 0) {
                dirty = dirty or 3072
            } else if ((textColor and 7168) == 0) {
                dirty = dirty or if (composerImpl.changed(width)) 2048 else 1024
            }
            if ((flags and 16) != 0) {
                dirty = dirty or 24576
            } else if ((textColor and 57344) == 0) {
                dirty = dirty or if (composerImpl.changed(height)) 16384 else 8192
            }
            if ((flags and 32) != 0) {
                dirty = dirty or 196608
            } else if ((textColor and 458752) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onClickButton)) 131072 else 65536
            }
            // 74898 is 2+16+128+1024+8192+65536, so the masked value matches only when each of the
            // six slots reports "same" and bit 0 is clear. Example: if only text changed, dirty is
            // 74900, masking leaves 74896, and the body runs.
            if ((374491 and dirty) != 74898 || !composerImpl.skipping) {
                if (modifierDefault != 0) {
                    modifier1 = Modifier
                }
                // A null modifier passed without the default flag also falls back to Modifier, so
                // the chain below always has a receiver.
                val baseModifier: Modifier = modifier1 ?: Modifier
                emit(composerImpl) {
                    val buttonModifier = baseModifier.fillMaxWidth(1.0f).height(dimensionResource(2131165268))
                    // width is the button's colour; height, the label's colour.
                    val buttonColors = ButtonDefaults.buttonColors(backgroundColor = Color(width.toULong()))
                    val corner = CornerSize(10)
                    // CornerSize with an Int is a percentage, so each corner is rounded by 10% of
                    // the button's smaller side.
                    Button(onClickButton, buttonModifier, enabled, shape = RoundedCornerShape(corner, corner, corner, corner), colors = buttonColors) {
                        Text(text, color = Color(height.toULong()))
                    }
                }
            } else {
                // Nothing tracked changed and the composer may skip, so the output of the last
                // composition stays in place.
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart replays the call with bit 0 set in textColor and with the modifier
                // as resolved above.
                recomposeScope.updateScope { c, _ -> TextActionButton(textColor or 1, flags, width, height, c, modifier1, text, onClickButton, enabled) }
            }
        }

        /**
         * Shows a Scaffold whose top bar and body both receive onBackPressed. The body also gets
         * the continue callback and a remembered Boolean state.
         */
        @JvmStatic
        fun ContinueSignUpDialog(onBackPressed: () -> Unit, onClickGoingToContinueSignUp: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1267753797)
            // Slot 0 tracks onBackPressed and slot 1 tracks the continue callback, each compared
            // by instance. A slot already filled by the caller is taken as given.
            var dirty = if ((changed and 14) == 0) (if (composerImpl.changedInstance(onBackPressed)) 4 else 2) or changed else changed
            if ((changed and 112) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onClickGoingToContinueSignUp)) 32 else 16
            }
            // Example: with both lambdas unchanged, dirty is 2|16 = 18 and 18 and 91 is 18, so the
            // body can be skipped. If onBackPressed changed, dirty is 20, masking gives 16, and
            // the body runs.
            if ((dirty and 91) != 18 || !composerImpl.skipping) {
                // The first composition stores false. Later compositions read back the same
                // MutableState from this group, so writes made by DialogContent survive
                // recomposition.
                composerImpl.startReplaceGroup(-2102134876)
                var remembered = composerImpl.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableState<Boolean>
                composerImpl.endReplaceGroup()
                emit(composerImpl) {
                    Scaffold(topBar = { ActionButtonLambda(onBackPressed, 15)(currentComposer, 0) }) { _ ->
                        DialogContent(onBackPressed, onClickGoingToContinueSignUp, dialogState, 12)(currentComposer, 0)
                    }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart passes the original changed value, not dirty, together with both
                // callbacks.
                recomposeScope.updateScope(ContentWrapper(onBackPressed, onClickGoingToContinueSignUp, changed, 1))
            }
        }

        /**
         * KILOMETERS maps to 2 and every other type maps to 4. Both branches pair the number with
         * a ValueFormatter built from 9.
         */
        @JvmStatic
        fun distanceGoalFor(type: SportDistanceType): Pair<Int, ValueFormatter> {
            return when (type) {
                SportDistanceType.KILOMETERS -> Pair(2, ValueFormatter(9))
                else -> Pair(4, ValueFormatter(9))
            }
        }

        @JvmStatic
        fun printSlf4jMessage(message: String) {
            // Every message is prefixed with "SLF4J: " and written as one line to standard error.
            System.err.println("SLF4J: " + message)
        }

        @JvmStatic
        fun printReportedException(message: String, error: Throwable) {
            // printStackTrace with no argument also writes to System.err. The message, the header
            // line and the trace therefore land on one stream in that order.
            val printStream: PrintStream = System.err
            printStream.println(message)
            printStream.println("Reported exception:")
            error.printStackTrace()
        }

        @JvmStatic
        fun isEqualInt(first: Int, second: Int): Boolean = first == second

        /**
         * Shows a scrolling detail page for one BookedActivity: a toolbar, a cropped photo, the
         * name, an info card, two tabs and the selected tab's content. changed2 acts as the
         * default mask, and a missing repository is fetched from Koin.
         */
        @JvmStatic
        fun BookedActivityDetail(textColor: Int, activity: BookedActivity, width: Long, height: Long, closeActivity: () -> Unit, repository: SettingsRepository?, composer: Composer, changed: Int, changed2: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1992340241)
            var dirty: Int
            // Same slot scheme as TextActionButton: textColor uses slot 0, activity slot 1, width
            // slot 2, closeActivity slot 4 and the repository slot 5. height is never compared.
            if ((changed2 and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 14) == 0) {
                dirty = (if (composerImpl.changed(textColor)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed2 and 2) != 0) {
                dirty = dirty or 48
            } else if ((changed and 112) == 0) {
                dirty = dirty or if (composerImpl.changed(activity)) 32 else 16
            }
            if ((changed2 and 4) != 0) {
                dirty = dirty or 384
            } else if ((changed and 896) == 0) {
                dirty = dirty or if (composerImpl.changed(width)) 256 else 128
            }
            if ((changed2 and 16) != 0) {
                dirty = dirty or 24576
            } else if ((changed and 57344) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(closeActivity)) 16384 else 8192
            }
            // When the default bit 32 is set, the repository slot is marked "same" (65536) without
            // any comparison.
            var settingsRepository: SettingsRepository?
            if ((458752 and changed) == 0) {
                val repositoryDirty: Int
                if ((changed2 and 32) == 0) {
                    settingsRepository = repository
                    if (composerImpl.changed(repository)) {
                        repositoryDirty = 131072
                    } else {
                        repositoryDirty = 65536
                    }
                } else {
                    settingsRepository = repository
                    repositoryDirty = 65536
                }
                dirty = dirty or repositoryDirty
            } else {
                settingsRepository = repository
            }
            // 73874 is 2+16+128+8192+65536, the "same" values of the five tracked slots. The last
            // clause forces a run when a default was requested and no repository is known yet, so
            // the lookup below can happen.
            if ((369371 and dirty) != 73874 || !composerImpl.skipping || (settingsRepository == null && (changed2 and 32) != 0)) {
                composerImpl.startDefaults()
                val empty = Composer.Empty
                // On a restart (bit 0 of changed), with valid defaults and a known repository, the
                // defaults group is skipped and the repository passed in is kept. Its slot bits
                // are cleared when it was a default.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid && settingsRepository != null) {
                    composerImpl.skipToGroupEnd()
                    if ((changed2 and 32) != 0) {
                        dirty = dirty and 458752.inv()
                    }
                } else if ((changed2 and 32) != 0) {
                    // Default repository comes from the dependency container
                    composerImpl.startReplaceableGroup(-909571169)
                    // getOrNull gives null until a Koin application has been started, and this
                    // composition then fails with IllegalStateException.
                    val application = GlobalContext.getOrNull()
                    if (application == null) {
                        throw IllegalStateException("KoinApplication has not been started")
                    }
                    @OptIn(KoinInternalApi::class)
                    val rootScope = application.scopeRegistry.rootScope
                    composerImpl.startReplaceableGroup(-3686552)
                    val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                    // The repository is resolved from the root scope when the slot is empty or a
                    // change is reported. Otherwise the instance remembered from an earlier
                    // composition is reused.
                    var resolved = composerImpl.rememberedValue()
                    if (invalid || resolved === empty) {
                        resolved = rootScope.get<SettingsRepository>(SettingsRepository::class, null, null)
                        composerImpl.updateRememberedValue(resolved)
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                    // After the lookup, the repository's slot bits are cleared, so it no longer
                    // counts toward the skip test.
                    settingsRepository = resolved as SettingsRepository?
                    dirty = dirty and 458752.inv()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-1781143645)
                // The selected tab starts at 0, the first tab. It is remembered at this position,
                // so it survives recomposition.
                var rememberedTab = composerImpl.rememberedValue()
                if (rememberedTab === empty) {
                    rememberedTab = mutableStateOf(0, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(rememberedTab)
                }
                val selectedTab = rememberedTab as MutableState<Int>
                composerImpl.endReplaceGroup()
                val activityRepository = settingsRepository
                // This moves the width slot up by three bits into the fourth-parameter slot of
                // HorizontalTabs and fills the fifth slot with 24576. Example: width unchanged
                // gives 128, shifted to 1024.
                val tabsChanged = ((dirty shl 3) and 7168) or 24576
                emit(composerImpl) {
                    val composer = currentComposer
                    val companion = Modifier
                    val backgroundColor = colorResource(2131100388)
                    val rectangleShape = RectangleShape
                    // The whole column scrolls. rememberScrollState keeps the position across
                    // recompositions.
                    val modifierS = companion.fillMaxWidth(1.0f).background(backgroundColor, rectangleShape)
                        .verticalScroll(rememberScrollState())
                    val verticalArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    Column(modifierS, verticalArrangement, startAlignment) {
                        val title = stringResource(2131952743)
                        val toolbarColor = colorResource(2131100388)
                        // The title string and the toolbar colour resource match those used for
                        // the column background and the second tab label. closeActivity is handed
                        // to the toolbar.
                        ScreenComposables.toolbar(ToolbarConfig(title, true, closeActivity, false, null, toolbarColor, null, null, 216), 0.0f, null, composer, 8, 6)
                        val activityPhoto = activity.activityPhoto
                        val photoModifier = companion.fillMaxWidth(1.0f).height(204.dp)
                        // The photo fills the width at 204 dp tall and is cropped to fill that
                        // box.
                        ImageComposables.RemoteImage(photoModifier, activityPhoto, ImageAspectRatio.FREE_ASPECT, ContentScale.Crop, null, "", composer, 200070, 16)
                        val large = 32.dp
                        Spacer(companion.height(large))
                        val medium = 16.dp
                        // The 32 dp value serves both as the spacer above and as the bottom
                        // padding below the name.
                        Text(activity.activityName, companion.padding(start = medium, bottom = large), style = ScreenComposables.titleStyle())
                        val cardModifier = companion.fillMaxWidth(1.0f).padding(horizontal = medium)
                        val corner = CornerSize(4)
                        Card(cardModifier.clip(RoundedCornerShape(corner, corner, corner, corner)).background(colorResource(2131099816), rectangleShape)) {
                            // The card content gets the repository resolved above, either passed
                            // in or taken from Koin.
                            ActivityInfoContent(activityRepository, activity, textColor, 17)(currentComposer, 0)
                        }
                        Spacer(companion.height(large))
                        val selectable = true
                        // Both tabs are selectable. The second label uses the same string resource
                        // as the toolbar title.
                        val tabList = listOf(Pair(stringResource(2131953239), selectable), Pair(stringResource(2131952743), selectable))
                        val selectedIndex = selectedTab.value
                        // The click handler writes the chosen index into selectedTab.
                        val onClickTab: (Int) -> Unit = { selectedTab.value = it }
                        // A tab click writes its index into selectedTab, which recomposes this
                        // body and switches the branch below.
                        HorizontalTabs(null, tabList, selectedIndex, width, onClickTab, composer, tabsChanged, 1)
                        val spacing = 24.dp
                        Spacer(companion.height(spacing))
                        // Tab 0 shows a subtitle, a text field and a row of body text. Any other
                        // index shows a subtitle and a caption.
                        if (selectedTab.value == 0) {
                            Column(companion.padding(horizontal = medium), verticalArrangement, startAlignment) {
                                Text(stringResource(2131953829), style = ScreenComposables.subtitleStyle())
                                FormFields.textField(companion.padding(top = medium).fillMaxWidth(1.0f), "", true, 0, false, false, false, BookingLambdas.inputHandler, null, null, null, null,
                                    null, null, 0, composer, 12607926, 0, 32616)
                                val small = 8.dp
                                Row(companion.padding(top = small).fillMaxWidth(1.0f), Arrangement.Start, Alignment.CenterVertically) {
                                    Text(stringResource(2131953082), companion.padding(start = small), style = ScreenComposables.bodyStyle())
                                    // The weighted spacer takes the rest of the row's width after
                                    // the text.
                                    Spacer(companion.weight(1.0f))
                                }
                            }
                        } else {
                            Column(companion.padding(horizontal = medium), verticalArrangement, startAlignment) {
                                Text(stringResource(2131952743), style = ScreenComposables.subtitleStyle())
                                Text(stringResource(2131952421), companion.fillMaxWidth(1.0f).padding(top = spacing), style = ScreenComposables.captionStyle())
                            }
                        }
                        // A 48 dp gap closes the scrolling column.
                        Spacer(companion.height(48.dp))
                    }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart passes the repository as resolved in this composition, together with
                // the original changed masks.
                recomposeScope.updateScope(BookedActivityComposable(textColor, activity, width, height, closeActivity, settingsRepository!!, changed, changed2))
            }
        }

        //Circle
        @JvmStatic
        val circleIcon: ImageVector
            get() {
                // The vector is built only once; later reads return the stored instance.
                val cached = circleIconCache
                if (cached != null) {
                    return cached
                }
                // The viewport matches the 24 dp size, so each path unit maps to one dp.
                val builder = ImageVector.Builder("Outlined.Circle", 24.0.dp, 24.0.dp,
                    24.0f, 24.0f)
                val defaultFillType = DefaultFillType
                val fill = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // Outer subpath: a circle of radius 10 centred at (12,12), drawn from top to left
                // to bottom to right.
                pathBuilder.moveTo(12.0f, 2.0f)
                pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                pathBuilder.curveToRelative(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                pathBuilder.curveTo(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                pathBuilder.close()
                // Inner subpath: a circle of radius 8, drawn from bottom to left to top to right,
                // the opposite direction. With the non-zero DefaultFillType the two windings
                // cancel inside, leaving a ring 2 units thick.
                pathBuilder.moveTo(12.0f, 20.0f)
                pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                pathBuilder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                pathBuilder.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                pathBuilder.close()
                builder.addPath(pathBuilder.nodes, defaultFillType, fill = fill)
                val imageVector = builder.build()
                // Stored before returning, so the next read takes the early return above.
                circleIconCache = imageVector
                return imageVector
            }

        /**
         * Written for the home shell's menu (MenuListItemContent draws each entry with it; no file
         * of the first commit holds it): the entry's icon and [label] in a row, a dot after it when
         * [badge] (something new in that section), the whole row opening it through [onClick].
         */
        @JvmStatic
        fun menuItem(modifier: Modifier?, label: String, icon: Int, badge: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
            emit(composer) {
                // clickable comes before padding, so the padded 16 dp edge also reacts to taps. A
                // null modifier falls back to Modifier.
                Row(
                    (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(icon), null)
                    Text(label, Modifier.padding(start = 16.dp))
                    if (badge) {
                        // Padding is applied before size, so the dot is an 8 dp red circle placed
                        // 8 dp after the label.
                        Spacer(Modifier.padding(start = 8.dp).size(8.dp).clip(CircleShape).background(Color.Red))
                    }
                }
            }
        }
    }
}
