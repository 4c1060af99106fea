/*
 * Adds no behaviour to AppCompatTextView and provides only the two-argument constructor used when
 * inflating from XML.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinkedTextView extends AppCompatTextView {
    public LinkedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
