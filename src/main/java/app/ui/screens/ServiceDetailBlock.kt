/*
 * Draws either the services list for type 0 or, for any other type, one service read from the
 * arguments of `it`. Both Long values and onCancel are passed to either screen. Actions over the
 * stored J_2 use tag 4 for the list and tag 19 for the single service.
 */
package app.ui.screens

import H2.J_2
import H2.q_2
import V.n_2
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import common.CommonComponents
import app.navigation6.ActionLambda
import services.ServiceScreens

// Destination content for the services list and a single service read from the route arguments.
class ServiceDetailBlock(
    val appBarLayout: Long,
    val balanceContainer: Long,
    val onCancel: (Any?) -> Unit,
    val actionLambda: J_2,
    val type: Int
) : (q_2, n_2, Int) -> Unit {

    override fun invoke(it: q_2, composer: n_2, p2: Int) {
        when (type) {
            0 -> {
                val onNavigate = ActionLambda(this.actionLambda, 4)
                ServiceScreens.ServicesScreen(
                    null,
                    appBarLayout,
                    balanceContainer,
                    onNavigate,
                    this.onCancel,
                    composer,
                    0,
                    1
                )
            }
            else -> {
                // If there are no arguments, or none stored under "serviceItem", serviceDto stays
                // null and nothing is drawn.
                val arguments = it.B
                val serviceDto = if (arguments != null) {
                    CommonComponents.getParcelableCompat(arguments, "serviceItem", ServiceIntoCategoryDto::class.java) as ServiceIntoCategoryDto?
                } else null

                if (serviceDto != null) {
                    val onNavigate = ActionLambda(this.actionLambda, 19)
                    // Shifts the `$stable` value six bits left, so 1 becomes 64; the result is
                    // passed right after the composer.
                    val componentIndex = ServiceIntoCategoryDto.`$stable` shl 6

                    // Receives both colors, the DTO, onCancel and the tag 19 action; the null
                    // argument and the trailing 8 are fixed.
                    com.bumptech.glide.c_2.Y(
                        appBarLayout,
                        balanceContainer,
                        serviceDto,
                        null,
                        this.onCancel,
                        onNavigate,
                        composer,
                        componentIndex,
                        8
                    )
                }
            }
        }
    }
}
