/*
 * A grid view that, when its height is wrap_content, measures against a very large AT_MOST height.
 * The grid then reports the full height of all its rows.
 */
package com.zalnerix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public final class GridViewDynamic extends GridView {

    public GridViewDynamic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Integer.MAX_VALUE >> 2 is used because the top
     * two bits of a measure spec hold its mode, so the size must fit in the lower 30 bits.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // wrap_content: measure with the largest height so every row is shown
        super.onMeasure(widthMeasureSpec, this.getLayoutParams().height == -2
                ?
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
                :
                heightMeasureSpec);
    }
}
