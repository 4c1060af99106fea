/*
 * A header built from an inflated layout with a title, subtitle and icon. The two texts come from
 * styled attributes, and their colours are chosen by an integer attribute. The binding is created
 * once in the constructor and exposed through a getter, so callers and setSubtitile change the
 * same child views the constructor added to this frame. The icon always gets the same tint; only
 * the text colours vary with the attribute.
 */
package com.zalnerix.common.component;

import com.zalnerix.common.R;

import ui.binding3.HeaderDoubleTextBinding;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class HeaderDoubleText extends FrameLayout {
    public final HeaderDoubleTextBinding binding;

    public HeaderDoubleText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderDoubleText);
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
        // when it is added with addView below.
        this.binding = HeaderDoubleTextBinding.bind(LayoutInflater.from(context).inflate(2131558708, null));
        // Attribute index 1 is the title and index 0 the subtitle. A missing attribute returns
        // null and leaves the layout's own text in place.
        String string = typedArray.getString(1);
        if (string != null) {
            this.getHeaderDoubleTextBinding().title.setText(string);
        }

        string = typedArray.getString(0);
        if (string != null) {
            this.getHeaderDoubleTextBinding().subtitle.setText(string);
        }

        ImageView imageView = this.getHeaderDoubleTextBinding().icon;
        typedArray.getInteger(2, 0);
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099816)));
        int colorRes;
        Context colorContext;
        // Attribute index 2 defaults to 0. A value of 0 gives the title and subtitle two separate
        // colour resources; any other value gives both the same colour.
        if (typedArray.getInteger(2, 0) == 0) {
            colorContext = context;
            colorRes = 2131100374;
        } else {
            colorContext = context;
            colorRes = 2131100388;
        }

        this.getHeaderDoubleTextBinding().title.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(colorContext, colorRes)));
        if (typedArray.getInteger(2, 0) == 0) {
            colorContext = context;
            colorRes = 2131100373;
        } else {
            colorContext = context;
            colorRes = 2131100388;
        }

        this.getHeaderDoubleTextBinding().subtitle.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(colorContext, colorRes)));
        this.addView(this.getHeaderDoubleTextBinding().root);
        // Must come after the last attribute read, since recycling returns the typed array for
        // reuse.
        typedArray.recycle();
    }

    public final HeaderDoubleTextBinding getHeaderDoubleTextBinding() {
        HeaderDoubleTextBinding headerBinding = this.binding;
        return headerBinding;
    }

    public final void setSubtitile(String text) {
        this.getHeaderDoubleTextBinding().subtitle.setText(text);
    }
}
