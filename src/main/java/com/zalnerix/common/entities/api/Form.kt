/*
 * Holds the form id, idStaff, translations and blocks, with optional name and completedOn strings.
 */
package com.zalnerix.common.entities.api

data class Form (
    var id: Int,
    var idStaff: Int,
    var translations: ArrayList<Translation>,
    var name: String? = null,
    var blocks: ArrayList<Block>,
    val completedOn: String? = null
)
