/*
 * Builds a settings row, an icon beside a title, as a FrameLayout configured from XML attributes.
 * The constructor inflates the row layout, finds both child views and builds a
 * ButtonSettingsBinding from them. It then applies the title and icon-visibility attributes and
 * adds the row as its only child, and getButtonSettingsBinding returns that binding.
 */
package com.zalnerix.settings.component;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.Styleable;

import views.MessageComposables;

import ui.binding5.ButtonSettingsBinding;

public final class ButtonSettings extends FrameLayout {

    public final ButtonSettingsBinding binding;

    /**
     * Both arguments must be non-null, so the view can only be created with an AttributeSet, as
     * supplied when it is inflated from XML.
     */
    public ButtonSettings(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.ATTRIBUTES);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        View view = LayoutInflater.from(context).inflate(2131558685, this, false);
        // Id of the child view being looked up, reported if it is missing.
        int missingId = 2131362805;
        // The row is inflated with attachToRoot false, so it can be checked before addView. The
        // icon is looked up first, and missingId moves to the title's id only once the icon is
        // found, so the exception names whichever view was absent.
        AppCompatImageView iconView = (AppCompatImageView) MessageComposables.findChildViewById(2131362805, view);
        if (iconView != null) {
            missingId = 2131363735;
            TextView titleView = (TextView) MessageComposables.findChildViewById(2131363735, view);
            if (titleView != null) {
                this.binding = new ButtonSettingsBinding((ConstraintLayout) view, iconView, titleView);
                // Attribute index 1 holds the title. When it is unset, the layout's own text
                // stays.
                String string = obtainStyledAttributes.getString(1);
                if (string != null) {
                    getButtonSettingsBinding().title.setText(string);
                }
                // Attribute index 0 hides the icon: true gives GONE (8), while false or unset
                // gives VISIBLE (0).
                getButtonSettingsBinding().icon.setVisibility(obtainStyledAttributes.getBoolean(0, false) ? 8 : 0);
                addView(getButtonSettingsBinding().root);
                // The TypedArray is recycled on this success path, after its last read.
                obtainStyledAttributes.recycle();
                return;
            }
        }
        // Reached when either lookup returned null. The message carries the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws NullPointerException if binding is null. The constructor assigns it before its only
     * normal return.
     */
    public final ButtonSettingsBinding getButtonSettingsBinding() {
        ButtonSettingsBinding buttonSettingsBinding = this.binding;
        Intrinsics.checkNotNull(buttonSettingsBinding);
        return buttonSettingsBinding;
    }
}
