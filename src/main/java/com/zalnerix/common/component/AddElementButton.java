/*
 * Builds a composite view from an inflated layout holding a floating action button and a text
 * label. The button is tinted with the colour in customColor, and the label is filled from a
 * styled attribute. The constructor inflates without attaching, checks that both children exist,
 * and only then adds the layout as a child. setCustomColor and setText later look up the same
 * children by ID, so they depend on the constructor having completed.
 */
package com.zalnerix.common.component;

import styleable.Styleables;

import s1.m_2;

import t1.b_2;
import t1.d_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AddElementButton extends FrameLayout {
    public static final int $stable = 0;
    public int customColor;

    public AddElementButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Object ignored = d_2.a;
        this.customColor = b_2.a(context, 2131099756);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.AddElementButton);
        // Inflated with attachToRoot false so the layout is added only after both required
        // children are confirmed present.
        View view = LayoutInflater.from(context).inflate(2131558486, this, false);
        // Holds the ID reported if a lookup fails. It starts as the button's ID and becomes the
        // label's ID only when the button was found but the label was not.
        int missingId = 2131362065;
        FloatingActionButton button = (FloatingActionButton) m_2.V(2131362065, view);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            TextView textView = (TextView) m_2.V(2131363466, view);
            if (textView != null) {
                button.setBackgroundTintList(ColorStateList.valueOf(this.customColor));
                // Attribute index 0 supplies the label; an absent attribute yields null.
                textView.setText(typedArray.getString(0));
                addView(layout);
                typedArray.recycle();
                return;
            }
            missingId = 2131363466;
        }
        // Reached only when one of the two lookups returned null. The exception names that view's
        // resource so the layout mismatch can be traced.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the colour, reapplies it as the button tint and requests layout.
     */
    public final void setCustomColor(int color) {
        // Keeping the field in step means later reads of customColor match the visible tint.
        this.customColor = color;
        ((FloatingActionButton)this.findViewById(2131362065)).setBackgroundTintList(ColorStateList.valueOf(color));
        requestLayout();
    }

    public final void setText(String text) {
        ((TextView)this.findViewById(2131363466)).setText(text);
    }
}
