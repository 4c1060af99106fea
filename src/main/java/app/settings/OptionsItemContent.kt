/*
 * Builds a two-option FilterSelector whose selected position lives in the selected state. Index 0
 * and every other value produce identical options and differ only in the composer key and the
 * number passed to A.a_2.d. The options are two bh.j_2 pairs, each a heading text and true, listed
 * through O5.a_2.B0. delay goes straight to the selector. The change callback is read from a
 * composer slot and is built only when that slot holds V.m_2.z.
 */
package app.settings

import V.l0_2
import components.CommonComponents

class OptionsItemContent(private val delay: Long, private val selected: l0_2, private val index: Int) :
    Function3<androidx.compose.foundation.lazy.a_2, V.n_2, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: V.n_2, p3: Int) {
        renderItem(p1, p2, p3)
    }

    fun renderItem(p1: androidx.compose.foundation.lazy.a_2, p2: V.n_2, p3: Int) {
        val empty = V.m_2.z
        when (index) {
            0 -> {
                // If p3 & 81 is 16 and A() is true, only P() runs and no selector is built; p3 =
                // 16 takes this path, p3 = 0 does not.
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val options = O5.a_2
                        .B0(
                            arrayOf(
                                bh.j_2(
                                    com.bumptech.glide.d_2.o0(2131952797, p2),
                                    true
                                ),
                                bh.j_2(
                                    com.bumptech.glide.d_2.o0(2131952736, p2),
                                    true
                                )
                            )
                        )
                    // selected may hold any Number, and toInt truncates it, so an Int 1, a Long 1
                    // or a Double 1.9 all select position 1. A non-Number value throws.
                    val selectedIndex = (selected.getValue() as Number).toInt()
                    val composer = p2 as V.r_2
                    // Apart from 20 versus 21 below, this key is the only difference between the
                    // two branches: -810887840 here and -993368643 in the other.
                    composer.V(-810887840)
                    val remembered = composer.K()
                    // Reuses the remembered callback unless the slot is still empty
                    val onSelect = (if (remembered === empty) A.a_2.d(selected, 20, composer) else remembered) as oh.c_2
                    composer.r(false)
                    CommonComponents
                        .FilterSelector(
                            null,
                            options,
                            selectedIndex,
                            delay,
                            onSelect,
                            composer,
                            24576,
                            1
                        )
                }
            }
            else -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val options = O5.a_2
                        .B0(
                            arrayOf(
                                bh.j_2(
                                    com.bumptech.glide.d_2.o0(2131952797, p2),
                                    true
                                ),
                                bh.j_2(
                                    com.bumptech.glide.d_2.o0(2131952736, p2),
                                    true
                                )
                            )
                        )
                    val selectedIndex = (selected.getValue() as Number).toInt()
                    val composer = p2 as V.r_2
                    composer.V(-993368643)
                    val remembered = composer.K()
                    // Reuses the remembered callback unless the slot is still empty
                    val onSelect = (if (remembered === empty) A.a_2.d(selected, 21, composer) else remembered) as oh.c_2
                    composer.r(false)
                    CommonComponents
                        .FilterSelector(
                            null,
                            options,
                            selectedIndex,
                            delay,
                            onSelect,
                            composer,
                            24576,
                            1
                        )
                }
            }
        }
    }
}
