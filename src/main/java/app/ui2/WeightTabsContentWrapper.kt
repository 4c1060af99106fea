/*
 * Lambda that calls com.bumptech.glide.c_2.J0 again with the arguments it captured plus the
 * composer it is given. Both captured flag words pass through t_2.o, the first one with its lowest
 * bit set.
 */
package app.ui2

import V.n_2
import V.t_2
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType

class WeightTabsContentWrapper(
    private val modifier: h0.s_2?,
    private val data: Pair<*, *>?,
    private val primaryValue: Int,
    private val secondaryValue: Int,
    private val title: String,
    private val items: List<*>,
    private val tabType: TabsWeightType,
    private val animationDuration: Long,
    private val onAction: Function1<*, *>,
    private val onAddClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        // The lowest bit is set before t_2.o; e.g. changedFlags 6 becomes 7.
        val iOrZero = t_2.o(changedFlags or 1)
        val iOrZero2 = t_2.o(changedFlags2)
        com.bumptech.glide.c_2.J0(
            modifier,
            data,
            primaryValue,
            secondaryValue,
            title,
            items,
            tabType,
            animationDuration,
            onAction,
            onAddClick,
            onEditClick,
            composer,
            iOrZero,
            iOrZero2,
            defaultFlags
        )
    }
}
