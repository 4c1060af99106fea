// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import chartdata.ChartDataContainer;
import chartdata.ChartDataSetList;
import chartdata.ChartEntry;
import chartdata.LineDataSet;
import chartutils.ChartViewport;
import chartutils.ValueTransformer;
import components.Description;
import components.HorizontalAxis;
import components.IMarker;
import components.Legend;
import components.ValueAxis;

import java.util.List;

/**
 * A line chart view (MPAndroidChart's LineChart). It keeps the settings the app makes and draws
 * each data set as a plain polyline scaled to the data's bounds.
 */
public class LineChart extends ViewGroup {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final HorizontalAxis xAxis = new HorizontalAxis();
    private final ValueAxis axisLeft = new ValueAxis(ValueAxis.AxisDependency.LEFT);
    private final ValueAxis axisRight = new ValueAxis(ValueAxis.AxisDependency.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private ChartDataSetList data;
    private IMarker marker;
    private boolean drawGridBackground = true;
    /**
     * These drag, scale and pinch settings are only stored. No touch handling reads them, so
     * unlike MPAndroidChart the chart never drags or zooms.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private final ChartViewport viewPortHandler = new ChartViewport();
    private final ValueTransformer leftAxisTransformer = new ValueTransformer(viewPortHandler);
    private final ValueTransformer rightAxisTransformer = new ValueTransformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    // The chart is redrawn on every animation frame.
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidate());

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public HorizontalAxis getXAxis() {
        return xAxis;
    }

    public ValueAxis getAxisLeft() {
        return axisLeft;
    }

    public ValueAxis getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ChartViewport getViewPortHandler() {
        return viewPortHandler;
    }

    /** 1 (MPAndroidChart's AxisDependency.RIGHT ordinal) gives the right axis' transformer. */
    public ValueTransformer getAxisTransformer(int axisDependency) {
        return axisDependency == 1 ? rightAxisTransformer : leftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.xAxisRenderer = renderer;
    }

    public void setExtraBottomOffset(float offset) {
        viewPortHandler.extraBottomOffset = offset;
    }

    /** The widest X range shown at once; the stand-in keeps it but always shows all the data. */
    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundPaint.setColor(color);
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setData(ChartDataSetList data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public ChartDataSetList getData() {
        return data;
    }

    /** Resets zoom and drag; the stand-in never zooms, so there is nothing to undo. */
    public void fitScreen() {
    }

    /**
     * This recomputes only the data's bounds. MPAndroidChart also recomputes the axis ranges, the
     * legend and the offsets here.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** Drops the data and highlights. */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), gridBackgroundPaint);
        }
        ChartDataContainer d = data;
        if (d == null || d.dataSets == null || d.dataSets.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Unlike MPAndroidChart, this draws no axes, labels, legend, description, marker, circles
        // or values, and it ignores the animator's phase. Both axes also take their unset bounds
        // from the Y range of all sets together, not from each axis' own sets.
        float xMin = xAxis.customAxisMin ? xAxis.axisMinimum : d.xMin;
        float xMax = xAxis.customAxisMax ? xAxis.axisMaximum : d.xMax;
        for (Object o : d.dataSets) {
            LineDataSet set = (LineDataSet) o;
            ValueAxis axis = set.axisDependency == ValueAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            float yMin = axis.customAxisMin ? axis.axisMinimum : d.yMin;
            float yMax = axis.customAxisMax ? axis.axisMaximum : d.yMax;
            float xRange = xMax - xMin == 0f ? 1f : xMax - xMin;
            float yRange = yMax - yMin == 0f ? 1f : yMax - yMin;
            linePaint.setStrokeWidth(set.lineWidth);
            // Unlike MPAndroidChart, which can colour each segment from the list, only the first
            // colour is used, for the whole line.
            linePaint.setColor(set.colors.isEmpty() ? Color.BLACK : set.colors.get(0));
            List entries = set.entries;
            for (int i = 1; i < entries.size(); i++) {
                ChartEntry a = (ChartEntry) entries.get(i - 1);
                ChartEntry b = (ChartEntry) entries.get(i);
                canvas.drawLine((a.x - xMin) / xRange * getWidth(), getHeight() - (a.y - yMin) / yRange * getHeight(),
                        (b.x - xMin) / xRange * getWidth(), getHeight() - (b.y - yMin) / yRange * getHeight(), linePaint);
            }
        }
    }
}
