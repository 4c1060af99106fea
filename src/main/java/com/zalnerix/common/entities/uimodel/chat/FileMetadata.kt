/*
 * Describes a file by its Uri; name and type start null and size starts at 0.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.net.Uri

data class FileMetadata(
    val uri: Uri,
    var name: String? = null,
    var type: String? = null,
    var size: Long = 0
)
