package callbacks

import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/**
 * A screen's deferred callback; kind 13 is the register-serie details screen's exit (the same
 * path as back: ask first when something would be lost).
 */
class FragmentCallback(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    override fun run() {
        if (kind == 13) {
            (target as RegisterActivityLogsInCalendarDetailsFragment).onOpen()
        }
    }
}
