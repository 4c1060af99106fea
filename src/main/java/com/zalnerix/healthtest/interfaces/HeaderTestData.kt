package com.zalnerix.healthtest.interfaces

/**
 * The header row of a health test list: its title, whether the info icon shows, whether the chart
 * is left out (no results yet), and what the header's two buttons do (left opens the test's PDF,
 * right goes back).
 */
interface HeaderTestData {
    val title: String
    val showInfo: Boolean
    val isClearChart: Boolean

    fun showPdf()

    fun onBackClick()
}
