/*
 * Chart marker showing the highlighted entry's y value, rounded and formatted by ScreenComposables
 * and joined to a unit. It then sizes itself to that label, so the offset it reports matches the
 * label.
 */
package app.chart.marker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.ScreenComposables;

import chartview.BaseMarkerView;

import chartdata.ChartEntry;

import java.util.Arrays;

import chartutil.ChartPoint;

import charthighlight.ChartHighlight;

public final class UnitMarkerView extends BaseMarkerView {

    public final String unit;

    public UnitMarkerView(Context context, String unit) {
        super(context);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    /**
     * The format puts a space between value and unit, then replace removes every space, including
     * any inside the unit or the formatted number: "12.5" with "kg" gives "12.5kg".
     */
    @Override
    public final void refreshContent(ChartEntry e, ChartHighlight highlight) {
        ((TextView) findViewById(R.id.title)).setText((String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.formatDecimal(ScreenComposables.roundToDecimals(2, e.y)), unit}, 2)).replace(" ", "")));

        View view = this;
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public ChartPoint getOffset() {
        return new ChartPoint(-(getWidth() / 2), -getHeight());
    }
}
