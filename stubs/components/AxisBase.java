// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

import android.graphics.Typeface;

import formatter.AxisLabelFormatter;

/** What the X and Y axes share (MPAndroidChart's AxisBase). */
public class AxisBase {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean granularityEnabled = false;
    public float granularity = 1.0f;
    // How many labels the axis aims to draw (MPAndroidChart's default is 6).
    public int labelCount = 6;
    public Typeface typeface;
    public int textColor = 0xFF000000;
    public boolean customAxisMin = false;
    public boolean customAxisMax = false;
    public float axisMinimum = 0f;
    public float axisMaximum = 0f;
    public AxisLabelFormatter valueFormatter;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }

    /** A null formatter brings back the default one. */
    public void setValueFormatter(AxisLabelFormatter formatter) {
        this.valueFormatter = formatter == null ? new AxisLabelFormatter() : formatter;
    }

    public AxisLabelFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new AxisLabelFormatter();
        }
        return valueFormatter;
    }
}
