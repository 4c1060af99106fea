/*
 * Holds how a lazy column's scrollbar looks: thumb colour, trail colour, thumb width and thumb
 * height. Only the height comes from the caller. The other three are fixed to an unspecified thumb
 * colour, a transparent trail and a medium width. equals, hashCode and toString each cover all
 * four fields, so two settings with the same height compare equal.
 */
package ui.boxconstraints;

import compose.ComposeNodeReconciler;
import app.ui.content.DataClassHelper;
import compose.graphics.ColorValue;
import util.KtHelpers;

public final class LazyColumnScrollbarSettings {
    public final ScrollbarHeight thumbHeight;
    public final long thumbColor;
    public final long trailColor;
    public final ScrollbarWidth thumbWidth;

    /**
     * The mask argument i carries default flags. For example, i = 8 replaces whatever height was
     * passed, even null, with MEDIUM. With i = 0, the given height is kept and must be non-null.
     */
    public LazyColumnScrollbarSettings(ScrollbarHeight thumbHeight, int i) {
        long thumbColor = ColorValue.Unspecified;
        long trailColor = ColorValue.Transparent;
        ScrollbarWidth thumbWidth = ScrollbarWidth.MEDIUM;
        // Bit 8 of the mask selects the default thumb height.
        if ((i & 8) != 0) {
            thumbHeight = ScrollbarHeight.MEDIUM;
        }
        KtHelpers.checkNotNullParameter(thumbHeight, "thumbHeight");
        this.thumbColor = thumbColor;
        this.trailColor = trailColor;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyColumnScrollbarSettings)) {
            return false;
        }
        LazyColumnScrollbarSettings lazyColumnScrollbarSettings = (LazyColumnScrollbarSettings) obj;
        // The colours are packed longs, so they go through ColorValue.equalsImpl. Width and height
        // are compared by reference.
        return ColorValue.equalsImpl(this.thumbColor, lazyColumnScrollbarSettings.thumbColor) && ColorValue.equalsImpl(this.trailColor, lazyColumnScrollbarSettings.trailColor) && this.thumbWidth == lazyColumnScrollbarSettings.thumbWidth && this.thumbHeight == lazyColumnScrollbarSettings.thumbHeight;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.classInit;
        // The hash starts from thumbColor's hash times 31, folds trailColor in through hashLong,
        // then multiplies by 31 after adding width, and finally adds height.
        return this.thumbHeight.hashCode() + ((this.thumbWidth.hashCode() + ComposeNodeReconciler.hashLong(this.trailColor, Long.hashCode(this.thumbColor) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelper.concat("LazyColumnScrollbarSettings(thumbColor=", ColorValue.toStringImpl(this.thumbColor), ", trailColor=", ColorValue.toStringImpl(this.trailColor), ", thumbWidth=");
        sb.append(this.thumbWidth);
        sb.append(", thumbHeight=");
        sb.append(this.thumbHeight);
        sb.append(")");
        return sb.toString();
    }
}
