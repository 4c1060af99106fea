/*
 * A Material button whose background and text colours follow its enabled state. When enabled it
 * uses the two custom colour fields; when disabled it uses fixed colour resources. updateColors
 * applies the current choice, and setEnabled runs it after each state change. The two colour
 * setters only store values, so a new colour appears only after updateColors or setEnabled is
 * called.
 */
package com.zalnerix.common.customutils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class CustomButton extends MaterialButton {
    public int customColor;
    public int customTextColor;

    public CustomButton(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attributeSet, 0);
    }

    public CustomButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.customColor = ContextCompat.getColor(context, 2131099756);
        this.customTextColor = ContextCompat.getColor(context, 2131100388);
        // Runs after both fields are set, because updateColors reads them when the button is
        // enabled.
        this.updateColors();
    }

    public final void updateColors() {
        int backgroundColor;
        // Enabled state decides the background: the custom colour when enabled, a fixed resource
        // when disabled.
        if (this.isEnabled()) {
            backgroundColor = this.customColor;
        } else {
            backgroundColor = ContextCompat.getColor(this.getContext(), 2131099757);
        }

        this.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        int textColor;
        // The same enabled test picks the text colour, so background and text always switch
        // together.
        if (this.isEnabled()) {
            textColor = this.customTextColor;
        } else {
            textColor = ContextCompat.getColor(this.getContext(), 2131100376);
        }

        this.setTextColor(textColor);
        this.requestLayout();
    }

    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public final void setCustomTextColor(int customTextColor) {
        this.customTextColor = customTextColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.updateColors();
    }
}
