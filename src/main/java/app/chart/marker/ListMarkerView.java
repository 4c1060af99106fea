/*
 * Chart marker labelled with the list item picked by the highlighted entry's x value, followed by
 * a unit. It sizes itself to each new label, so getOffset works from the current size.
 */
package app.chart.marker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import chartview.BaseMarkerView;

import chartdata.ChartEntry;

import java.util.ArrayList;

import chartutil.ChartPoint;

import charthighlight.ChartHighlight;

public final class ListMarkerView extends BaseMarkerView {
    public final ArrayList markerWorkouts;
    public final String unit;

    public ListMarkerView(Context context, String unit, ArrayList customMarkerWorkout) {
        super(context);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(customMarkerWorkout, "customMarkerWorkout");
        this.unit = unit;
        this.markerWorkouts = customMarkerWorkout;
    }

    /**
     * x is cast to int, which truncates, so 3.7 reads item 3; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void refreshContent(ChartEntry e, ChartHighlight highlight) {
        ((TextView) findViewById(R.id.title)).setText(markerWorkouts.get((int) ((e.x))) + unit);
        View view = this;
        // Measuring unconstrained and then laying out sets getWidth and getHeight to the label's
        // own size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public ChartPoint getOffset() {
        // Integer halving: a width of 101 gives -50.
        return new ChartPoint(-(getWidth() / 2), -getHeight());
    }
}
