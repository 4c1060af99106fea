/*
 * Fills a lazy list for the weight screen: a register toolbar, a progress header, the progress
 * bars, the tab header, then rows for the selected tab, then a fixed last item. Each content
 * object is passed to d0.c_2 with its own integer key before being added through B.x_2.a. data
 * carries the DATA rows in first and the STATUS rows in second; with null data or another tab
 * type, no rows are added.
 */
package app.ui2

import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import header.ProgressBarsHeader
import lazylist.ItemContentType
import tabs.WeightTabsHeader

class WeightTabsContent(
    private val tabType: TabsWeightType,
    private val data: Pair<*, *>?,
    private val onAddClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val title: String,
    private val primaryValue: Int,
    private val secondaryValue: Int,
    private val items: List<*>,
    private val lastUpdate: Long,
    private val onAction: Function1<*, *>
) : (B.x_2) -> Unit {
    override fun invoke(scope: B.x_2) {
        val registerItemContent = RegisterItemContent(onAddClick, onEditClick, 0)
        d0.d_2.a
        B.x_2.a(scope, null, d0.c_2(registerItemContent, true, -2046308015), 3)
        val header = ProgressBarsHeader(data, 16, title)
        B.x_2.a(scope, null, d0.c_2(header, true, -807341446), 3)
        val content = ProgressBarsItem(primaryValue, secondaryValue)
        B.x_2.a(scope, null, d0.c_2(content, true, -1775302375), 3)
        val text = WeightTabsHeader(items, tabType, lastUpdate, onAction, 1)
        B.x_2.a(scope, null, d0.c_2(text, true, 1551703992), 3)

        // The row list and WeightRowItem kind follow the tab: DATA uses data.first with kind 0 and
        // content type 20, STATUS uses data.second with kind 1 and type 21.
        when (tabType) {
            TabsWeightType.DATA -> {
                if (data != null) {
                    // Throws ClassCastException if data.first is not a List.
                    val rows = data.first as List<*>
                    val contentType = NullLambdas.nullFirst
                    val size = rows.size
                    val contentTypes = ItemContentType(20, rows, contentType)
                    val lambdas = WeightRowItem(rows, 0)
                    val rowContent = d0.c_2(lambdas, true, -632812321)
                    (scope as B.i_2).V1(size, null, contentTypes, rowContent)
                }
            }
            TabsWeightType.STATUS -> {
                if (data != null) {
                    val list2 = data.second as List<*>
                    val contentType2 = NullLambdas.nullSecond
                    val size2 = list2.size
                    val contentTypes2 = ItemContentType(21, list2, contentType2)
                    val rowItem2 = WeightRowItem(list2, 1)
                    val rowContent2 = d0.c_2(rowItem2, true, -632812321)
                    (scope as B.i_2).V1(size2, null, contentTypes2, rowContent2)
                }
            }
            else -> {}
        }
        // Added after the when block, so this item ends the list whatever the tab.
        B.x_2.a(scope, null, WeightListSingletons.lastItem, 3)
    }
}
