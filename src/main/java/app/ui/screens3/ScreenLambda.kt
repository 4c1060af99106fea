package app.ui.screens3

import Kf.WorkoutExerciseMapper
import Od.ClickActionHandler
import Qe.BookedActivityDetailsFragmentArgs
import Sf.ExerciseHistoryChartCoroutine
import Sf.ExerciseHistoryViewModel
import Sf.SelfAssignedViewModel
import U3.SwitchDispatchLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import Vf.ExerciseData
import Xf.SaveImageToCache
import Xf.TemplateViewModel
import icebreaker.profile.IcebreakerBaseViewModel
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.login.acciona.AccionaLoginFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import ui.ImageSource
import ui.ToolbarConfig
import kotlin.ResultKt
import app.compose.common.CenterScreens
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.account.usecase.SettingsRepository
import app.exercise.ui.BookedActivityScreens
import p7.ChatMessageBubble
import app.workout.exercise.ProgramsAction
import app.workout.exercise.SelfAssignedWorkoutListCallbacks
import app.workout5.ExerciseDetailHelper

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

    /** Inner render lambda invoked inside screen composition wrappers. */
    fun renderContent(composer: Composer, changed: Int) {
        // Every composable branch below starts with the same skip check: when the changed bits
        // masked with 0xb equal 2 the arguments are unchanged and the composer is skipping, so the
        // whole group is skipped and nothing below runs.
        val startAlignment = h0.b_2.L
        val emptyValue = Composer.Empty
        val modifierCompanion = h0.p_2.b
        var unitResult: Unit? = null
        when (caseIndex) {
            0 -> {
                // Skipping here leaves the previously emitted weight details UI in place; the view
                // model value is not read again until a recomposition is not skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The capture must be a WeightDetailsFragment for case 0, otherwise the cast
                // throws ClassCastException before anything is emitted.
                val fragment = capture as WeightDetailsFragment
                val value = fragment.viewModel.value as WeightDetailsArgs
                // The three actions share one fragment and differ only by their index 0, 1 and 2,
                // which selects the back, save and delete behaviour.
                val onBack = WeightDetailsAction(fragment, 0)
                val onSave = WeightDetailsAction(fragment, 1)
                val onDelete = WeightDetailsAction(fragment, 2)
                // WeightData.$stable is passed as the changed bits so the callee can treat the
                // weight data's stability when deciding whether to skip.
                ResultKt.showLevelResultDialog(value.basculeWeightData, null, onBack, onSave, onDelete, composer, WeightData.`$stable`, 2)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 1 mirrors case 0 for the pro variant and needs a WeightDetailsProFragment
                // capture.
                val fragment = capture as WeightDetailsProFragment
                val value = fragment.viewModel.value as WeightDetailsProArgs
                val onBack = WeightDetailsProAction(fragment, 0)
                val onSave = WeightDetailsProAction(fragment, 1)
                val onDelete = WeightDetailsProAction(fragment, 2)
                BookedActivityScreens.WeightScreen(value.weightData, onBack, onSave, onDelete, null, composer, WeightDataPro.`$stable`, 16)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The column fills the full available width, a fraction of 1.0.
                val columnModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                // The capture is read as a map from sleep metric to a numeric value; one row is
                // emitted per entry, in the map's iteration order.
                val metrics = capture as Map<*, *>
                // Column layout node
                val measurePolicy = A.A_2.a(A.o_2.c, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = h0.a_2.d(composer, columnModifier)
                val constructor = F0.k_2.b
                // A layout node can only be emitted through an Applier; any other applier aborts
                // composition with NullPointerException.
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // Node emission order matters: start the reusable node, then either create it on
                // first insertion or reuse the existing one on recomposition, then set measure
                // policy, locals, key hash and modifier before emitting children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The compound key hash is written only when inserting or when the remembered
                // value differs, which avoids rewriting the node on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    i1.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)
                // The replaceable group wraps the loop so a changing number of map entries does
                // not misalign the slot table of following content.
                composerImpl.startReplaceableGroup(707741587)
                for (entry in metrics.entries) {
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val padding = 16f
                    // Each row gets 16 vertical-top and 8 bottom padding plus 16 horizontal
                    // padding, so rows are spaced evenly inside the full-width column.
                    val itemModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.v(rowModifier, 0.0f, padding, 0.0f, 8f, 5),
                        padding, 0.0f, 2
                    )
                    // Only three metric ordinals are handled; any other ordinal throws
                    // NoWhenBranchMatchedException, so adding a metric needs a matching icon,
                    // label and value format.
                    val metric = entry.key as xc.SleepMetric
                    composerImpl.startReplaceableGroup(-1890972647)
                    val icon = when (metric.ordinal) {
                        0 -> R.drawable.ic_sleep_duration
                        1 -> R.drawable.ic_sleep_interruptions
                        2 -> R.drawable.ic_sleep_efficiency
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val painter = Ah.G_2.r(icon, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                    composerImpl.startReplaceableGroup(413901690)
                    val labelId = when (metric.ordinal) {
                        0 -> R.string.sleep_metric_duration
                        1 -> R.string.sleep_metric_interruptions
                        2 -> R.string.sleep_metric_efficiency
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val stringResource = com.bumptech.glide.d_2.o0(labelId, composerImpl)
                    composerImpl.endReplaceableGroup()
                    // The value is truncated to an Int, so a fractional value such as 87.6 is
                    // shown as 87.
                    val intValue = (entry.value as Number).toInt()
                    composerImpl.startReplaceableGroup(-291985218)
                    // Each branch opens its own replaceable group with a distinct key so switching
                    // metric kind between recompositions replaces rather than reuses the slots.
                    val label = when (metric.ordinal) {
                        0 -> {
                            composerImpl.startReplaceableGroup(1089110199)
                            val formatted = CenterScreens.formatDuration(intValue, composerImpl)
                            composerImpl.endReplaceableGroup()
                            formatted
                        }
                        1 -> {
                            composerImpl.startReplaceableGroup(1089105175)
                            val formatted = CenterScreens.formatDuration(intValue, composerImpl)
                            composerImpl.endReplaceableGroup()
                            formatted
                        }
                        2 -> {
                            composerImpl.startReplaceableGroup(1089107558)
                            composerImpl.endReplaceableGroup()
                            // Efficiency is shown as a percentage; "%d %%" turns 87 into "87 %",
                            // using the device locale for the digits.
                            String.format(Locale.getDefault(), "%d %%", *Arrays.copyOf(arrayOf<Any?>(intValue), 1))
                        }
                        else -> {
                            composerImpl.startReplaceableGroup(1088960571)
                            composerImpl.endReplaceableGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composerImpl.endReplaceableGroup()
                    CenterScreens.IconValueRow(itemModifier, painter, stringResource, label, composer, 70, 0)
                }
                composerImpl.endReplaceableGroup()
                // An 8-unit high spacer is emitted after the rows and still inside the column
                // node, before the node is closed.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 8f), composer)
                // Ends the column node opened above; every started node must be ended or the
                // composer's node stack goes out of balance.
                composerImpl.endNode()
                return
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The navigation controller is created and remembered through the composer, so it
                // survives recomposition of this content.
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composer)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1205265989)
                val activity = capture as ConfigSettingsIcebreakerActivity
                // The back callback is rebuilt only when the activity instance changes or nothing
                // was remembered yet; otherwise the same instance is reused so callees see a
                // stable argument.
                val invalid = composerImpl.changed(activity)
                var onBack = composerImpl.rememberedValue()
                // Composer.Empty marks a slot that has never held a value, which is the case on
                // first composition.
                if (invalid || onBack === emptyValue) {
                    onBack = H8.ScreenCallback(23, activity)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceableGroup()
                com.bumptech.glide.c_2.s(navController, onBack as Function0<*>, composerImpl, 8)
                return
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composer)
                // Case 5 needs an AccionaLoginFragment capture; the action indexes 0, 1 and 4 pick
                // distinct behaviours on the same fragment.
                val fragment = capture as AccionaLoginFragment
                ScreenComposables.showLoginNavigation(
                    navController,
                    login.acciona.LoginNavigationAction(fragment, 0),
                    login.acciona.LoginNavigationAction(fragment, 1),
                    login.acciona.LoginAction(fragment, 4),
                    composer,
                    8
                )
                return
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composer)
                val fragment = capture as ConfigVerifyAccess2faFragment
                ChatMessageBubble.Access2fa(
                    navController,
                    false,
                    fragment.viewModel.binding.appTheme.primaryColor(composer),
                    fragment.viewModel.binding.appTheme.secondaryColor(composer),
                    H8.ScreenCallback(29, fragment),
                    SwitchDispatchLambda(26, fragment),
                    composer,
                    8,
                    2
                )
                return
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = capture as TermsConditionsFragment
                ScreenComposables.showTitledContent(app.signup.ScreenAction(1, fragment), SwitchDispatchLambda(28, fragment), null, composer, 0, 4)
                return
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = capture as QrActivity
                // A title passed through the intent takes priority; the string resource is used
                // only when the extra is absent.
                val stringExtra = activity.intent.getStringExtra("TITLE_QR_KEY")
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1864522975)
                val string = stringExtra ?: com.bumptech.glide.d_2.o0(R.string.qr_title_init, composerImpl)
                composerImpl.endReplaceableGroup()
                val settings = activity.viewModel
                val customApp = (settings.value as SettingsRepository).appTheme.customApp
                // With no custom app or no QR entries the tab menu is an empty list rather than
                // null.
                val qRCustomTabMenu = customApp?.qrs?.toQRCustomTabMenu() ?: emptyList()
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composerImpl)
                val primaryColor = (settings.value as SettingsRepository).appTheme.primaryColor(composerImpl)
                CenterScreens.showQrTabsScreen(navController, string, false, qRCustomTabMenu, primaryColor, app.signup.ScreenAction(7, activity), composerImpl, 4488)
                return
            }

            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1283677236)
                val fragment = capture as BiometryDataManagementFragment
                // Same remember pattern as case 3: the callback is recreated only when the
                // fragment changes.
                val invalid = composerImpl.changed(fragment)
                var onBack = composerImpl.rememberedValue()
                if (invalid || onBack === emptyValue) {
                    onBack = app.signup.ScreenAction(15, fragment)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceableGroup()
                com.bumptech.glide.c_2.j(onBack as Function0<*>, null, null, composerImpl, 0, 6)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composer)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(660196967)
                val fragment = capture as UserInvitedCorporateFragment
                val invalid = composerImpl.changed(fragment)
                var onBack = composerImpl.rememberedValue()
                if (invalid || onBack === emptyValue) {
                    onBack = app.signup.ScreenAction(16, fragment)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceableGroup()
                BookedActivityScreens.qrMenuScreen(navController, onBack as Function0<*>, composerImpl, 8)
                return
            }

            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = capture as BookedActivityDetailsFragment
                val fragmentArgs = fragment.viewModel.value as BookedActivityDetailsFragmentArgs
                val contentLazy = fragment.contentLazy
                // Both colours come from the lazily held settings value, whose first access may
                // initialise it.
                val animatedBoolean2 = (contentLazy.value as SettingsRepository).appTheme.primaryColor(composer)
                val secondaryColor = (contentLazy.value as SettingsRepository).appTheme.secondaryColor(composer)
                val onBack = app.signup.ScreenAction(18, fragment)
                // The activity's stability bits are shifted left by 3 to line up with the second
                // parameter's slot in the changed mask.
                BookedActivityScreens.BookedActivityDetail(R.string.txt_activity_detail_header, fragmentArgs.activity, animatedBoolean2, secondaryColor, onBack, null, composer, BookedActivity.`$stable` shl 3, 32)
                return
            }

            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val video = capture as Video
                // A video that is not free and has no URL, or an empty one, is drawn at 0.4 alpha
                // to show it cannot be played; free videos or ones with a URL are fully opaque.
                val alpha = if (!video.isFree) {
                    val url = video.url
                    if (url == null || url.length == 0) 0.4f else 1.0f
                } else {
                    1.0f
                }
                val rowFill = androidx.compose.foundation.layout.d_2.c
                val rowModifier = androidx.compose.ui.draw.a_2.a(rowFill, alpha)
                // Row layout node
                val rowPolicy = A.f0_2.a(A.o_2.a, h0.b_2.I, composer, 0)
                val composerImpl = composer as ComposerImpl
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = h0.a_2.d(composer, rowModifier)
                val constructor = F0.k_2.b
                // The applier check is done once and reused for the row and both inner boxes,
                // since the applier does not change within this call.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                com.bumptech.glide.d_2.k0(composer, rowLocalMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    i1.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.k0(composer, rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                // Image box node
                val imageBoxModifier = A.i0_2.a(rowScope, modifierCompanion, 4.8f)
                val topStart = h0.b_2.z
                val imagePolicy = A.t_2.e(topStart, false)
                val imageKeyHash = composerImpl.compoundKeyHash
                val imageLocalMap = composerImpl.currentCompositionLocalMap
                val imageMaterialized = h0.a_2.d(composer, imageBoxModifier)
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, imagePolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, imageLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != imageKeyHash) {
                    i1.a_2.r(imageKeyHash, composerImpl, imageKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, imageMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val imageUrl = video.image.url
                val imageWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val imageFill = androidx.compose.foundation.layout.d_2.b
                val imageModifier = androidx.compose.foundation.a_2.f(
                    imageWidth.j(imageFill),
                    kotlin.jvm.internal.k_2.j(2131099816, composer),
                    compose.graphics.P.a
                )
                val contentScale = D0.m_2.c
                ChatMessageBubble.RemoteImage(imageModifier, imageUrl, rb.ImageAspectRatio.FREE_ASPECT, contentScale, null, null, composer, 200064, 16)
                composerImpl.startReplaceableGroup(-2122476927)
                // The lock badge is drawn only for videos that are not free, offset 9 units
                // outward from the top-right corner.
                if (!video.isFree) {
                    val lockPainter = Ah.G_2.r(2131231155, composer, 0)
                    val lockModifier = androidx.compose.foundation.layout.a_2.h(
                        boxScope.a(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 36f), h0.b_2.B),
                        -9f,
                        9f
                    )
                    val lockBackground = o0.w_2.e
                    // A 50 percent corner radius on all four corners makes the badge background
                    // round.
                    val corner = s1.m_2.i(50)
                    androidx.compose.foundation.a_2.c(
                        lockPainter,
                        null,
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.a_2.f(lockModifier, lockBackground, G.g_2(corner, corner, corner, corner)),
                            5f
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120
                    )
                }
                composerImpl.endReplaceableGroup()
                // Ends the image box node before the text box is opened so the two are siblings
                // inside the row.
                composerImpl.endNode()
                // Text box node
                val textBoxModifier = A.i0_2.a(rowScope, modifierCompanion, 5.2f).j(imageFill)
                val textPolicy = A.t_2.e(topStart, false)
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocalMap = composerImpl.currentCompositionLocalMap
                val textMaterialized = h0.a_2.d(composer, textBoxModifier)
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, textPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, textLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    i1.a_2.r(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, textMaterialized, setModifier)
                val title = video.title
                // A null title is replaced with a fixed placeholder so the text never receives
                // null.
                val titleText = title ?: "Title not found"
                val titleStyle = ScreenComposables.titleTextStyle(composer)
                val endPadding = 12f
                M.v4_2.b(
                    titleText,
                    boxScope.a(androidx.compose.foundation.layout.a_2.u(modifierCompanion, 13f, 8f, endPadding, 2f), topStart),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null,
                    titleStyle, composer, 0, 3072, 57340
                )
                val playPainter = Ah.G_2.r(2131231153, composer, 0)
                val iconSize = 38f
                androidx.compose.foundation.a_2.c(
                    playPainter,
                    null,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, iconSize),
                            10f, 0.0f, 0.0f, 6f, 6
                        ),
                        h0.b_2.F
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
                composerImpl.startReplaceableGroup(-2122426550)
                // The validated mark is shown only when the video is validated and is placed at
                // the bottom-end with 12 end padding, matching the title's end padding.
                if (video.isValidated) {
                    val validatedPainter = Ah.G_2.r(2131231016, composer, 0)
                    val validatedModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.v(
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, iconSize),
                            0.0f, 0.0f, endPadding, 0.0f, 11
                        ),
                        h0.b_2.H
                    )
                    androidx.compose.foundation.a_2.c(
                        validatedPainter,
                        null,
                        validatedModifier,
                        null,
                        null,
                        0.0f,
                        r8.d_2.x(5, kotlin.jvm.internal.k_2.j(2131100360, composer)),
                        composer,
                        56,
                        56
                    )
                }
                // Closes the replaceable group, the text box node and the row node in one call;
                // the three flags must match the groups and nodes still open.
                i1.a_2.u(composerImpl, false, true, true)
                return
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = capture as ProgramsActivity
                // When the filter group is null no screen is emitted and the activity finishes
                // instead.
                val filterGroup = activity.viewModel.value as String?
                if (filterGroup != null) {
                    s1.m_2.H(
                        com.bumptech.glide.d_2.i0(arrayOf(), composer),
                        ProgramsAction(activity, 1),
                        ProgramsAction(activity, 2),
                        ClickActionHandler(activity, 15, filterGroup),
                        filterGroup,
                        composer,
                        8
                    )
                    // Setting the result marks that the screen was shown, so the finish below runs
                    // only for a null filter group.
                    unitResult = Unit
                }
                if (unitResult == null) {
                    activity.finish()
                }
                return
            }

            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf(), composer)
                val activity = capture as SelfAssignedWorkoutListActivity
                val onCreate = SelfAssignedWorkoutListCallbacks(activity, 0)
                val onEdit = SelfAssignedWorkoutListCallbacks(activity, 1)
                val onItemClick = Hd.ItemAction(25, activity)
                WorkoutExerciseMapper.SelfAssignedWorkoutListScreen(navController, onCreate, onEdit, onItemClick, activity.viewModel.value as SelfAssignedViewModel, composer, 32776)
                return
            }

            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val helper = capture as ExerciseDetailHelper
                // Column layout node
                val measurePolicy = A.A_2.a(A.o_2.c, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = h0.a_2.d(composer, modifierCompanion)
                val constructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, localMap, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    i1.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)
                // Toolbar, then padded body text are emitted in that order inside the column; the
                // description padding is 16 at the sides, 36 above and 32 below.
                val toolbarTitle = com.bumptech.glide.d_2.o0(2131953386, composer)
                val onNavigationClick = helper.onNavigationClick
                val toolbarColor = kotlin.jvm.internal.k_2.j(2131100388, composer)
                ScreenComposables.Toolbar(
                    ToolbarConfig(toolbarTitle, true, onNavigationClick, false, null, o0.w_2(toolbarColor), null, null, 216),
                    0.0f,
                    null,
                    composer,
                    8,
                    6
                )
                val padding = 16f
                val textModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, padding, 36f, padding, 32f)
                val bodyStyle = ScreenComposables.bodyTextStyle(composer)
                M.v4_2.b(
                    helper.description, textModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65532
                )
                composerImpl.endNode()
                return
            }

            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = capture as SelfAssignedListItem
                com.bumptech.glide.c_2.u(item.name, item.isFavorite, composer, 0, 0)
                return
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val verticalPadding = 4f
                val nameModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, verticalPadding, 1)
                // The capture may be null; every text field then falls back to an empty string so
                // the cards are still shown.
                val u = capture as ExerciseData?
                val firstName = u?.firstName ?: ""
                ResultKt.showTitledImageCard(nameModifier, firstName, com.bumptech.glide.d_2.o0(R.string.name, composer), "", composer, 3078, 0)
                val surnameModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, verticalPadding, 1)
                val lastName = u?.lastName ?: ""
                ResultKt.showTitledImageCard(surnameModifier, lastName, com.bumptech.glide.d_2.o0(R.string.surname, composer), "", composer, 3078, 0)
                val emailModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, verticalPadding, 1)
                val email = u?.email ?: ""
                ResultKt.showTitledImageCard(emailModifier, email, com.bumptech.glide.d_2.o0(R.string.email, composer), "", composer, 3078, 0)
                // Price is shown only for non-null data with showsPrice set.
                if (u != null && u.showsPrice) {
                    val priceModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, verticalPadding, 1)
                    val formatDouble = ScreenComposables.formatDouble(u.price)
                    val stringResource3 = com.bumptech.glide.d_2.o0(R.string.price, composer)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(230586957)
                    val amount = u.amount
                    // The unit abbreviation is appended only when an amount exists and is not
                    // zero; otherwise the unit text is empty.
                    val unitText = if (amount != null && amount.toDouble() != 0.0) {
                        com.bumptech.glide.d_2.o0(u.priceUnit.abbreviation, composerImpl)
                    } else {
                        ""
                    }
                    composerImpl.endReplaceableGroup()
                    ResultKt.showTitledImageCard(priceModifier, formatDouble, stringResource3, unitText, composerImpl, 6, 0)
                }
                return
            }
        }
    }

    /** Passes an action and a URI to the captured view model. */
    fun handleUri(action: ImageSource, uri: Uri) {
        when (caseIndex) {
            4 -> {
                val viewModel = capture as IcebreakerBaseViewModel
                // The new photo URI is stored before the state update so the update sees it.
                viewModel.photoUri = uri
                viewModel.updateState()
            }

            else -> {
                val viewModel = capture as TemplateViewModel
                // Saving the image to cache runs as a coroutine on the view model's scope, so it
                // is cancelled when the view model is cleared.
                Af.b0_2.N(viewModel.viewModelScope, null, null, SaveImageToCache(viewModel, action, uri, null), 3)
            }
        }
    }

    /** Appends a key and its values to the captured builder. */
    fun appendValues(key: String, values: List<*>) {
        when (caseIndex) {
            22 -> (capture as net.oblafen.C_2).i.c(values, key)
            else -> (capture as sg.n_2).c(values, key)
        }
    }

    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // These cases are render lambdas: p1 is the composer and p2 the changed bits, and the
            // call always returns Unit.
            0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 19, 20 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            4, 18 -> {
                handleUri(p1 as ImageSource, p2 as Uri)
                return Unit
            }
            9 -> {
                val idStaff = p1 as String
                val selected = p2 as Boolean
                val vm = capture as app.booking3.ServiceDetailViewModel
                // The staff filter toggle runs in the view model's scope with the staff id and the
                // selected flag.
                Af.b0_2.N(vm.viewModelScope, null, null, app.booking3.ToggleStaffFilter(selected, vm, idStaff, null), 3)
                return Unit
            }
            17 -> {
                val optionSelected = p1 as String
                val rangeDate = p2 as bh.j_2
                val vm = capture as ExerciseHistoryViewModel
                Af.b0_2.N(vm.viewModelScope, null, null, ExerciseHistoryChartCoroutine(vm, optionSelected, rangeDate, null), 3)
                return Unit
            }
            21 -> {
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
                val element = p2 as fh.h_2
                val key = element.key
                val collectorElement = (capture as Eh.t_2).A.N(key)
                // For the job element, walk up from the emitting job past the internal scope jobs
                // until reaching the collector's job or any other job.
                if (key === Ah.B_2.A) {
                    val collectorJob = collectorElement as Ah.k0_2?
                    var emittingJob: Ah.k0_2? = null
                    var job = element as Ah.k0_2?
                    while (job != null) {
                        if (job === collectorJob || job !is Fh.w_2) {
                            emittingJob = job
                            break
                        }
                        job = job.parent
                    }
                    // If the walk stops anywhere other than the collector's job, the emission came
                    // from another coroutine and collection fails.
                    if (emittingJob !== collectorJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emittingJob + ", expected child of " + collectorJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // A matching job adds one to the count only when the collector has a job at
                    // all.
                    return if (collectorJob != null) intValue + 1 else intValue
                }
                // Any other element must be the very same instance in the collector's context; a
                // mismatch returns Int.MIN_VALUE so the final count can no longer match.
                return if (element !== collectorElement) Int.MIN_VALUE else intValue + 1
            }
        }
    }
}
