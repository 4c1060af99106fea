/*
 * Models an objective record with ids, labels, a Borg scale value and optional picture URLs, and
 * derives one photo URL from them.
 */
package com.zalnerix.common.entities.api.obsalin

data class Objective(
    val backgroundPictureUrl: String? = null,
    val description: String,
    val descriptionTag: String,
    val idCenter: Int,
    val idFamily: Int,
    val idLanguage: Int,
    val idObjective: Int,
    val idPrimaryObjective: Int,
    val idScaleBorg: Int,
    val isEditable: Boolean,
    val objective: String,
    val pictureName: String,
    val pictureUrl: String? = null,
    val scaleBorg: String,
    val tag: String
) {
    // Prefers the background picture, falling back to the picture URL
    val urlPhoto
        get() = if (backgroundPictureUrl == null) pictureUrl else backgroundPictureUrl
}
