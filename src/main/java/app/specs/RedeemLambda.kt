/*
 * Packs two unrelated zero-argument actions into one function object, picked by kind. Kind 0 calls
 * a product-selection callback with a product and its index; any other kind builds an array of
 * object descriptors from an enum descriptor. The secondary constructors decide what goes into
 * target, descriptor and count, so the casts in invoke match.
 */
package app.specs

import app.actions.ActionDispatcher
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import descriptors.Descriptor
import descriptors.DescriptorBuilders
import descriptors.StructureKinds
import generated.GeneratedDescriptor

class RedeemLambda private constructor(
    val kind: Int,
    val count: Int,
    val target: Any,
    val descriptor: Any,
) : () -> Any {
    constructor(count: Int, serialName: String, enumDescriptor: GeneratedDescriptor) :
        this(1, count, serialName, enumDescriptor)

    constructor(onSelect: (RewardRedeemProduct, Int) -> Unit, product: RewardRedeemProduct, index: Int) :
        this(0, index, onSelect, product)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as (RewardRedeemProduct, Int) -> Unit).invoke(descriptor as RewardRedeemProduct, count)
                Unit
            }
            else ->
                // One object descriptor per enum entry, named "<serialName>.<entry>".
                Array(count) { index ->
                    ActionDispatcher.buildDescriptor(
                        "${target as String}.${(descriptor as GeneratedDescriptor).elementNames[index]}",
                        StructureKinds.objectKind,
                        emptyArray<Descriptor>(),
                        DescriptorBuilders.empty,
                    )
                }
        }
}
