package listeners

import android.content.Intent
import android.view.View
import com.zalnerix.wallet.activity.WalletActivity

/**
 * Written for the profile page, which names it (no file held it): its header's clicks, [kind] picking
 * which. 28: the header's wallet (shown to a premium member) opens the wallet, as the home shell's
 * wallet section does.
 */
class ActionListeners(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            28 -> view.context.startActivity(Intent(view.context, WalletActivity::class.java))
        }
    }
}
