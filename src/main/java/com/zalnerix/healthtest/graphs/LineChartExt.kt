/*
 * Sets up a fixed line chart, then fills it from GraphData in setLineData. The x axis is bounded
 * by the label count, and each y axis gets limits from its lines' values, padded by one step and
 * rounded to it unless the line gives explicit bounds. Each line then becomes a colored data set
 * with a marker.
 */
package com.zalnerix.healthtest.graphs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.compose.ui.platform.h2
import com.proyecto.activeclub.R
import e7.d_2
import graph.GraphData
import graph.GraphLine
import graph.GraphMarkerView
import r2.f_2
import x6.c_2
import z6.g_2
import z6.h_2
import kotlin.math.abs
import kotlin.math.ceil

class LineChartExt(
    context: Context, attributesSet: AttributeSet
) : c_2(context, attributesSet), d_2 {

    val chartData = g_2()

    companion object {
        @JvmStatic
        fun findMaxValue(list: ArrayList<GraphLine>, isAxisRight: Boolean): Float {
            var max = 0.0F
            val axisList = if (isAxisRight) {
                ArrayList<GraphLine>().apply {
                    list.forEach { if (it.rightAxis == true) add(it) }
                }
            } else {
                ArrayList<GraphLine>().apply {
                    list.forEach { if (it.rightAxis == false) add(it) }
                }
            }
            axisList.forEach { data ->
                for (i in 0 until data.entries.size) {
                    val value = data.entries[i].a()
                    if (value > max) max = value
                }
            }
            return max
        }

        @JvmStatic
        fun findMinValue(list: ArrayList<GraphLine>, isAxisRight: Boolean): Float {
            var min = Float.MAX_VALUE
            val axisList = if (isAxisRight) {
                ArrayList<GraphLine>().apply {
                    list.forEach { if (it.rightAxis == true) add(it) }
                }
            } else {
                ArrayList<GraphLine>().apply {
                    list.forEach { if (it.rightAxis == false) add(it) }
                }
            }
            axisList.forEach { data ->
                for (i in 0 until data.entries.size) {
                    val value = data.entries[i].a()
                    if (value < min && value != 0.0F) min = value
                }
            }
            return min
        }

        // steps the value up or down until it is a multiple of step; never below zero
        @JvmStatic
        fun roundToStep(float: Float, symbol: Char, step: Float): Float {
            var result = float
            // Snaps to the next multiple of step in one move; a step of 0 leaves the value as it is.
            if (step > 0f && result % step != 0.0f) {
                if (symbol == '+') {
                    result = kotlin.math.ceil(result / step) * step
                } else {
                    result = kotlin.math.floor(result / step) * step
                }
            }

            return if (result >= 0.0) result
            else 0.0F
        }
    }

    init {
        // Dragging, scaling and pinch zoom are disabled; the roboto_bold fonts set here are
        // replaced by data.font in setLineData.
        setDrawGridBackground(false)
        setGridBackgroundColor(Color.WHITE)

        description.a = false

        axisRight.a = false


        xAxis.p = 1f
        xAxis.q = true
        xAxis.F = 2

        xAxis.r = false
        xAxis.q = true
        axisLeft.v = false
        axisLeft.s = false
        axisLeft.d = f_2.a(context, R.font.roboto_bold)
        xAxis.d = f_2.a(context, R.font.roboto_bold)

        legend.a = false
        setDragEnabled(false)

        setScaleEnabled(false)
        setPinchZoom(false)

    }

    /**
     * Needs at least one line, because lines[0] supplies the left axis step and bounds; lines[1]
     * drives the right axis only when its rightAxis is true.
     */
    fun setLineData(data: GraphData) {


        axisLeft.p = data.lines[0].step
        axisLeft.q = true

        // the x axis spans from -1 to the number of labels
        xAxis.z = true
        xAxis.C = -1f
        // This D uses the previous B and is recomputed once B is set, ending as 8 for 7 labels.
        xAxis.D = abs(xAxis.B - -1f)
        val max = data.labels.size.toFloat()
        xAxis.A = true
        xAxis.B = max
        xAxis.D = abs(max - xAxis.C)

        xAxis.e(LabelFormatter(data))

        val min = h2.C(0, findMinValue(data.lines, false)).toFloat()
        val real = h2.C(0, findMaxValue(data.lines, false)).toFloat()

        // Bounds are set only when min is above zero and real is at least min. Example with step
        // 10, real 37.2 and min 12.5: max is roundToStep(38 + 10) = 50 and min is roundToStep(13 -
        // 10) = 0, unless lines[0] gives maxValue or minValue.
        if (min > 0f && real >= min && real != Float.MAX_VALUE) {
            val max = if (data.lines[0].maxValue != null) data.lines[0].maxValue!!
            else roundToStep(ceil(real) + data.lines[0].step, '+', data.lines[0].step)
            axisLeft.A = true
            axisLeft.B = max
            axisLeft.D = abs(max - axisLeft.C)

            val min = if (data.lines[0].minValue != null) data.lines[0].minValue!!
            else roundToStep(ceil(min) - data.lines[0].step, '-', data.lines[0].step)
            axisLeft.z = true
            axisLeft.C = min
            // D is recomputed after C changes, so it ends as B minus C, 50 in the example.
            axisLeft.D = abs(axisLeft.B - min)

            axisLeft.q = true
        }

        axisLeft.d = f_2.a(context, data.font)
        xAxis.d = f_2.a(context, data.font)

        val color = q2.a_2.b(context, data.textColor)
        xAxis.f = color
        axisLeft.f = color

        if (data.lines.size > 1 && data.lines[1].rightAxis == true) {
            axisRight.a = true
            axisRight.p = data.lines[1].step
            axisRight.q = true
            axisRight.v = false
            axisRight.s = false
            axisRight.r = false

            val min = h2.C(0, findMinValue(data.lines, true)).toFloat()
            val real = h2.C(0, findMaxValue(data.lines, true)).toFloat()

            // Unlike the left axis, real is not passed through ceil first. With step 2, real 7.3
            // and min 3.1: max is roundToStep(9.3) = 10 and min is roundToStep(1.1) = 0.
            if (min != 0f && min != Float.MAX_VALUE && real != Float.MAX_VALUE) {
                val max = if (data.lines[1].maxValue != null) data.lines[1].maxValue!!
                else roundToStep(real + data.lines[1].step, '+', data.lines[1].step)
                axisRight.A = true
                axisRight.B = max
                axisRight.D = abs(max - axisRight.C)

                val min = if (data.lines[1].minValue != null) data.lines[1].minValue!!
                else roundToStep(min - data.lines[1].step, '-', data.lines[1].step)
                axisRight.z = true
                axisRight.C = min
                axisRight.D = abs(axisRight.B - min)

                axisRight.q = true
            }
        }

        data.lines.forEach {
            // Every line's set gets the same fixed settings; only right-axis lines also get
            // axisRight.J.
            val dataSet = h_2(it.entries).apply {
                x = g7.f_2.c(2f)
                B = g7.f_2.c(4f)
                F = false
                j = false
                v = false
                u = false
                if (it.rightAxis == true) d = axisRight.J
            }

            val chartColor = q2.a_2.b(context, it.color)
            // Both color lists are created if null and then cleared, so each ends holding exactly
            // the line's color.
            if (dataSet.a == null) dataSet.a = ArrayList()
            dataSet.a.clear()
            dataSet.a.add(chartColor)
            if (dataSet.z == null) dataSet.z = ArrayList()
            dataSet.z.clear()
            dataSet.z.add(chartColor)

            val markerView = GraphMarkerView(context, it.markerText).apply { setChartView(this@LineChartExt) }
            // setMarker runs once per line, so the marker that stays on the chart is the last
            // line's.
            setMarker(markerView)
            chartData.b(dataSet)
            chartData.i.add(dataSet)
        }
        setData(chartData)
        invalidate()
    }
}
