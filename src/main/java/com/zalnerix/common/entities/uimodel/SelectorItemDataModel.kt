/*
 * A mutable selector list entry with an id, optional texts and a selected flag.
 */
package com.zalnerix.common.entities.uimodel

data class SelectorItemDataModel(
    var id: String,
    var title: String? = null,
    var subtitle: String? = null,
    var selected: Boolean = false
)
