/*
 * An image view that always shows a fixed logo drawable and hides itself unless a string resource
 * enables it.
 */
package com.zalnerix.common.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.R;

public final class TrainigymLabel extends AppCompatImageView {
    public TrainigymLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        setImageResource(R.drawable.powered_by_zalnerix);
        // parseBoolean is true only for "true" in any letter case; any other text leaves the view
        // INVISIBLE, keeping its space.
        if (Boolean.parseBoolean(context.getString(R.string.app_showLogoTrainigym))) {
            return;
        }
        setVisibility(View.INVISIBLE);
    }
}
