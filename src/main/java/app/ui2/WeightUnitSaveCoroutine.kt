/*
 * Suspend block that first calls repository.c(), then acts on the sheet action by its ordinal.
 */
package app.ui2

import M.d2_2
import V.l0_2
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import sheet.UnitSheetAction

class WeightUnitSaveCoroutine(
    private val repository: d2_2,
    private val unit: UnitSheetAction,
    private val onConfirm: Function1<*, *>,
    private val onCancel: Function2<*, *, *>,
    private val unitState: l0_2,
    private val resultState: l0_2
) : suspend (Ah.E_2) -> Unit {
    override suspend fun invoke(scope: Ah.E_2) {
        repository.c()
        val iOrdinal = unit.ordinal
        // Ordinal 0 hands the current WeightUnitData and both callbacks to bb.s_2.j1 and then
        // clears unitState; ordinal 1 sets resultState to true only when unitState holds a value;
        // other ordinals do nothing.
        if (iOrdinal != 0) {
            if (iOrdinal == 1 && unitState.getValue() as WeightUnitData? != null) {
                resultState.setValue(java.lang.Boolean.TRUE)
            }
        } else {
            bb.s_2.j1(unitState.getValue() as WeightUnitData?, onConfirm, onCancel)
            unitState.setValue(null)
        }
    }
}
