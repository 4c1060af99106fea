package messages

import android.content.Context
import android.content.Intent
import com.zalnerix.notifications.activity.NotificationHistoryActivity

/**
 * Written for SettingsClickListener (the hub's messages row): the first commit names it and holds no
 * file for it. The member's messages are the notification history.
 */
object MessageComposables {
    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent(context, NotificationHistoryActivity::class.java))
    }
}
