/*
 * Sets up a line chart with a fixed look (no description, legend, grid background, right axis,
 * dragging or zooming) and a setLineData method that turns a LineChartData into drawn lines.
 * setLineData sets the left axis from the first entry and, when the second entry depends on the
 * right axis, turns that axis on using the second entry. Each axis range comes from the smallest
 * non-zero and the largest y values, widened by one granularity step and snapped to it by
 * adjustToStep, unless the entry gives its own minValue or maxValue. Each entry becomes a styled
 * LineDataSet added to lineDataGraph, which is then passed to setData.
 */
package com.zalnerix.charts;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.ScreenComposables;

import chartviews.LineChart;

import chartdata.ChartDataContainer;
import chartdata.ChartEntry;
import chartdata.ChartDataSetList;
import chartdata.LineDataSet;

import java.util.ArrayList;
import java.util.Iterator;

import app.chart.LineChartData;
import app.chart.LineChartEntry;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.content.ContextCompat;

import components.IMarker;

import chartutils.Utils;

import app.chart.marker.UnitMarkerView;

import chartlisteners.ChartListener;

import ui.chart.LabelFormatter;

public final class LineChartExt extends LineChart implements ChartListener {

    /**
     * setLineData adds to this container and nothing here clears it, so a second call adds its
     * data sets after the earlier ones unless setLineDataGraph supplies a new container.
     */
    public ChartDataSetList lineDataGraph;

