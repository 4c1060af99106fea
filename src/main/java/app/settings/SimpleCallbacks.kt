/*
 * Supplies eight shared callback instances, indexes 0 to 7, whose invoke does no work beyond
 * casting its argument. ON_CHECKED is the one ActionBannerItem passes on.
 */
package app.settings

import banner.BannerAction

class SimpleCallbacks(private val index: Int) : (Any?) -> Any? {

    /**
     * Indexes 0, 2 and 3 throw if p1 is not a Boolean, BannerAction or String respectively, then
     * return Unit. Every other index returns null without reading p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                p1 as Boolean
                Unit
            }
            2 -> {
                p1 as BannerAction
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            else -> null
        }
    }

    companion object {
        @JvmField
        val ON_CHECKED = SimpleCallbacks(0)

        @JvmField
        val ON_TEXT_CHANGED = SimpleCallbacks(1)

        @JvmField
        val ON_NAVIGATE = SimpleCallbacks(2)

        @JvmField
        val ON_ERROR = SimpleCallbacks(3)

        @JvmField
        val ON_DISMISS = SimpleCallbacks(4)

        @JvmField
        val ON_RESET = SimpleCallbacks(5)

        @JvmField
        val ON_CONFIRM = SimpleCallbacks(6)

        @JvmField
        val ON_NONE = SimpleCallbacks(7)
    }
}
