package ui.layout;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Immutable bundle of themed values, resolved once from a context
 * ({@code new ThemeMetrics(context)}).
 */
public final class ThemeMetrics {

    /**
     * Fixed spacing value, 5.1 rounded to the nearest integer.
     */
    public static final int defaultSpacing = (int) Math.round(5.1000000000000005);
    public final int startPadding;
    public final int endPadding;
    public final int cornerRadius;
    public final boolean enabled;
    public final float density;

    /**
     * Resolves all theme-driven metrics from the given context.
     *
     * @param context any context whose theme exposes the metric attributes
     */
    public ThemeMetrics(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(
                context,
                2130968981);
        // The flag is true only when the attribute resolves to a boolean typed value with nonzero
        // data; a missing attribute or any other type leaves it false.
        enabled = enabledValue != null
                && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
                && enabledValue.data != 0;
        // Each integer metric falls back to 0 when the theme does not supply it.
        startPadding = MaterialAttributes.resolveInteger(
                context,
                2130968980,
                0);
        endPadding = MaterialAttributes.resolveInteger(
                context,
                2130968979,
                0);
        cornerRadius = MaterialAttributes.resolveInteger(
                context,
                2130968822,
                0);
        // Density is captured once here, so a later configuration change is not reflected in this
        // instance.
        density = context.getResources().getDisplayMetrics().density;
    }
}
