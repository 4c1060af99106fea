package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Ripple color helpers: builds per-state ripple lists, resolves alpha, and validates colors
 * supplied by components.
 */
public abstract class RippleColors {
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {
            android.R.attr.state_selected, android.R.attr.state_pressed
    };
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    /**
     * Creates a {@link ColorStateList} to be used as the ripple color for a component.
     *
     * @param rippleColor The ripple color obtained from the component's ripple color attribute
     * @return A new ColorStateList with preset states and the given rippleColor resolved for each
     *     state.
     */
    public static ColorStateList createRippleColorList(ColorStateList rippleColor) {
        // Three entries: selected, focused, and a catch-all last entry; StateSet.NOTHING matches
        // any state, so it must stay last or it would shadow the others.
        int[][] states = new int[3][];
        int[] colors = new int[3];

        int i = 0;
        states[i] = STATE_SELECTED;
        // The selected entry takes the color the input assigns to selected-and-pressed, not to
        // selected alone.
        colors[i] = resolveRippleColor(rippleColor, STATE_SELECTED_PRESSED);
        i++;

        states[i] = STATE_FOCUSED;
        colors[i] = resolveRippleColor(rippleColor, STATE_FOCUSED);
        i++;

        states[i] = StateSet.NOTHING;
        // The catch-all entry uses the pressed color, so any state not selected or focused ripples
        // with it.
        colors[i] = resolveRippleColor(rippleColor, STATE_PRESSED);

        return new ColorStateList(states, colors);
    }

    /** Returns the rippleColor for the given state with its alpha doubled, capped at 255. */
    public static int resolveRippleColor(
            ColorStateList rippleColor, int[] state) {
        // With a null list the color stays 0, so the alpha is 0 and doubling still gives 0.
        int rippleAlpha = 0;
        if (rippleColor != null) {
            rippleAlpha = rippleColor.getColorForState(state, rippleColor.getDefaultColor());
        }
        int mul = 2;
        // Example: alpha 0x40 (64) becomes 128; alpha 200 would give 400, capped to 255.
        int rippleAlphaMultipliedTwice = Math.min(Color.alpha(rippleAlpha) * mul, 255);
        return ColorUtils.setAlphaComponent(rippleAlpha, rippleAlphaMultipliedTwice);
    }

    /**
     * Returns the given ripple color, or a transparent ColorStateList when none is given.
     *
     * @param rippleColor The ColorStateList that should be used for the ripple effect
     * @return The rippleColor for the component.
     * @see #createRippleColorList(ColorStateList)
     */
    public static ColorStateList validateRippleColor(ColorStateList rippleColor) {
        // A null input yields a fully transparent list, so callers never receive null.
        if (rippleColor != null) {
            // Older platforms finish a ripple with the default color, so warn when the default
            // color is transparent while the pressed color is not.
            if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
                    && Color.alpha(rippleColor.getDefaultColor()) == 0
                    && (Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0)) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to"
                                + " finish ripple animations.");
            }
            return rippleColor;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Checks for the ENABLED and FOCUSED/PRESSED/HOVERED state. This ensures that transient states will
     * not be matched in the given array.
     */
    public static boolean isEnabledAndInteractive(int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        // Order of states does not matter; the result is true only when enabled appears together
        // with at least one of focused, pressed or hovered.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }
}
