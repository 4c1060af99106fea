/*
 * Groups an image, an optional title and a list of videos.
 */
package com.zalnerix.common.entities.api

data class Category(
    val image: Image,
    val title: String?,
    val videos: ArrayList<Video>
)
