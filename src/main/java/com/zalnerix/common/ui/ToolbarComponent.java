/*
 * A toolbar view that inflates its own layout, binds its five children and configures them from
 * XML attributes: title text, optional start and end icons, back and close button visibility, and
 * one tint color for text and icons. The binding is built once in the constructor;
 * getToolbarBinding and setTitle then give callers access to it, so they can attach click
 * listeners or change the title later.
 */
package com.zalnerix.common.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.ImageViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.R;

import binding.ToolbarBinding;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

public final class ToolbarComponent extends FrameLayout {
    /**
     * Assigned only in the constructor after every child view is found; otherwise construction
     * throws, so a built instance always holds it.
     */
    public final ToolbarBinding binding;

    public ToolbarComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributes");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ToolbarComponent);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Attribute index 0 holds a color resource, and 3 and 4 hold drawable resources; -1 marks
        // an attribute left unset and is checked before each one is used.
        int resourceId = typedArray.getResourceId(0, -1);
        int resourceId2 = typedArray.getResourceId(3, -1);
        int resourceId3 = typedArray.getResourceId(4, -1);
        // Inflated without attaching so the children can be checked first; the root is added as a
        // child only at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_component, this, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = 2131362727;
        // Each lookup is nested in the previous one's success, and missingId is updated before
        // each, so when a child is absent the exception names the first one missing.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362727);
        if (backButton != null) {
            missingId = 2131362723;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362723);
            if (closeButton != null) {
                missingId = 2131362778;
                ImageView startIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362778);
                if (startIcon != null) {
                    missingId = 2131362798;
                    ImageView endIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362798);
                    if (endIcon != null) {
                        missingId = 2131363445;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363445);
                        if (titleText != null) {
                            this.binding = new ToolbarBinding((ConstraintLayout) view, backButton, closeButton, startIcon, endIcon, titleText);
                            // Index 5 is the title; when it is absent, the title keeps the
                            // visibility set by the layout.
                            String string = typedArray.getString(5);
                            if (string != null) {
                                getToolbarBinding().titleText.setText(string);
                                getToolbarBinding().titleText.setVisibility(View.VISIBLE);
                            }
                            if (resourceId2 != -1) {
                                getToolbarBinding().startIcon.setImageDrawable(context.getResources().getDrawable(resourceId2, null));
                                getToolbarBinding().startIcon.setVisibility(View.VISIBLE);
                            }
                            if (resourceId3 != -1) {
                                getToolbarBinding().endIcon.setImageDrawable(context.getResources().getDrawable(resourceId3, null));
                                getToolbarBinding().endIcon.setVisibility(View.VISIBLE);
                            }
                            // Indexes 1 and 2 default to false; hidden buttons use INVISIBLE, so
                            // they keep their space in the layout.
                            getToolbarBinding().backButton.setVisibility(typedArray.getBoolean(1, false) ? View.VISIBLE : View.INVISIBLE);
                            getToolbarBinding().closeButton.setVisibility(typedArray.getBoolean(2, false) ? View.VISIBLE : View.INVISIBLE);
                            // One color tints the title and all four icons alike, including icons
                            // that stay hidden.
                            if (resourceId != -1) {
                                int color = ContextCompat.getColor(context, resourceId);
                                getToolbarBinding().titleText.setTextColor(color);
                                ImageViewCompat.setImageTintList(getToolbarBinding().closeButton, ColorStateList.valueOf(color));
                                ImageViewCompat.setImageTintList(getToolbarBinding().backButton, ColorStateList.valueOf(color));
                                ImageViewCompat.setImageTintList(getToolbarBinding().startIcon, ColorStateList.valueOf(color));
                                ImageViewCompat.setImageTintList(getToolbarBinding().endIcon, ColorStateList.valueOf(color));
                            }
                            addView(getToolbarBinding().root);
                            typedArray.recycle();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the id in missingId goes
        // into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ToolbarBinding getToolbarBinding() {
        ToolbarBinding toolbarBinding = this.binding;
        // Throws if called before the constructor has assigned the binding.
        Intrinsics.checkNotNull(toolbarBinding);
        return toolbarBinding;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Setting a title always makes the text visible, even when the XML gave none.
        getToolbarBinding().titleText.setText(str);
        getToolbarBinding().titleText.setVisibility(View.VISIBLE);
    }
}
