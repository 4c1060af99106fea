/*
 * Builds one-line labels for fat and muscle readings in the form "label: value unit.". Each method
 * resolves a label resource through the Context and passes the number to
 * ScreenComposables.formatFloat with a first argument of 1. It then strips trailing zeros and
 * fills the three-slot pattern with String.format, which uses the default locale.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import app.ui.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import java.util.Arrays;

// Masses are converted from kilograms to pounds when the regional unit is not "cm".
public final class WeightDataAdvanceKt {
    public static final String getGreaseLabel(float $this$greaseLabel, Context context, RegionalConfigurationDataSettings regionalConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        // Example: with a reading of 10.0 and a unit text other than "cm", the value becomes 10.0
        // × 2.20462 = 22.0462 before formatting. With "cm", 10.0 is formatted unchanged.
        String format = String.format("%s: %s %s.", Arrays.copyOf(new Object[]{context.getString(2131952898), ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(1, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) ($this$greaseLabel * 2.20462) : $this$greaseLabel)), regionalConfiguration.getKilogramsText()}, 3));
        return format;
    }

    public static final String getMuscleLabel(float $this$muscleLabel, Context context, RegionalConfigurationDataSettings regionalConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        // This follows the same conversion rule and pattern as getGreaseLabel, with a different
        // label resource.
        String format = String.format("%s: %s %s.", Arrays.copyOf(new Object[]{context.getString(2131953112), ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(1, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) ($this$muscleLabel * 2.20462) : $this$muscleLabel)), regionalConfiguration.getKilogramsText()}, 3));
        return format;
    }

    /**
     * Takes no regional settings, so the value is never converted and the unit slot is the literal
     * percent sign. It reuses the label resource of getGreaseLabel.
     */
    public static final String getGreasePercentageLabel(float $this$greasePercentageLabel, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String format = String.format("%s: %s %s.", Arrays.copyOf(new Object[]{context.getString(2131952898), ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(1, $this$greasePercentageLabel)), "%"}, 3));
        return format;
    }
}
