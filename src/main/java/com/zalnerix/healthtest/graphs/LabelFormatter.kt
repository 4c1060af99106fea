package com.zalnerix.healthtest.graphs

import a7.c_2
import graph.GraphData

class LabelFormatter(val data: GraphData) : c_2() {

    /**
     * Fractional positions are truncated toward zero, so 1.7 shows labels[1].
     */
    override fun a(value: Float): String {
        var item = ""
        try {
            item = data.labels[value.toInt()]
        } catch (e: Exception) {
            // a position without a label stays empty
        }
        return item
    }
}
