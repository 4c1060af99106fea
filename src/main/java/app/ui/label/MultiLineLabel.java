/*
 * Overrides label drawing so that text split on newline characters is drawn one line per row. All
 * lines share the same x anchor, paint and position settings.
 */
package app.ui.label;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.AxisLabelRenderer;

import chartcomponent.ChartAxis;

import chartutil.ChartDrawing;
import chartutil.ChartPoint;
import chartutil.ChartTransformer;
import chartutil.ChartViewport;

import java.util.List;

import textutil.StringUtils;

/**
 * Axis label renderer that draws labels containing line breaks, each line below the previous one.
 */
public final class MultiLineLabel extends AxisLabelRenderer {

    public MultiLineLabel(ChartViewport labelCore, ChartAxis axis, ChartTransformer labelConfig) {
        super(labelCore, axis, labelConfig);
    }

    @Override
    public final void drawText(Canvas canvas, String formattedLabel, float anchorX, float anchorY, ChartPoint labelPosition) {

        Intrinsics.checkNotNullParameter(formattedLabel, "formattedLabel");
        // Splits only on "\n", and the first piece is drawn at anchorY itself.
        List<String> lines = StringUtils.splitBy(formattedLabel, new String[]{"\n"});
        String[] stringArray = lines.toArray(new String[0]);
        String firstLine = stringArray[0];
        Paint paint = labelPaint;
        ChartDrawing.drawAnchoredText(canvas, firstLine, anchorX, anchorY, paint, labelPosition);
        int i = 1;
        int length = stringArray.length;
        while (i < length) {
            String line = stringArray[i];
            // Line i sits i text heights below anchorY: with text size 12 and anchorY 100, the
            // third line (i = 2) is drawn at 124.
            ChartDrawing.drawAnchoredText(canvas, line, anchorX, (((float) i) * paint.getTextSize()) + anchorY, paint, labelPosition);
            i++;
        }


    }
}
