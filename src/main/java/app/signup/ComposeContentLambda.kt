package app.signup

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked bits equal 2 when nothing changed, so an already-skipping composer skips this
        // group instead of recomposing.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            com.bumptech.glide.c_2.d0(null, composer, 0, 1)
        }
    }

    companion object {
        /**
         * Shared stateless instance with arity 2, matching the Composer and change-flags
         * parameters.
         */
        @JvmField
        val INSTANCE: ComposeContentLambda = ComposeContentLambda(2)
    }
}
