/*
 * Shows one of two fixed information dialogs through ResultKt.InfoDialog, chosen by variant. Each
 * branch reads a title, an intro text and three label and description pairs through d_2.o0 with
 * the current composer. It then gathers the pairs with a_2.B0 and hands everything to the dialog.
 * FIRST_VARIANT and SECOND_VARIANT are shared instances for 0 and 1, so callers need not build new
 * objects.
 */
package app.ui.compose3

import O5.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.bumptech.glide.d_2
import kotlin.ResultKt
import kotlin.jvm.internal.Lambda

/**
 * This class represents a lambda for showing an information dialog.
 *
 * @property variant An integer representing the variant of the dialog.
 */
class DialogContentLambda(
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val FIRST_VARIANT = DialogContentLambda(0)

        @JvmField
        val SECOND_VARIANT = DialogContentLambda(1)
    }

    /**
     * Any variant other than 0 takes the second branch, so a value of 5 shows the same dialog as
     * 1.
     */
    fun showDialog(nullableComposer: Composer, changedParam1: Int) {
        when (variant) {
            0 -> {
                // The dialog is built unless changedParam1 and 11 equals 2 and A() also returns
                // true. For example, 2 gives 2 and can skip, while 3 gives 3 and 10 gives 10, and
                // both always build. When skipped, P() is called instead and nothing is read.
                if ((changedParam1 and 11) != 2 || !(nullableComposer as ComposerImpl).A()) {
                    val title = d_2.o0(R.string.performing_a_test, nullableComposer)
                    val text = d_2.o0(R.string.ranges_of_values, nullableComposer)
                    // The pairs keep this order, with the label first and its explanation second,
                    // so the dialog lists them as written here.
                    val dataList = a_2.B0(
                        Pair(
                            d_2.o0(R.string.fantastic, nullableComposer),
                            d_2.o0(R.string.result_is_excellent, nullableComposer),
                        ),
                        Pair(
                            d_2.o0(R.string.good, nullableComposer),
                            d_2.o0(R.string.good_data, nullableComposer),
                        ),
                        Pair(
                            d_2.o0(R.string.reducible, nullableComposer),
                            d_2.o0(R.string.values, nullableComposer),
                        ),
                    )
                    // modifier is null and the flags are the fixed values 0 and 1, so
                    // changedParam1 is not forwarded to the dialog.
                    ResultKt.InfoDialog(
                        modifier = null,
                        title = title,
                        text = text,
                        dataList = dataList,
                        nullableComposer = nullableComposer,
                        changed = 0,
                        changed1 = 1,
                    )
                } else {
                    (nullableComposer as ComposerImpl).P()
                }
            }

            else -> {
                // Uses the same build-or-skip test as variant 0.
                if ((changedParam1 and 11) != 2 || !(nullableComposer as ComposerImpl).A()) {
                    val title = d_2.o0(R.string.performing_a_test, nullableComposer)
                    // The title resource is shared with variant 0. Only the intro text and the
                    // three pairs differ.
                    val text = d_2.o0(R.string.these_are_the_most_common_errors_in_oblique_crunches, nullableComposer)
                    val dataList = a_2.B0(
                        Pair(
                            d_2.o0(R.string.did_not_stand_in_the_initial_position, nullableComposer),
                            d_2.o0(R.string.confirm_that_the_initial_position_is_completely_transversal_to_the_machine_beech_on_each_side, nullableComposer),
                        ),
                        Pair(
                            d_2.o0(R.string.flexing_the_spinal_column, nullableComposer),
                            d_2.o0(R.string.tell_the_person_to_keep_the_back_straight_without_bending_too_much_the_elbows_while_trying_to_crunch_as_much_as_possible, nullableComposer),
                        ),
                        Pair(
                            d_2.o0(R.string.they_have_not_stood_on_the_pedal, nullableComposer),
                            d_2.o0(R.string.tell_the_person_to_place_their_feet_on_the_pedal, nullableComposer),
                        ),
                    )
                    ResultKt.InfoDialog(
                        modifier = null,
                        title = title,
                        text = text,
                        dataList = dataList,
                        nullableComposer = nullableComposer,
                        changed = 0,
                        changed1 = 1,
                    )
                } else {
                    (nullableComposer as ComposerImpl).P()
                }
            }
        }
    }

    /**
     * Only delegates to showDialog, which holds all the branching.
     */
    override operator fun invoke(nullableComposer: Composer, changedParam1: Int) {
        showDialog(nullableComposer, changedParam1)
    }
}
