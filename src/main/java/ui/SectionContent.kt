/*
 * Captures the arguments of one of three composables as a Function2 of (Composer, changed), so the
 * same call can be made again later with the same arguments. The private primary constructor
 * stores everything in untyped fields. Three public constructors fix kind at 0, 1 or 2 and map
 * their typed parameters onto those fields. invoke casts the fields back to the types that kind's
 * composable expects.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.home.SectionConfig
import app.media.BookingComponents
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import kotlin.jvm.internal.Lambda

// The kind picks which composable is drawn with the captured arguments.
class SectionContent private constructor(
    @JvmField val kind: Int,
    @JvmField val section: Any?,
    @JvmField val title: Any?,
    @JvmField val options: Any?,
    @JvmField val colorPrimary: Long,
    @JvmField val colorSecondary: Long,
    @JvmField val enabled: Boolean,
    @JvmField val config: Any?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Fixes kind at 2. The HomeTabSection goes into section, the two Function1 values into options
     * and title, and the SectionConfig into config.
     */
    constructor(
        section: HomeTabSection,
        enabled: Boolean,
        colorPrimary: Long,
        colorSecondary: Long,
        options: Function1<Boolean, Unit>,
        title: Function1<*, *>,
        onClick: Function0<Unit>?,
        config: SectionConfig,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        kind = 2,
        section = section,
        title = title,
        options = options,
        colorPrimary = colorPrimary,
        colorSecondary = colorSecondary,
        enabled = enabled,
        config = config,
        onClick = onClick,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
    )

    /**
     * Fixes kind at 1. The modifier goes into section, the painter into options and the TextStyle
     * into config. Its parameter order differs from the kind 0 constructor, which is what lets
     * Kotlin tell the two overloads apart.
     */
    constructor(
        modifier: Modifier,
        title: String,
        options: Painter?,
        colorPrimary: Long,
        colorSecondary: Long,
        enabled: Boolean,
        config: TextStyle,
        onClick: Function0<Unit>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        kind = 1,
        section = modifier,
        title = title,
        options = options,
        colorPrimary = colorPrimary,
        colorSecondary = colorSecondary,
        enabled = enabled,
        config = config,
        onClick = onClick,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
    )

    /**
     * Fixes kind at 0, storing the same kinds of values in the same fields as the kind 1
     * constructor.
     */
    constructor(
        modifier: Modifier,
        options: Painter?,
        title: String,
        config: TextStyle,
        colorPrimary: Long,
        enabled: Boolean,
        colorSecondary: Long,
        onClick: Function0<Unit>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        kind = 0,
        section = modifier,
        title = title,
        options = options,
        colorPrimary = colorPrimary,
        colorSecondary = colorSecondary,
        enabled = enabled,
        config = config,
        onClick = onClick,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags,
    )

    /**
     * The incoming changed value is ignored. Each call instead passes the stored changedFlags with
     * its lowest bit set through updateChangedFlags; for example 6 becomes 7.
     */
    public override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 pass identical arguments in identical order and differ only in
                // which composable is called.
                ScreenComposables.IconLabelButton(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    colorPrimary,
                    colorSecondary,
                    composer,
                    section as Modifier,
                    options as Painter?,
                    config as TextStyle,
                    title as String,
                    onClick,
                    enabled,
                )
            }

            1 -> {
                BookingComponents.StyledIconLabelButton(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    colorPrimary,
                    colorSecondary,
                    composer,
                    section as Modifier,
                    options as Painter?,
                    config as TextStyle,
                    title as String,
                    onClick,
                    enabled,
                )
            }

            else -> {
                // Since only the public constructors set kind, this branch is reached only through
                // the kind 2 constructor. The casts therefore match what that constructor stored.
                ScreenComposables.HomeTabSectionView(
                    section as HomeTabSection,
                    enabled,
                    colorPrimary,
                    colorSecondary,
                    options as Function1<Boolean, Unit>,
                    title as Function1<*, *>,
                    onClick,
                    config as SectionConfig,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}
