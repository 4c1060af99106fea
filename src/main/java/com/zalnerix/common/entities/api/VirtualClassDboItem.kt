package com.zalnerix.common.entities.api

import java.util.ArrayList

/**
 * Holds a mutable java.util.ArrayList rather than a read-only List.
 */
data class VirtualClassDboItem(
    val categories: ArrayList<Category>
)