    public LineChartExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lineDataGraph = new ChartDataSetList();
        super.setDrawGridBackground(false);
        // -1 is the color int 0xFFFFFFFF, opaque white.
        super.setGridBackgroundColor(-1);
        getDescription().enabled = false;
        getAxisRight().enabled = false;
        // Granularity 1, with granularityEnabled, keeps the X labels at whole-number steps.
        getXAxis().setGranularity(1.0F);
        getXAxis().position = 2;
        getXAxis().drawGridLines = false;
        getXAxis().granularityEnabled = true;
        getAxisLeft().drawZeroLine = false;
        getAxisLeft().drawAxisLine = false;
        getAxisLeft().typeface = ResourcesCompat.getFont(context, 2131296256);
        getXAxis().typeface = ResourcesCompat.getFont(context, 2131296256);
        getLegend().enabled = false;
        super.setDragEnabled(false);
        super.setScaleEnabled(false);
        super.setPinchZoom(false);
    }

    @Override
    public final void onValueSelected(ChartEntry entry) {
    }

    public final ChartDataSetList getLineDataGraph() {
        return this.lineDataGraph;
    }

    public final void setLineDataGraph(ChartDataSetList lineDataGraph) {
        Intrinsics.checkNotNullParameter(lineDataGraph, "<set-?>");
        this.lineDataGraph = lineDataGraph;
    }

    // smallest non-zero value among the data sets on the chosen axis
    public static float findMinValue(ArrayList data, boolean isRightYAxis) {
        // Stays at Float.MAX_VALUE when the chosen axis has no entries or only zero y values.
        // Example: y values 0, 3.5 and 2 give 2, because the 0 is skipped.
        float minValue = Float.MAX_VALUE;
        ArrayList filteredData;
        // Keeps the entries whose rightDependency equals isRightYAxis, so each axis sees only its
        // own series.
        if(isRightYAxis) {
            filteredData = new ArrayList();
            for (Object element2 : data) {
                if (((LineChartEntry) element2).rightDependency) {
                    filteredData.add(element2);
                }
            }
        }else{
            filteredData = new ArrayList();
            for (Object element2 : data) {
                if (!((LineChartEntry) element2).rightDependency) {
                    filteredData.add(element2);
                }
            }
        }
        for (Object element : filteredData) {
            Iterator iterator1 = ((LineChartEntry) element).entries.iterator();
            while (iterator1.hasNext()) {
                float value = ((ChartEntry) iterator1.next()).y;
                if (value < minValue && value != 0.0F) {
                    minValue = value;
                }
            }
        }
        return minValue;
    }

    // largest value among the data sets on the chosen axis
    public static float findMaxValue(ArrayList data, boolean isRightYAxis) {
        // Starting at 0 means empty or all-negative input gives 0; for example -1 and -4 give 0,
        // and 2 and 7 give 7.
        float maxValue = 0.0f;
        ArrayList filteredData;
        if(isRightYAxis) {
            filteredData = new ArrayList();
            for (Object element2 : data) {
                if (((LineChartEntry) element2).rightDependency) {
                    filteredData.add(element2);
                }
            }
        }else{
            filteredData = new ArrayList();
            for (Object element2 : data) {
                if (!((LineChartEntry) element2).rightDependency) {
                    filteredData.add(element2);
                }
            }
        }
        for (Object element : filteredData) {
            Iterator iterator1 = ((LineChartEntry) element).entries.iterator();
            while (iterator1.hasNext()) {
                float value = ((ChartEntry) iterator1.next()).y;
                if (value > maxValue) {
                    maxValue = value;
                }
            }
        }
        return maxValue;
    }

    // moves the value up or down until it is a multiple of step; never returns less than zero
    public static float adjustToStep(float value, char direction, float step) {
        // Example with step 5: 23 % 5 is 3, so '+' gives ceil(4.6) * 5 = 25 and any other
        // direction gives floor(4.6) * 5 = 20, while 25 comes back unchanged. A step of zero or
        // less skips snapping, and -3 going down gives -5, which is then clamped to 0.
        if (step > 0f && value % step != 0f) {
            if (direction == '+') {
                value = (float) Math.ceil(value / step) * step;
            } else {
                value = (float) Math.floor(value / step) * step;
            }
        }
        return value >= 0 ? value : 0f;
    }

    public final void setLineData(LineChartData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList list = data.entries;
        // list.get(0) needs at least one entry; an empty list throws IndexOutOfBoundsException.
        getAxisLeft().setGranularity(((LineChartEntry) list.get(0)).granuability);
        // The range -1 to xVals.size() leaves one unit of space before x 0 and after the last
        // index, xVals.size() - 1.
        getXAxis().setAxisMinimum(-1.0F);
        getXAxis().setAxisMaximum(data.xVals.size());
        getXAxis().setValueFormatter(new LabelFormatter(data, 0));
        // Rounded to two decimals as text; commas become dots so that Float.parseFloat also
        // accepts text written with a comma as the decimal separator.
        float min = Float.parseFloat(ScreenComposables.formatFloat(2, findMinValue(list, false)).replace(',', '.'));
        float max = Float.parseFloat(ScreenComposables.formatFloat(2, findMaxValue(list, false)).replace(',', '.'));
        // Set only when the smallest non-zero value is positive and the maximum is at least that
        // value. Example with granularity 5 and values 12.3 and 47.8: maximum adjustToStep(48 + 5,
        // '+', 5) = 55, minimum adjustToStep(13 - 5, '-', 5) = 5; ceil is applied to the minimum
        // as well.
        if (min > 0 && max >= min && max != Float.MAX_VALUE) {
            Float maxOverride = ((LineChartEntry) list.get(0)).maxValue;
            getAxisLeft().setAxisMaximum(maxOverride != null ? maxOverride.floatValue()
                    : adjustToStep((float) Math.ceil(max) + ((LineChartEntry) list.get(0)).granuability, '+', ((LineChartEntry) list.get(0)).granuability)
            );
            Float minOverride = ((LineChartEntry) list.get(0)).minValue;
            getAxisLeft().setAxisMinimum(minOverride != null ? minOverride.floatValue()
                    : adjustToStep((float) Math.ceil(min) - ((LineChartEntry) list.get(0)).granuability, '-', ((LineChartEntry) list.get(0)).granuability)
            );
            getAxisLeft().granularityEnabled = true;
        }

        getAxisLeft().typeface = ResourcesCompat.getFont(getContext(), data.font);
        getXAxis().typeface = ResourcesCompat.getFont(getContext(), data.font);

        int newColor = ContextCompat.getColor(getContext(), data.colorText);
        getXAxis().textColor = newColor;
        getAxisLeft().textColor = newColor;

        // Needs a second entry that is right-dependent; granularity and overrides come from that
        // entry, while the min and max scans cover every right-dependent entry.
        if(list.size() > 1 && ((LineChartEntry) list.get(1)).rightDependency) {
            getAxisRight().enabled = true;
            getAxisRight().setGranularity(((LineChartEntry) list.get(1)).granuability);
            getAxisRight().drawZeroLine = false;
            getAxisRight().drawAxisLine = false;
            getAxisRight().drawGridLines = false;
            // Formatted with zero decimals, and commas are not replaced here. If these give 61 and
            // 88 with granularity 10, the axis runs from adjustToStep(51, '-', 10) = 50 to
            // adjustToStep(98, '+', 10) = 100.
            float minValue = Float.parseFloat(ScreenComposables.formatFloat(0, findMinValue(list, true)));
            float maxValue = Float.parseFloat(ScreenComposables.formatFloat(0, findMaxValue(list, true)));
            if (minValue!=0f && minValue!=Float.MAX_VALUE){
                Float maxOverride = ((LineChartEntry) list.get(1)).maxValue;
                getAxisRight().setAxisMaximum(maxOverride != null ? maxOverride.floatValue()
                        : adjustToStep(maxValue + ((LineChartEntry) list.get(1)).granuability, '+', ((LineChartEntry) list.get(1)).granuability));
                Float minOverride = ((LineChartEntry) list.get(1)).minValue;
                getAxisRight().setAxisMinimum(minOverride != null ? minOverride.floatValue()
                        : adjustToStep(minValue - ((LineChartEntry) list.get(1)).granuability, '-', ((LineChartEntry) list.get(1)).granuability));
                getAxisRight().granularityEnabled = true;
            }
        }

        for (LineChartEntry chartDataList : (ArrayList<LineChartEntry>) list) {
            LineDataSet lineDataSet = new LineDataSet(chartDataList.entries);
            lineDataSet.lineWidth = Utils.convertDpToPixel(2f);
            lineDataSet.circleRadius = Utils.convertDpToPixel(4f);
            lineDataSet.drawCircleHole = false;
            lineDataSet.drawValues = false;
            lineDataSet.drawHorizontalHighlight = false;
            lineDataSet.drawVerticalHighlight = false;
            if (chartDataList.rightDependency) {
                // Only right-dependent sets are moved to the right axis; the others keep the
                // LineDataSet's default dependency.
                lineDataSet.axisDependency = getAxisRight().axisDependency;
            }
            int yAxisColor = ContextCompat.getColor(getContext(), chartDataList.color);
            // Both color lists are cleared and given one entry, so a line and its circles are
            // drawn in that entry's single color.
            if (lineDataSet.colors == null) {
                lineDataSet.colors = new ArrayList();
            }
            lineDataSet.colors.clear();
            lineDataSet.colors.add(yAxisColor);
            if (lineDataSet.circleColors == null) {
                lineDataSet.circleColors = new ArrayList<>();
            }
            lineDataSet.circleColors.clear();
            lineDataSet.circleColors.add(yAxisColor);


            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A marker is created and set once for each entry, in list order, each with that
            // entry's unit.
            IMarker marker = new UnitMarkerView(context, chartDataList.unit);
            marker.setChartView(this);
            this.setMarker(marker);

            ChartDataContainer chartData = this.lineDataGraph;
            // calcMinMax runs on each set before the set is added to the container.
            chartData.calcMinMax(lineDataSet);
            chartData.dataSets.add(lineDataSet);
        }

        // Passes the whole container, earlier sets included; invalidate then asks for a redraw
        // with the new axes and lines.
        this.setData(this.lineDataGraph);
        this.invalidate();
    }

}
