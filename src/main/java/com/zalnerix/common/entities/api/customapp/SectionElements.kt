/*
 * Holds one section element as an immutable value; no field has a default, so every argument must
 * be passed, nullable ones included.
 */
package com.zalnerix.common.entities.api.customapp

data class SectionElements(
    val elementType: Int,
    val id: String,
    val image: Image?,
    val isActive: Boolean,
    val order: Int,
    val subTitle: String?,
    val text: String?,
    val title: String?,
    val type: Int,
    val color: String?,
)
