/*
 * A frame view that inflates a layout, keeps that layout's label text view, and restyles the
 * label's background drawable and text color for a given event state, using the two colors passed
 * to the constructor. The constructor must find the label before any styling, since setEventState
 * writes to it directly. The time field starts at -1 and is exposed through getTime.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import calendar.EventState;

import androidx.core.content.ContextCompat;

public final class EventBadgeView extends FrameLayout {
    public final TextView label;
    public final int tintColor;
    public final int textColor;
    public long time;

    public EventBadgeView(Context context, int tintColor, int textColor) {
        super(context);
        this.tintColor = tintColor;
        this.textColor = textColor;
        time = -1L;
        // The layout is inflated with no parent and not attached, so its layout params come from
        // the addView call below rather than from a container.
        View root = LayoutInflater.from(context).inflate(2131558769, null, false);
        TextView label = (TextView) ViewBindings.findChildViewById(root, R.id.label);
        // If the label is missing, construction stops here with the ID's resource name in the
        // message, instead of failing later on a null label.
        if (label == null) {
            String resourceName = root.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.label = label;
        // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        addView((ConstraintLayout) root);
    }

    public final long getTime() {
        return time;
    }

    public final void setEventState(EventState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The branch follows the enum's position, not its constant name, so reordering EventState
        // constants changes which style each state gets; ordinals above 2 leave the label
        // unchanged.
        switch (state.ordinal()) {
            case 0:
                // At ordinal 0, tintColor is used for both the background tint and the text.
                label.setBackground(ContextCompat.getDrawable(getContext(), 2131231364));
                label.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                label.setTextColor(tintColor);
                break;
            case 1:
                // At ordinal 1, tintColor tints the background and textColor is used for the text.
                label.setBackground(ContextCompat.getDrawable(getContext(), 2131230842));
                label.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                label.setTextColor(textColor);
                break;
            case 2:
                // At ordinal 2, no tint list is set, so the view keeps any tint list that an
                // earlier call applied.
                label.setBackground(ContextCompat.getDrawable(getContext(), 2131230841));
                label.setTextColor(ContextCompat.getColor(getContext(), 2131100388));
                break;
        }
    }
}
