/*
 * An ad record that requires id, section and type, while ctaText, photo and url may be null.
 */
package com.zalnerix.common.entities.api.ads

import com.zalnerix.common.entities.api.Image

data class AdsData(
    val ctaText: String? = null,
    val id: String,
    val photo: Image? = null,
    val section: Int,
    val type: Int,
    val url: String? = null
)
