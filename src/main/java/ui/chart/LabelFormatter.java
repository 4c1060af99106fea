/*
 * Supplies x-axis labels by looking up the axis value in the xVals list of the wrapped Parcelable,
 * either LineChartData or LineChartWorkoutData depending on the mode. Any failed lookup produces
 * an empty label instead of an exception.
 */
package ui.chart;

import app.chart.LineChartData;
import app.chart.LineChartWorkoutData;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import formatter.AxisLabelFormatter;

public final class LabelFormatter extends AxisLabelFormatter {
    public final int mode;
    public final Parcelable source;

    public LabelFormatter(Parcelable source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    // Mode 0 reads the labels of LineChartData, any other mode those of LineChartWorkoutData.
    @Override
    public final String formatLabel(float f) {
        Object value;
        int i = this.mode;
        String str = "";
        Parcelable data = this.source;
        switch (i) {
            case 0:
                try {
                    // The float is truncated to an index, so 2.7 reads xVals[2]. An index outside
                    // the list (such as the axis minimum -1), a null entry, or a source of the
                    // wrong type throws, and the catch returns "".
                    value = ((LineChartData) data).xVals.get((int) f);
                    Intrinsics.checkNotNull(value);
                    str = (String) value;
                    break;
                } catch (Exception unused) {
                    break;
                }
            default:
                try {
                    value = ((LineChartWorkoutData) data).xVals.get((int) f);
                    Intrinsics.checkNotNull(value);
                    str = (String) value;
                    break;
                } catch (Exception unused) {
                    break;
                }
        }
        return str;
    }
}
