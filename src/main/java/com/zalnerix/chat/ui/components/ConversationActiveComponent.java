/*
 * Inflates a fixed layout into this frame and checks that eight required children exist, throwing
 * if any is absent. The lookups are only compared with null and no reference is kept, so the
 * component exposes no binding.
 */
package com.zalnerix.chat.ui.components;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import views.MessageComposables;

public final class ConversationActiveComponent extends FrameLayout {

    public ConversationActiveComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Inflated with attachToRoot false and then added by hand, so view is the inflated layout
        // root and not this frame. The lookups and the ConstraintLayout cast depend on that.
        View view = LayoutInflater.from(context).inflate(2131558694, this, false);
        this.addView(view);
        // Every required child must exist; the id of the first missing one is reported.
        int missingId = 2131362595;
        // missingId is advanced before each test, so on failure it holds the id of the check that
        // failed. For example, if the second lookup returns null, the message names 2131362728.
        if ((Guideline) MessageComposables.findChildViewById(2131362595, view) != null) {
            missingId = 2131362728;
            if (MessageComposables.findChildViewById(2131362728, view) != null) {
                missingId = 2131362742;
                if (MessageComposables.findChildViewById(2131362742, view) != null) {
                    missingId = 2131362743;
                    if ((ShapeableImageView) MessageComposables.findChildViewById(2131362743, view) != null) {
                        missingId = 2131363293;
                        if (MessageComposables.findChildViewById(2131363293, view) != null) {
                            missingId = 2131363493;
                            // The casts on these lookups throw ClassCastException when a child
                            // exists but has another type.
                            if ((TextView) MessageComposables.findChildViewById(2131363493, view) != null) {
                                missingId = 2131363494;
                                if ((TextView) MessageComposables.findChildViewById(2131363494, view) != null) {
                                    missingId = 2131363495;
                                    if ((TextView) MessageComposables.findChildViewById(2131363495, view) != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // fails here with ClassCastException instead of the
                                        // NullPointerException below.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
