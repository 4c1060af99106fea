/*
 * Line chart set up for workout data. The constructor fixes the look: no description, legend or
 * right axis, one-unit x steps, and dragging without zoom. setLineDataWorkout turns a
 * LineChartWorkoutData into one LineDataSet per series and derives left and right axis bounds from
 * the series' y values with maxValue, minValue and snapToStep, split by each series'
 * rightDependency flag, unless a series carries its own minValue or maxValue. The datasets collect
 * in chartData, which is then handed to the chart together with a LabelFormatter for x labels and
 * a WorkoutXAxisRenderer.
 */
package ui.chart;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ui.ScreenComposables;

import app.chart.LineChartEntry;
import app.chart.LineChartWorkoutData;
import app.chart.marker.ListMarkerView;
import app.chart.renderer.WorkoutXAxisRenderer;

import kotlin.Pair;

import chartviews.LineChart;

import chartdata.ChartDataContainer;
import chartdata.ChartDataSetList;
import chartdata.ChartEntry;
import chartdata.LineDataSet;

import chartutils.Utils;
import chartutils.ChartViewport;
import chartutils.ValueTransformer;

import components.HorizontalAxis;
import components.ValueAxis;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import styling.EntryStyler;


public final class ChartView extends LineChart implements EntryStyler {
    /**
     * This list is never cleared, so every call to setLineDataWorkout adds its datasets to the
     * ones already held.
     */
    public final ChartDataSetList chartData = new ChartDataSetList();

    public ChartView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setDrawGridBackground(false);
        this.setGridBackgroundColor(-65536);
        this.getDescription().enabled = false;
        this.getAxisRight().enabled = false;
        this.getXAxis().setGranularity(1.0f);
        this.getXAxis().position = 2;
        this.getXAxis().drawGridLines = false;
        this.getXAxis().granularityEnabled = true;
        final ValueAxis axisLeft = this.getAxisLeft();
        axisLeft.drawZeroLine = false;
        this.getAxisLeft().drawAxisLine = false;

