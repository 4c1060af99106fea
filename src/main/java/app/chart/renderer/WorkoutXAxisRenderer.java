package app.chart.renderer;

import chartutils.ChartViewport;
import chartutils.ValueTransformer;
import chartviews.XAxisRenderer;
import components.HorizontalAxis;

/** The X axis renderer of the workout line chart (ChartView), built on the chart's own viewport. */
public final class WorkoutXAxisRenderer extends XAxisRenderer {
    public WorkoutXAxisRenderer(ChartViewport viewPortHandler, HorizontalAxis xAxis, ValueTransformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }
}
