/*
 * Draws one row of a lazy list of centers. The item callback receives the item scope, the row
 * index, the composer and a change bitmask. It decides from these whether the row can be skipped,
 * and otherwise draws a CenterInfoCard for the center at that index. Both caseIndex branches run
 * the same steps and differ only in the number passed to V: index 0 takes the first branch and any
 * other value takes the second.
 */
package app.config4

import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.common.CenterScreens
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import functions.FourArgAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CentersListItemLambda(
    centers: CentersDataList,
    @JvmField val selectedCenter: CentersData?,
    @JvmField val color: Long,
    @JvmField val onSelect: Function1<CentersData, Unit>,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(4), FourArgAction<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The list is held as List<*>, so each row casts its element back to CentersData. An index
     * outside the list throws.
     */
    @JvmField val centers: List<*> = centers

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val refSize = (p4 as Number).toInt()

                // When bits 0x6 of the incoming mask are clear, the composer decides: 4 if the
                // scope changed, otherwise 2. Bits 0x30 are handled the same way for the index,
                // with 32 or 16.
                val mask = if ((refSize and 0x6) == 0) {
                    refSize or (if (composer.changed(scope)) 4 else 2)
                } else refSize

                val combinedMask = if ((refSize and 0x30) == 0) {
                    mask or (if (composer.changed(index)) 32 else 16)
                } else mask

                // Masking with 0x93 gives 146 only when bits 0x80, 0x10 and 0x2 are set and bit
                // 0x1 is clear. For example, an incoming 0x80 with scope and index unchanged gives
                // 0x80|2|16 = 146, and the row is then skipped if the composer is skipping.
                // Without 0x80 from the caller the test never passes.
                if ((combinedMask and 0x93) == 146) {
                    val refCenter = composer as ComposerImpl
                    if (refCenter.skipping) {
                        refCenter.skipToGroupEnd()
                        return
                    }
                }

                val centersData = centers[index] as CentersData
                val refColor = composer as ComposerImpl
                refColor.V(479425966)

                // The result is false when no center is selected. Otherwise it is true only for
                // the row whose id equals the selected center's id.
                val isSelected = selectedCenter?.let { centersData.id == it.id } ?: false
                CenterScreens.CenterInfoCard(
                    null,
                    centersData,
                    color,
                    isSelected,
                    onSelect,
                    refColor,
                    CentersData.`$stable` shl 3,
                    1
                )
                refColor.r(false)
            }
            else -> {
                // Same decoding, skip test and card as case 0, so a change to one branch usually
                // belongs in both.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val refSize = (p4 as Number).toInt()

                val mask = if ((refSize and 0x6) == 0) {
                    refSize or (if (composer.changed(scope)) 4 else 2)
                } else refSize

                val combinedMask = if ((refSize and 0x30) == 0) {
                    mask or (if (composer.changed(index)) 32 else 16)
                } else mask

                if ((combinedMask and 0x93) == 146) {
                    val refCenter = composer as ComposerImpl
                    if (refCenter.skipping) {
                        refCenter.skipToGroupEnd()
                        return
                    }
                }

                val centersData = centers[index] as CentersData
                val refColor = composer as ComposerImpl
                refColor.V(479990042)

                val isSelected = selectedCenter?.let { centersData.id == it.id } ?: false
                CenterScreens.CenterInfoCard(
                    null,
                    centersData,
                    color,
                    isSelected,
                    onSelect,
                    refColor,
                    CentersData.`$stable` shl 3,
                    1
                )
                refColor.r(false)
            }
        }
    }
}
