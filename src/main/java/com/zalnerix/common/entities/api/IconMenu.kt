/*
 * Pairs two integers, id and icon, as an immutable value.
 */
package com.zalnerix.common.entities.api

data class IconMenu(val id: Int, val icon: Int)