        final int text_large = 2131296256;
        this.getAxisLeft().typeface = ResourcesCompat.getFont(context, text_large);
        this.getXAxis().typeface = ResourcesCompat.getFont(context, text_large);
        this.getLegend().enabled = false;
        this.getLegend().typeface = ResourcesCompat.getFont(context, text_large);
        this.setDragEnabled(true);
        // Dragging stays on and scaling is off, so the visible window set later can only be moved,
        // not resized.
        this.setScaleEnabled(false);
        this.setPinchZoom(false);

    }

    // Moves the value up or down to a multiple of step; negative results become 0.
    public static float snapToStep(final float value, final char direction, final float step) {
        float snapped = value;
        // Values that are already multiples, and steps of zero or less, pass through unchanged.
        // Example: value 7, step 5, '+' gives ceil(1.4)·5 = 10. Any direction other than '+'
        // rounds down, giving floor(1.4)·5 = 5.
        if (step > 0.0f && snapped % step != 0.0f) {
            if (direction == '+') {
                snapped = (float) Math.ceil(snapped / step) * step;
            } else {
                snapped = (float) Math.floor(snapped / step) * step;
            }
        }
        float result;
        if (snapped >= 0.0f) {
            result = snapped;
        } else {
            result = 0.0f;
        }
        return result;
    }

    /**
     * Largest y among the series on the requested axis side. The maximum starts at 0, so an empty
     * selection or all-negative values return 0. Every element must be a LineChartEntry or the
     * cast throws.
     */
    public static float maxValue(final ArrayList list, boolean rightAxis) {
        ArrayList<Object> filtered;
        if (rightAxis) {
            filtered = new ArrayList<Object>();
            for (final Object next : list) {
                if (((LineChartEntry)next).rightDependency) {
                    filtered.add(next);
                }
            }
        }
        else {
            filtered = new ArrayList<Object>();
            for (final Object next : list) {
                if (!((LineChartEntry)next).rightDependency) {
                    filtered.add(next);
                }
            }
        }
        Iterator iterator = filtered.iterator();
        float max = 0;
        while (iterator.hasNext()) {
            final LineChartEntry lineChartEntry = (LineChartEntry)iterator.next();
            for (int i = 0; i < lineChartEntry.entries.size(); ++i) {
                final float value = ((ChartEntry)lineChartEntry.entries.get(i)).y;
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    // Smallest non-zero value; Float.MAX_VALUE when there is none.
    public static float minValue(final ArrayList list, boolean rightAxis) {
        ArrayList<Object> filtered;
        if (rightAxis) {
            filtered = new ArrayList<Object>();
            for (final Object next : list) {
                if (((LineChartEntry)next).rightDependency) {
                    filtered.add(next);
                }
            }
        }
        else {
            filtered = new ArrayList<Object>();
            for (final Object next : list) {
                if (!((LineChartEntry)next).rightDependency) {
                    filtered.add(next);
                }
            }
        }
        Iterator iterator = filtered.iterator();
        float min = Float.MAX_VALUE;
        while (iterator.hasNext()) {
            final LineChartEntry lineChartEntry = (LineChartEntry)iterator.next();
            for (int i = 0; i < lineChartEntry.entries.size(); ++i) {
                final float value = ((ChartEntry)lineChartEntry.entries.get(i)).y;
                // Zeros are skipped, so a selection that holds only zeros also returns
                // Float.MAX_VALUE.
                if (value < min && value != 0.0f) {
                    min = value;
                }
            }
        }
        return min;
    }

    @Override
    public final void styleEntry(final ChartEntry chartEntry) {
        // A null entry is ignored; otherwise the entry's icon is replaced with a fixed drawable
        // resource.
        if (chartEntry != null) {
            chartEntry.icon = ContextCompat.getDrawable(this.getContext(), 2131230992);
        }
    }

    public final void setLineDataWorkout(final LineChartWorkoutData lineChartWorkoutData) {
        Intrinsics.checkNotNullParameter(lineChartWorkoutData, "lineData");
        final ValueAxis axisLeft = this.getAxisLeft();
        final Pair data = lineChartWorkoutData.data;
        // Left granularity comes from the first series, so an empty series list throws here.
        axisLeft.setGranularity(((LineChartEntry)((ArrayList)data.getFirst()).get(0)).granuability);
        this.getXAxis().setAxisMinimum(-1f);
        // The x range runs from -1 to the label count, one unit beyond the data on each side; five
        // labels give -1 to 5.
        this.getXAxis().setAxisMaximum((float)lineChartWorkoutData.xVals.size());
        this.getXAxis().setValueFormatter(new LabelFormatter(lineChartWorkoutData, 1));
        ArrayList lineChartEntries = (ArrayList)data.getFirst();
        // Both bounds are rounded to two decimals, and a comma decimal separator is turned into a
        // dot so parseFloat accepts it. Example: 3.456 formats as "3,46" or "3.46" and parses as
        // 3.46.
        final float leftMin = Float.parseFloat(ScreenComposables.formatFloat(2, minValue(lineChartEntries, false)).replace(',', '.'));
        final float leftMax = Float.parseFloat(ScreenComposables.formatFloat(2, maxValue(lineChartEntries, false)).replace(',', '.'));
        // Left bounds are set only when the minimum is positive, the maximum is at least the
        // minimum, and the maximum is not Float.MAX_VALUE; otherwise the axis keeps its default
        // range.
        if (leftMin > 0.0f && leftMax >= leftMin && leftMax != Float.MAX_VALUE) {
            final Float leftMaxValue = ((LineChartEntry)lineChartEntries.get(0)).maxValue;
            // The series' own maxValue wins. Otherwise, with max 47.3 and granularity 5: ceil
            // gives 48, plus 5 gives 53, and snapping up gives 55.
            this.getAxisLeft().setAxisMaximum(leftMaxValue != null ? leftMaxValue.floatValue()
                    : snapToStep((float)Math.ceil(leftMax) + ((LineChartEntry)lineChartEntries.get(0)).granuability, '+',
                    ((LineChartEntry)lineChartEntries.get(0)).granuability));
            final Float leftMinValue = ((LineChartEntry)lineChartEntries.get(0)).minValue;
            // The series' own minValue wins. Otherwise, with min 12.2 and granularity 5: ceil
            // gives 13, minus 5 gives 8, and snapping down gives 5.
            this.getAxisLeft().setAxisMinimum(leftMinValue != null ? leftMinValue.floatValue()
                    : snapToStep((float)Math.ceil(leftMin) - ((LineChartEntry)lineChartEntries.get(0)).granuability, '-',
                    ((LineChartEntry)lineChartEntries.get(0)).granuability));
            this.getAxisLeft().granularityEnabled = true;
        }
        this.getAxisLeft().typeface = ResourcesCompat.getFont(this.getContext(), lineChartWorkoutData.font);
        this.getXAxis().typeface = ResourcesCompat.getFont(this.getContext(), lineChartWorkoutData.font);
        final int textColor = ContextCompat.getColor(this.getContext(), lineChartWorkoutData.colorText);
        this.getXAxis().textColor = textColor;
        this.getAxisLeft().textColor = textColor;
        final int size = lineChartEntries.size();
        // Only the second series is checked; the right axis is enabled just when that series
        // depends on it.
        if (size > 1 && ((LineChartEntry)lineChartEntries.get(1)).rightDependency) {
            this.getAxisRight().enabled = true;
            this.getAxisRight().setGranularity(((LineChartEntry)lineChartEntries.get(1)).granuability);
            this.getAxisRight().drawZeroLine = false;
            this.getAxisRight().drawAxisLine = false;
            this.getAxisRight().drawGridLines = false;
            // The right bounds are rounded to whole numbers with no comma replacement.
            final float rightMin = Float.parseFloat(ScreenComposables.formatFloat(0, minValue(lineChartEntries, true)));
            final float rightMax = Float.parseFloat(ScreenComposables.formatFloat(0, maxValue(lineChartEntries, true)));
            // Bounds are skipped when the rounded minimum is 0 (for example 0.4 becomes "0") or
            // equals the Float.MAX_VALUE none-found marker.
            if (rightMin != 0.0f && rightMin != Float.MAX_VALUE) {
                final Float rightMaxValue = ((LineChartEntry)lineChartEntries.get(1)).maxValue;
                // Example: max 140 with granularity 10 gives 150, which is already a multiple, so
                // the axis maximum is 150; a minimum of 62 gives 52 and snaps down to 50.
                this.getAxisRight().setAxisMaximum(rightMaxValue != null ? rightMaxValue.floatValue()
                        : snapToStep(rightMax + ((LineChartEntry)lineChartEntries.get(1)).granuability, '+',
                        ((LineChartEntry)lineChartEntries.get(1)).granuability));
                final Float rightMinValue = ((LineChartEntry)lineChartEntries.get(1)).minValue;
                this.getAxisRight().setAxisMinimum(rightMinValue != null ? rightMinValue.floatValue()
                        : snapToStep(rightMin - ((LineChartEntry)lineChartEntries.get(1)).granuability, '-',
                        ((LineChartEntry)lineChartEntries.get(1)).granuability));
                this.getAxisRight().granularityEnabled = true;
            }
        }
        final Iterator iterator2 = lineChartEntries.iterator();

        ChartDataSetList chartDataContainer;
        while (true) {
            final boolean hasNext = iterator2.hasNext();
            // This is the same chartData field on every pass, so after the loop the container
            // holds every dataset added.
            chartDataContainer = chartData;
            if (!hasNext) {
                break;
            }
            final LineChartEntry lineChartEntry = (LineChartEntry)iterator2.next();
            final LineDataSet set = new LineDataSet(lineChartEntry.entries);
            set.lineWidth = Utils.convertDpToPixel(2.0f);
            set.circleRadius = Utils.convertDpToPixel(4.0f);
            set.drawCircleHole = false;
            set.drawValues = false;

            set.drawVerticalHighlight = false;
            set.drawHorizontalHighlight = false;
            // Series that do not depend on the right axis keep LineDataSet's default axis
            // dependency.
            if (lineChartEntry.rightDependency) {
                set.axisDependency = this.getAxisRight().axisDependency;
            }
            final int color = ContextCompat.getColor(this.getContext(), lineChartEntry.color);
            // The colour lists are emptied and refilled, so each line and its circles carry
            // exactly one colour from the series' colour resource.
            if (set.colors == null) {
                set.colors = new ArrayList<>();
            }
            set.colors.clear();
            set.colors.add(color);
            if (set.circleColors == null) {
                set.circleColors = new ArrayList<>();
            }
            set.circleColors.clear();
            set.circleColors.add(color);
            final Context contextTemp = this.getContext();
            Intrinsics.checkNotNullExpressionValue(contextTemp, "getContext(...)");
            final ListMarkerView marker = new ListMarkerView(contextTemp, lineChartEntry.unit, (ArrayList)data.getSecond());
            marker.setChartView(this);
            // A new marker replaces the previous one on each pass, so the one left in place uses
            // the last series' unit. Each marker gets the pair's second list.
            this.setMarker(marker);
            // Min and max are computed from the set before it joins the container.
            chartData.calcMinMax(set);
            chartData.dataSets.add(set);
        }
        this.setExtraBottomOffset(32.0f);
        final ChartViewport viewPortHandler = this.getViewPortHandler();
        final HorizontalAxis xAxis = this.getXAxis();
        this.setXAxisRenderer(new WorkoutXAxisRenderer(viewPortHandler, xAxis, this.getAxisTransformer(1)));
        this.setData(chartDataContainer);
        // At most six x units are visible at once; the rest is reached by dragging.
        this.setVisibleXRangeMaximum(6.0f);
        this.invalidate();
    }
}
