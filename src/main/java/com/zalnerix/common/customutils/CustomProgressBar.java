/*
 * A progress bar tinted with one custom colour, applied to both the progress and its background
 * track. setCustomColor only stores the colour; it takes effect when updateColors runs, as it does
 * from the constructor and from setEnabled.
 */
package com.zalnerix.common.customutils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class CustomProgressBar extends ProgressBar {
    public int customColor;

    public CustomProgressBar(Context context, AttributeSet attributeSet) {
        // Passes defStyleAttr 0 directly, so no default style attribute is applied.
        super(context, attributeSet, 0);
        this.customColor = ContextCompat.getColor(context, 2131099756);
        this.updateColors();
    }

    public final void updateColors() {
        // Progress and track share one state list, so both draw in the same colour.
        ColorStateList carStates = ColorStateList.valueOf(this.customColor);
        this.setProgressTintList(carStates);
        this.setProgressBackgroundTintList(carStates);
        this.requestLayout();
    }

    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.updateColors();
    }
}
