/*
 * Holds one of several kinds of resource state in shared fields whose meaning depends on the
 * constructor: a power or Wi-Fi system service, two SparseIntArray caches for paging, or a value
 * whose navigation argument type is resolved. The paging methods map an item index to a page and
 * slot, and they use the caches only while counted and held are set. The lock methods cast value
 * to a wake lock or Wi-Fi lock by kind, then acquire or release it based on the held and active
 * flags.
 */
package app.resource

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.os.PowerManager
import android.util.SparseIntArray
import java.io.Serializable
import navigation.EnumType
import androidx.navigation.NavArgument
import navigation.NavArgumentValue
import navigation.ParcelableArrayType
import navigation.ParcelableType
import navigation.SerializableArrayType
import navigation.SerializableType

class ResourceHolder {

    val kind: Int
    var held: Boolean = false
    var value: Any? = null
    var counted: Boolean = false
    var store: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Only kind 4 gets the Wi-Fi service; every other kind, including 3, gets the power
        // service.
        if (kind != 4) {
            store = context.applicationContext
                .getSystemService(Context.POWER_SERVICE) as PowerManager
        } else {
            store = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
    }

    constructor() {
        kind = 2
        store = SparseIntArray()
        value = SparseIntArray()
        held = false
        counted = false
    }

    fun toNavArgument(): NavArgument {
        // An explicitly set type wins; otherwise it is inferred from the value.
        val t = (store as NavArgumentValue?) ?: resolveType(value)
        val c = value
        return NavArgument(t, held, c, counted)
    }

    /**
     * Order matters here: null maps to a nullable string, and arrays are tested before single
     * Parcelable or Serializable values. Enum is tested before Serializable because every enum is
     * Serializable, and anything unmatched throws.
     */
    private fun resolveType(c: Any?): NavArgumentValue {
        return when {
            c is Int -> NavArgumentValue.INT
            c is IntArray -> NavArgumentValue.INT_ARRAY
            c is Long -> NavArgumentValue.LONG
            c is LongArray -> NavArgumentValue.LONG_ARRAY
            c is Float -> NavArgumentValue.FLOAT
            c is FloatArray -> NavArgumentValue.FLOAT_ARRAY
            c is Boolean -> NavArgumentValue.BOOLEAN
            c is BooleanArray -> NavArgumentValue.BOOLEAN_ARRAY
            c == null -> NavArgumentValue.NULLABLE_STRING
            c is String -> NavArgumentValue.NULLABLE_STRING
            c is Array<*> && c.isArrayOf<String>() -> NavArgumentValue.STRING_ARRAY
            c.javaClass.isArray &&
                    Parcelable::class.java.isAssignableFrom(c.javaClass.componentType) ->
                ParcelableArrayType(c.javaClass.componentType as Class<Parcelable>)
            c.javaClass.isArray &&
                    Serializable::class.java.isAssignableFrom(c.javaClass.componentType) ->
                SerializableArrayType(c.javaClass.componentType as Class<Serializable>)
            c is Parcelable -> ParcelableType(c.javaClass)
            c is Enum<*> -> EnumType(c.javaClass)
            c is Serializable -> SerializableType(c.javaClass)
            else -> throw IllegalArgumentException("Object of type ${c.javaClass.name} is not supported for navigation arguments.")
        }
    }

    fun pageFor(index: Int, total: Int): Int {
        if (!counted) return countPages(index, total)
        val ca = value as SparseIntArray
        // A result of -1 means the index is not cached yet; the computed page is then stored so
        // that later calls reuse it.
        var page = ca.get(index, -1)
        if (page == -1) {
            page = countPages(index, total)
            ca.put(index, page)
        }
        return page
    }

    fun slotIn(pageIndex: Int, size: Int): Int {
        if (!held) return pageIndex % size
        val sa = store as SparseIntArray
        var slot = sa.get(pageIndex, -1)
        if (slot == -1) {
            slot = pageIndex % size
            sa.put(pageIndex, slot)
        }
        return slot
    }

    fun countPages(index: Int, size: Int): Int {
        var page = 0
        var slot = 0
        var start = 0

        // The binary search leaves lo at the first cached key that is not below index, so lo - 1
        // is the largest cached key below it, and that key's page and slot seed the count.
        if (counted) {
            // Resume from the closest cached index below the requested one.
            val ca = value as SparseIntArray
            var lo = 0
            var hi = ca.size() - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                if (ca.keyAt(mid) < index) {
                    lo = mid + 1
                } else {
                    hi = mid - 1
                }
            }
            val anchor = lo - 1
            val start0 = if (anchor < 0 || anchor >= ca.size()) -1 else ca.keyAt(anchor)
            if (start0 != -1) {
                page = ca.get(start0)
                start = start0 + 1
                slot = this.slotIn(start0, size) + 1
                if (slot == size) {
                    page++
                    slot = 0
                }
            }
        }

        // Each step moves one slot forward and wraps to a new page when the slot reaches size;
        // e.g. with index 5, size 3 and no cache, the slots go 1, 2, 0, 1, 2 and the page ends at
        // 1.
        for (i in start until index) {
            slot++
            if (slot == size) {
                page++
                slot = 0
            } else if (slot > size) {
                page++
                slot = 1
            }
        }

        if (slot + 1 > size) {
            page++
        }

        return page
    }

    fun clearStore() {
        (store as SparseIntArray).clear()
    }

    /**
     * Clears held before releasing, so a later updateLock call releases the lock instead of
     * acquiring it until held is set again.
     */
    fun release() {
        held = false
        when (kind) {
            3 ->
                (value as PowerManager.WakeLock?)?.release()
            else ->
                (value as WifiManager.WifiLock?)?.release()
        }
    }

    /**
     * The lock is acquired only when both held and active are true; any other combination releases
     * it, and a null value does nothing.
     */
    fun updateLock(active: Boolean) {
        this.counted = active
        when (kind) {
            3 ->
                (value as PowerManager.WakeLock?)?.apply {
                    if (this@ResourceHolder.held && active) acquire() else release()
                }
            else ->
                (value as WifiManager.WifiLock?)?.apply {
                    if (this@ResourceHolder.held && active) acquire() else release()
                }
        }
    }
}
