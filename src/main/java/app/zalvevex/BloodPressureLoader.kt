/*
 * Fetches the current user's blood pressure test off the main thread, turns its legend into a
 * table and its readings into BloodPressureValue entries, then builds a line chart and posts
 * table, readings and chart as one BloodPressureTestCompleteData. A repository Error or a test
 * with no readings posts null instead, so observers get null rather than a partial result.
 */
package app.zalvevex

import kotlinx.coroutines.withContext
import android.content.Context
import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue
import com.zalnerix.common.entities.uimodel.healthtest.TableData
import com.zalnerix.common.entities.uimodel.healthtest.TableValues
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads the blood pressure test on the IO dispatcher, builds the table and chart
 * and posts the result to viewModel.bloodPressureLiveData.
 */
internal class BloodPressureLoader(
    private val context: Context,
    private val viewModel: ProfileHealthTestViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // The repository call runs on Dispatchers.IO; the when then resumes with either the data
        // or an early exit.
        val bloodPressureData = when (val result = withContext(Dispatchers.IO) {
            BloodPressureLegendFetcher(viewModel).fetch()
        }) {
            is Success -> result.data
            is Error -> {
                // Null tells observers the load failed, and the return stops before the table or
                // chart is built.
                viewModel.bloodPressureLiveData.postValue(null)
                return
            }
        }
        // These three header strings, in this order, label the table's columns.
        val tableValuesLegend = arrayListOf(
            context.getString(R.string.blood_pressure_list_header),
            context.getString(R.string.blood_pressure_tension_classification),
            context.getString(R.string.effort_table_category)
        )
        val tableValues =  ArrayList<TableValues>()
        // Each legend category becomes one row: its key in the first cell, followed by its values.
        // A key "A" with values ["x", "y"] gives the row ["A", "x", "y"].
        bloodPressureData.legend.categories.forEach { objects ->
            val itemValues = arrayListOf<String>().apply {
                add(objects.key)
                addAll(objects.value)
            }
            TableValues(itemValues).also { table ->
                tableValues.add(table)
            }
        }
        val tableData = TableData(
            headers = tableValuesLegend,
            columns = tableValues
        )
        val bloodPressureList =  ArrayList<BloodPressureValue>()
        // Readings keep the order returned by tests, and the chart and summary rely on it.
        bloodPressureData.tests.forEach { tests ->
            BloodPressureValue(
                systoticPressure = tests.systolic,
                diastoticPressure = tests.diastolic,
                fcr = tests.fcr,
                date = tests.date
            ).also { value ->
                bloodPressureList.add(value)
            }
        }
        // With no readings there is nothing to summarise or plot, and first() below would throw
        // NoSuchElementException, so null is posted instead.
        if( bloodPressureList.isEmpty()){
            viewModel.bloodPressureLiveData.postValue(null)
            return
        }
        // The three summary figures are copied from the first reading, not computed over the list.
        val bloodPressureServiceResponse = BloodPressureInfo(
            averageSystoticPressure = bloodPressureList.first().systoticPressure,
            averageDiastoticPressure = bloodPressureList.first().diastoticPressure,
            averagePulsePressure = bloodPressureList.first().fcr,
            tableData = tableData,
            values = bloodPressureList,
        )
        // The chart is built in the caller scope's context rather than on IO.
        // BloodPressureChartLoader is invoked as a suspend lambda with this scope as its receiver.
        val chart = withContext(scope.coroutineContext) {
            (BloodPressureChartLoader(bloodPressureServiceResponse, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
        }
        val bloodPressureData2 = BloodPressureTestCompleteData(bloodPressureServiceResponse, chart)
        // postValue hands the result to the LiveData from whatever thread this coroutine is on.
        viewModel.bloodPressureLiveData.postValue(bloodPressureData2)
    }
}
