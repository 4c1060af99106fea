package app.exercise.ui

import aspect.AspectRatio
import ui.booking.BookedActivityComposable
import booking.BookingLambdas
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import composition.CompositeKeyUpdater
import container.KoinContainer
import contracts.ComposableCallback
import contracts.ComposableContent
import corners.CornerSizes
import details.ActivityInfoContent
import dialogs.DialogContent
import formatting.ValueFormatter
import forms.FormFields
import functions.Callback
import functions.ValueCallback
import compose.graphics.ColorValue
import graphics.LayoutEntry
import graphics.SolidFill
import images.MessageComposables
import java.io.PrintStream
import java.util.ArrayList
import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.y_2
import lambdas.ComposableLambdaFactory
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import app.ui.content.RowLayout
import androidx.compose.foundation.layout.RowScope
import layout.WeightModifiers
import lists.ListFactory
import material.ButtonColorDefaults
import material.StateSetters
import material.TextComponent
import modifier.Alignment2
import androidx.compose.ui.Modifier
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.NodeCallbacks
import paths.DayLoadCoroutine
import app.bluetooth.Registry
import resources.DimensionResources
import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.EmptyStateInitializer
import androidx.compose.runtime.MutableState
import scaffold.ScaffoldLayout
import androidx.compose.ui.layout.ContentScale
import app.ui.ScreenComposables
import app.account.usecase.SettingsRepository
import shapes.RoundedShape
import shapes.RoundedShapes
import shapes.SizedCorner
import app.account.ui.ContentWrapper
import ui.ActionButtonLambda
import tuples.ChartDataHolder
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.VectorDefaults
import widgets.ButtonLabelContent
import widgets.TextActionButtonRestart
import ui.ToolbarConfig

