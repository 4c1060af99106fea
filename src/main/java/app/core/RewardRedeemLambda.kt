/*
 * Packs the arguments of one of two composable calls into shared fields so the call can be passed
 * as a (n_2, Int) -> Unit. invoke runs renderContent, which casts the fields back by variant.
 * Variant 0 forwards to BindingAdapters.InputField and variant 1 to com.bumptech.glide.c_2.u0. The
 * primary constructor is private, so variant always matches what the public constructors stored.
 */
package app.core

import V.n_2
import V.t_2
import app.media.BindingAdapters
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import h0.s_2

class RewardRedeemLambda private constructor(
    val variant: Int,
    val flag1: Boolean,
    val flag2: Boolean,
    val count: Int,
    val subject: Any?,
    val start: Long,
    val end: Long,
    val onFirst: () -> Any?,
    val onSecond: () -> Any?,
    val extraJ: Any?,
    val extraK: Function<*>,
    val extraH: Int
) : (n_2, Int) -> Unit {

    /**
     * Sets variant 0: subject holds the s_2 modifier, extraJ the text and extraK the onChange
     * lambda; count feeds the changed argument and extraH the defaults argument.
     */
    constructor(
        modifier: s_2,
        flag1: Boolean,
        text: String,
        onChange: (Any?) -> Any?,
        start: Long,
        end: Long,
        onFirst: () -> Any?,
        onSecond: () -> Any?,
        flag2: Boolean,
        count: Int,
        extraH: Int
    ) : this(0, flag1, flag2, count, modifier, start, end, onFirst, onSecond, text, onChange, extraH)

    /**
     * Sets variant 1: subject holds the product, and extraJ and extraK hold the onA and onB
     * lambdas.
     */
    constructor(
        flag1: Boolean,
        flag2: Boolean,
        count: Int,
        product: RewardRedeemProduct,
        start: Long,
        end: Long,
        onFirst: () -> Any?,
        onSecond: () -> Any?,
        onA: () -> Any?,
        onB: () -> Any?,
        extraH: Int
    ) : this(1, flag1, flag2, count, product, start, end, onFirst, onSecond, onA, onB, extraH)

    fun renderContent(composer: n_2, flags: Int) {
        // Any variant other than 0 takes the else branch and casts subject to RewardRedeemProduct.
        when (variant) {
            0 -> {
                val modifier = subject as s_2
                val text = extraJ as String
                @Suppress("UNCHECKED_CAST") val onChange = extraK as (Any?) -> Any?
                val changed = t_2.o(count or 1)
                val onAction = onFirst
                val defaults = extraH
                BindingAdapters.InputField(
                    modifier,
                    flag1,
                    text,
                    onChange,
                    start,
                    end,
                    onAction,
                    onSecond,
                    flag2,
                    composer,
                    changed,
                    defaults
                )
            }

            else -> {
                val product = subject as RewardRedeemProduct
                @Suppress("UNCHECKED_CAST") val onA = extraJ as () -> Any?
                @Suppress("UNCHECKED_CAST") val onB = extraK as () -> Any?
                val changed = t_2.o(extraH or 1)
                val startValue = start
                val endValue = end
                com.bumptech.glide.c_2.u0(
                    flag1,
                    flag2,
                    count,
                    product,
                    startValue,
                    endValue,
                    onFirst,
                    onSecond,
                    onA,
                    onB,
                    composer,
                    changed
                )
            }
        }
    }

    override fun invoke(composer: n_2, flags: Int) {
        renderContent(composer, flags)
    }
}
