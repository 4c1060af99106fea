package com.zalnerix.common.entities.uimodel.customapp

/**
 * One tab of the QR menu; texts are never null (missing ones arrive as empty strings) and an
 * order of -1 means none was given.
 */
data class QRCustomTabMenu(
    val id: String,
    val type: QrMenuCustomizationType,
    val name: String,
    val title: String,
    val description: String,
    val order: Int
)
