package app.zalvevex

import kotlinx.coroutines.withContext
import android.content.Context
import app.chart.LineChartData
import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads the strength tests on the IO dispatcher, groups them by muscle group,
 * builds the chart in the caller's context and posts the result to viewModel.helper.
 */
internal class StrengthTestLoader(
    private val viewModel: StrengthTestViewModel,
    private val context: Context
) {

    suspend fun load(scope: CoroutineScope) {
        val tests = when (val result = withContext(Dispatchers.IO) {
            LoadProfileCoroutine(viewModel)()
        }) {
            is Success -> result.data
            is Error -> {
                // Posting null tells observers the load failed. Returning here skips the clear, so
                // strengthTestList keeps its previous groups.
                viewModel.helper.postValue(null)
                return
            }
        }
        // Group by muscle name
        viewModel.strengthTestList.clear()
        (tests as Iterable<StrengthTestDataItem>).forEach { item ->
            val name = item.muscleGroupName
            // Tests with the same muscle group name go into one list, in fetched order.
            if (viewModel.strengthTestList.containsKey(name)) {
                viewModel.strengthTestList[name]?.add(item)
            } else {
                viewModel.strengthTestList[name] = arrayListOf(item)
            }
        }
        // Any exception here posts null. An empty test list makes muscleNameList[0] throw, so it
        // ends here too.
        try {
            val muscleNameList = viewModel.strengthTestList.keys.toList()
            // The first key becomes the selected muscle, and only its tests feed the table and
            // chart.
            val tableData = viewModel.strengthTestList[muscleNameList[0]]!!
            val selectedMuscle = muscleNameList[0]
            val tableValue = arrayListOf<StrengthTestDataItem>().apply {
                // The table lists the tests newest first, as when a muscle group is picked; the
                // chart is built from its own sorted copy.
                addAll(tableData.sortedWith(HealthTestComparator(2) as Comparator<StrengthTestDataItem>))
            }
            val sorted = tableData.sortedWith(HealthTestComparator(1) as Comparator<StrengthTestDataItem>)
            // The chart is built in the caller's context rather than on IO.
            val composableSingletons = withContext(scope.coroutineContext) {
                (StrengthChartLoader(sorted, viewModel, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
            }
            viewModel.helper.postValue(
                StrengthTestCompleteData(
                    selectedMuscle,
                    muscleNameList,
                    tableValue,
                    composableSingletons
                )
            )
        } catch (e: Exception) {
            viewModel.helper.postValue(null)
        }
    }
}
