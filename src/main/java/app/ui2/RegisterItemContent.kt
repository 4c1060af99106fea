/*
 * One class serves three content lambdas chosen by kind: kinds 0 and 1 draw a toolbar through
 * U_2.b0 with the two callbacks, and any other kind reads a RegisterData from an entry's Bundle
 * and passes its fields to s1.m_2.e. invoke casts its untyped arguments to the types each branch
 * expects, so a caller passing other types gets a ClassCastException.
 */
package app.ui2

import android.os.Bundle
import androidx.compose.foundation.lazy.a_2
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import ui.ToolbarModel
import p7.U_2
import register.RegisterData
import V.n_2
import V.r_2

class RegisterItemContent(
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Draws nothing when the flags masked by 81 equal 16 and A() is true; otherwise builds a
     * ToolbarModel whose click and dismiss actions are the constructor callbacks.
     */
    fun renderItem(a: a_2, n2: n_2, i2: Int) {
        if ((i2 and 81) == 16 && (n2 as r_2).A()) {
            n2.P()
            return
        }
        val onDismissLocal = onDismiss
        val onClickLocal = onClick
        U_2.b0(
            ToolbarModel(
                2131230983,
                2131231031,
                onClickAction = onClickLocal,
                onDismissAction = onDismissLocal
            ),
            n2,
            0
        )
    }

    override fun invoke(target: Any?, composer: Any?, flags: Any?) {
        when (kind) {
            // flags arrives as a boxed Number and is unboxed with toInt before the flag test.
            0 -> renderItem(target as a_2, composer as n_2, (flags as Number).toInt())
            1 -> renderItem(target as a_2, composer as n_2, (flags as Number).toInt())
            else -> {
                val entry = target as H2.q_2
                val entryComposer = composer as n_2
                val bundle: Bundle? = entry.B
                // With no Bundle on the entry, registerData is null and text, centerInfo and
                // extraText are all passed as null.
                val registerData = if (bundle != null) {
                    bb.s_2.A1(bundle, "dataToRegister", RegisterData::class.java) as RegisterData?
                } else {
                    null
                }
                // The eighth argument carries CenterRegisterInfo.$stable shifted left three bits;
                // e.g. a value of 1 becomes 8.
                s1.m_2.e(
                    registerData?.text,
                    registerData?.centerInfo,
                    registerData?.extraText,
                    onClick,
                    onDismiss,
                    null,
                    entryComposer,
                    CenterRegisterInfo.`$stable` shl 3,
                    32
                )
            }
        }
    }
}