abstract class BookedActivityScreens : ComposableContent, ComposableCallback {
    companion object {
        @JvmField
        var instance: ConnectivityInterceptor? = null

        @JvmField
        var enabled = false

        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var circleIconCache: ImageVector? = null

        @JvmStatic
        fun TextActionButton(textColor: Int, flags: Int, width: Long, height: Long, composer: Composer, modifier: Modifier?, text: String, onClickButton: Callback, enabled: Boolean) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1980629887)
            // Change flags: each parameter gets bits telling whether it differs from the last composition
            var dirty: Int
            // A set bit in flags means the caller left that parameter at its default, so its slot
            // is marked static (6) and it is never compared.
            if ((flags and 1) != 0) {
                dirty = textColor or 6
            } else if ((textColor and 14) == 0) {
                // Each parameter owns three bits of the change word: 4 means changed, 2 means
                // unchanged, and a nonzero value passed in from the caller is kept as is without
                // asking the composer again.
                dirty = (if (composerImpl.changed(text)) 4 else 2) or textColor
            } else {
                dirty = textColor
            }
            // The second slot, bits 16 to 48, belongs to enabled; 48 marks it as a default that
            // needs no comparison.
            if ((flags and 2) != 0) {
                dirty = dirty or 48
            } else if ((textColor and 112) == 0) {
                dirty = dirty or if (composerImpl.changed(enabled)) 32 else 16
            }
            // Kept separately because the default modifier is only substituted after the skip
            // check, so a skipped call keeps the caller's value.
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
            // The mask 374491 keeps the "changed" and "uncertain" bit of each of the six
            // parameters; 74898 means every one was reported unchanged, so only then, and only if
            // the composer allows skipping, is the whole body skipped.
            if ((374491 and dirty) != 74898 || !composerImpl.skipping) {
                // The companion modifier is the empty default used when the caller passed none.
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.instance
                }
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier1, 1.0f),
                    DimensionResources.dimension(2131165268, composerImpl))
                // The shift by 9 moves the width slot (bits 1024 to 2048) down to the first slot,
                // so the colors call sees whether the color argument changed.
                val buttonColors = ButtonColorDefaults.colors(width, 0L, composerImpl, (dirty shr 9) and 14, 14)
                val corner = CornerSizes.cornerSize(10)
                val defaultShape = RoundedShapes.defaultShape
                // The last-but-one mask moves the onClickButton slot down to bit 1 and the text
                // slot up to bit 3, matching the parameter order of the button call.
                com.bumptech.glide.c_2.m(onClickButton, buttonModifier, enabled, null, null, RoundedShape(corner, corner, corner, corner), null, buttonColors, null,
                    ComposableLambdaFactory.composableLambda(-588005743, ButtonLabelContent(text, height, 2), composerImpl), composerImpl,
                    ((dirty shr 15) and 14) or 805306368 or ((dirty shl 3) and 896), 344)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restart block captures the original flags and values so a later recomposition
            // replays this call with the same arguments; it must be set after the group ends or
            // the scope is null.
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The modifier passed here is the resolved one, so a replay does not substitute
                // the default again.
                recomposeScope.block = TextActionButtonRestart(text, enabled, modifier1, width, height, onClickButton, textColor, flags, 1)
            }
        }

        @JvmStatic
        fun ContinueSignUpDialog(onBackPressed: Callback, onClickGoingToContinueSignUp: Callback, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1267753797)
            var dirty = if ((changed and 14) == 0) (if (composerImpl.changedInstance(onBackPressed)) 4 else 2) or changed else changed
            if ((changed and 112) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onClickGoingToContinueSignUp)) 32 else 16
            }
            // 91 masks both parameter slots; 18 means both were unchanged, so the body may be
            // skipped.
            if ((dirty and 91) != 18 || !composerImpl.skipping) {
                composerImpl.startReplaceGroup(-2102134876)
                // The replace group keeps the remembered state at a stable slot; it is created
                // once with false and survives recompositions.
                var remembered = composerImpl.rememberedValue()
                if (remembered === ComposerEmpty.value) {
                    remembered = k_2.u(false, EmptyStateInitializer.policy)
                    composerImpl.updateRememberedValue(remembered)
                }
                val dialogState = remembered as MutableState
                // Every start must have a matching end in this order, or the slot table goes out
                // of step.
                composerImpl.endReplaceGroup()
                ScaffoldLayout.scaffold(null, ComposableLambdaFactory.composableLambda(2039198729, ActionButtonLambda(onBackPressed, 15), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(1050449876, DialogContent(onBackPressed, onClickGoingToContinueSignUp, dialogState, 12), composerImpl),
                    composerImpl, 805306416, 509)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = ContentWrapper(onBackPressed, onClickGoingToContinueSignUp, changed, 1)
            }
        }

        @JvmStatic
        fun distanceGoalFor(type: SportDistanceType): ChartDataHolder {
            return when (type) {
                SportDistanceType.KILOMETERS -> ChartDataHolder(2, ValueFormatter(9))
                else -> ChartDataHolder(4, ValueFormatter(9))
            }
        }

        @JvmStatic
        fun printSlf4jMessage(message: String) {
            System.err.println("SLF4J: " + message)
        }

        @JvmStatic
        fun printReportedException(message: String, error: Throwable) {
            val printStream: PrintStream = System.err
            printStream.println(message)
            printStream.println("Reported exception:")
            error.printStackTrace()
        }

        @JvmStatic
        fun isEqualInt(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun BookedActivityDetail(textColor: Int, activity: BookedActivity, width: Long, height: Long, closeActivity: Callback, repository: SettingsRepository?, composer: Composer, changed: Int, changed2: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1992340241)
            var dirty: Int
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
            // Flag bit 8 is never tested, so height always counts as unchanged in the skip check.
            if ((changed2 and 16) != 0) {
                dirty = dirty or 24576
            } else if ((changed and 57344) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(closeActivity)) 16384 else 8192
            }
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
            // 369371 and 73874 play the same role as in the button: all tested slots unchanged
            // allows skipping.
            if ((369371 and dirty) != 73874 || !composerImpl.skipping) {
                composerImpl.startDefaults()
                val empty = ComposerEmpty.value
                // When the defaults were already computed in an earlier pass and are still valid,
                // they are skipped rather than resolved again, and the repository slot is cleared
                // so it does not mark the call dirty.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((changed2 and 32) != 0) {
                        dirty = dirty and 458752.inv()
                    }
                } else if ((changed2 and 32) != 0) {
                    // Default repository comes from the dependency container
                    composerImpl.startReplaceableGroup(-909571169)
                    val application = Registry.application
                    // Resolving the default needs a started dependency container; without one the
                    // call fails at once instead of drawing with a null repository.
                    if (application == null) {
                        throw IllegalStateException("KoinApplication has not been started")
                    }
                    val rootScope = (application.koin as KoinContainer).rootScope
                    composerImpl.startReplaceableGroup(-3686552)
                    // Both keys are null, so this is never invalid; the repository is looked up
                    // once and then taken from the remembered slot.
                    val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                    var resolved = composerImpl.rememberedValue()
                    if (invalid || resolved === empty) {
                        resolved = rootScope.get(null, y_2.a(SettingsRepository::class.java), null)
                        composerImpl.updateRememberedValue(resolved)
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                    settingsRepository = resolved as SettingsRepository?
                    dirty = dirty and 458752.inv()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-1781143645)
                // The selected tab index starts at 0 and is kept across recompositions.
                var rememberedTab = composerImpl.rememberedValue()
                if (rememberedTab === empty) {
                    rememberedTab = k_2.u(0, EmptyStateInitializer.policy)
                    composerImpl.updateRememberedValue(rememberedTab)
                }
                val selectedTab = rememberedTab as MutableState
                composerImpl.endReplaceGroup()
                val companion = ModifierCompanion.instance
                val modifierF = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                val backgroundColor = k_2.j(2131100388, composerImpl)
                val rectangleShape = ColorValue.rectangleShape
                val modifierS = androidx.compose.foundation.a_2.s(androidx.compose.foundation.a_2.f(modifierF, backgroundColor, rectangleShape),
                    androidx.compose.foundation.a_2.p(composerImpl))
                val verticalArrangement = Alignment.top
                val startAlignment = Alignment2.start
                val measurePolicy = Box.measurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composerImpl, modifierS)
                val createNode = NodeCallbacks.create
                val validApplier = composerImpl.applier is ComposeApplier
                // Nodes can only be emitted into the expected applier; any other applier aborts
                // composition.
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused and only its properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
                com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = NodeCallbacks.setLocalMap
                com.bumptech.glide.d_2.k0(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is written only when new or changed, avoiding a redundant update on
                // every pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.update(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeCallbacks.setModifier
                com.bumptech.glide.d_2.k0(composerImpl, materialized, setModifier)
                val title = com.bumptech.glide.d_2.o0(2131952743, composerImpl)
                val toolbarColor = k_2.j(2131100388, composerImpl)
                val toolbarBackground = LayoutEntry(toolbarColor)
                ScreenComposables.toolbar(ToolbarConfig(title, true, closeActivity, false, null, toolbarBackground, null, null, 216), 0.0f, null, composerImpl, 8, 6)
                val activityPhoto = activity.activityPhoto
                val photoModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), 204.0f)
                val defaultScale = ContentScale.defaultScale
                // The photo is 204 units tall across the full width with a free aspect ratio.
                MessageComposables.remoteImage(photoModifier, activityPhoto, AspectRatio.FREE_ASPECT, defaultScale, null, "", composerImpl, 200070, 16)
                val large = 32.0f
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(companion, large), composerImpl)
                val medium = 16.0f
                val nameModifier = androidx.compose.foundation.layout.a_2.v(companion, medium, 0.0f, 0.0f, large, 6)
                TextComponent.text(activity.activityName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ScreenComposables.titleStyle(composerImpl), composerImpl, 48, 0, 65532)
                val cardModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), medium, 0.0f, 2)
                val corner = SizedCorner(4)
                val defaultShape = RoundedShapes.defaultShape
                com.bumptech.glide.c_2.o(androidx.compose.foundation.a_2.f(androidx.compose.ui.draw.a_2.b(cardModifier,
                    RoundedShape(corner, corner, corner, corner)), k_2.j(2131099816, composerImpl), rectangleShape), null, 0L, null, 0,
                    ComposableLambdaFactory.composableLambda(998707190, ActivityInfoContent(settingsRepository, activity, textColor, 17), composerImpl),
                    composerImpl, 1769472, 30)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(companion, large), composerImpl)
                val tabs = arrayOfNulls<ChartDataHolder>(2)
                val firstTab = com.bumptech.glide.d_2.o0(2131953239, composerImpl)
                val selectable = true
                tabs[0] = ChartDataHolder(firstTab, selectable)
                val secondTab = com.bumptech.glide.d_2.o0(2131952743, composerImpl)
                tabs[1] = ChartDataHolder(secondTab, selectable)
                val tabList = ListFactory.listOf(tabs)
                val selectedIndex = (selectedTab.value as Number).toInt()
                composerImpl.startReplaceGroup(-1163635469)
                var rememberedClick = composerImpl.rememberedValue()
                // The click handler writes the chosen index into selectedTab; it is not stored
                // with updateRememberedValue here.
                if (rememberedClick === empty) {
                    rememberedClick = StateSetters.create(selectedTab, 25, composerImpl)
                }
                val onClickTab = rememberedClick as ValueCallback
                composerImpl.endReplaceGroup()
                // Shifting by 3 moves the width slot (bits 128 to 256) into the fourth slot, which
                // is where the tabs call expects its width parameter.
                HorizontalTabs(null, tabList, selectedIndex, width, onClickTab, composerImpl, ((dirty shl 3) and 7168) or 24576, 1)
                val spacing = 24.0f
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(companion, spacing), composerImpl)
                // Tab 0 shows the form section; any other index shows the description section.
                if ((selectedTab.value as Number).toInt() == 0) {
                    composerImpl.startReplaceGroup(-1712742929)
                    val sectionModifier = androidx.compose.foundation.layout.a_2.t(companion, medium, 0.0f, 2)
                    val sectionPolicy = Box.measurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
                    val sectionKeyHash = composerImpl.compoundKeyHash
                    val sectionLocalMap = composerImpl.currentCompositionLocalMap
                    val sectionMaterialized = ModifierMaterializer.materialize(composerImpl, sectionModifier)
                    if (!validApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, sectionPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composerImpl, sectionLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != sectionKeyHash) {
                        CompositeKeyUpdater.update(sectionKeyHash, composerImpl, sectionKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, sectionMaterialized, setModifier)
                    TextComponent.text(com.bumptech.glide.d_2.o0(2131953829, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ScreenComposables.subtitleStyle(composerImpl), composerImpl, 0, 0, 65534)
                    FormFields.textField(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.v(companion, 0.0f, medium,
                        0.0f, 0.0f, 13), 1.0f), "", true, 0, false, false, false, BookingLambdas.inputHandler, null, null, null, null,
                        null, null, 0, composerImpl, 12607926, 0, 32616)
                    val small = 8.0f
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.v(companion, 0.0f,
                        small, 0.0f, 0.0f, 13), 1.0f)
                    val centerVertically = Alignment2.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Alignment.start, centerVertically, composerImpl, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    if (!validApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, rowPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composerImpl, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        CompositeKeyUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, rowMaterialized, setModifier)
                    val rowScope = RowScope.instance
                    val labelModifier = androidx.compose.foundation.layout.a_2.v(companion, small, 0.0f, 0.0f, 0.0f, 14)
                    TextComponent.text(com.bumptech.glide.d_2.o0(2131953082, composerImpl), labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ScreenComposables.bodyStyle(composerImpl), composerImpl, 48, 0, 65532)
                    androidx.compose.foundation.layout.a_2.f(WeightModifiers.weight(rowScope, companion, 1.0f), composerImpl)
                    // Three groups close here: the row node, the section node and the replace
                    // group, in reverse of their opening.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1711488793)
                    val sectionModifier = androidx.compose.foundation.layout.a_2.t(companion, medium, 0.0f, 2)
                    val sectionPolicy = Box.measurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
                    val sectionKeyHash = composerImpl.compoundKeyHash
                    val sectionLocalMap = composerImpl.currentCompositionLocalMap
                    val sectionMaterialized = ModifierMaterializer.materialize(composerImpl, sectionModifier)
                    if (!validApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, sectionPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composerImpl, sectionLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != sectionKeyHash) {
                        CompositeKeyUpdater.update(sectionKeyHash, composerImpl, sectionKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, sectionMaterialized, setModifier)
                    TextComponent.text(com.bumptech.glide.d_2.o0(2131952743, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ScreenComposables.subtitleStyle(composerImpl), composerImpl, 0, 0, 65534)
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                        0.0f, spacing, 0.0f, 0.0f, 13)
                    TextComponent.text(com.bumptech.glide.d_2.o0(2131952421, composerImpl), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ScreenComposables.captionStyle(composerImpl), composerImpl, 48, 0, 65532)
                    // Two groups close here: the section node and the replace group.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(companion, 48.0f), composerImpl)
                // Closes the outer column node opened before the toolbar.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The resolved repository is captured, so a replay reuses it instead of resolving
                // again.
                recomposeScope.block = BookedActivityComposable(textColor, activity, width, height, closeActivity, settingsRepository, changed, changed2)
            }
        }

        //Circle
        @JvmStatic
        val circleIcon: ImageVector
            get() {
                // The vector is built once and cached in a static field; later reads return the
                // same instance.
                val cached = circleIconCache
                if (cached != null) {
                    return cached
                }
                // A 24 by 24 viewport, the usual size for material icons.
                val builder = ImageVectorBuilder("Outlined.Circle", 24.0f, 24.0f,
                    24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = VectorDefaults.defaultFillType
                val fill = SolidFill(LayoutEntry.defaultColor)
                val pathBuilder = DayLoadCoroutine(4)
                // The outer path is a circle of radius 10 centered at 12,12; 6.47 and 17.53 are
                // the control points of its quarter arcs.
                pathBuilder.moveTo(12.0f, 2.0f)
                pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                pathBuilder.curveToRelative(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                pathBuilder.curveTo(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                pathBuilder.close()
                // The inner path is a circle of radius 8; drawn in the opposite direction, it cuts
                // a hole and leaves a ring 2 units wide.
                pathBuilder.moveTo(12.0f, 20.0f)
                pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                pathBuilder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                pathBuilder.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                pathBuilder.close()
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill)
                val imageVector = builder.build()
                circleIconCache = imageVector
                return imageVector
            }
    }
}
