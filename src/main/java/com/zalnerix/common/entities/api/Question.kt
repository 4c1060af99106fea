/*
 * Mutable question record linking a block position, type, translations and options; idQuestion
 * defaults to 0, title to null.
 */
package com.zalnerix.common.entities.api

data class Question(
    var id: Int,
    var idQuestion: Int = 0,
    var idBlock: Int,
    var order: Int,
    var type: Int,
    var title: String? = null,
    var translations: ArrayList<Translation>,
    var options: ArrayList<Option>
)
