/*
 * Carries dialog texts, one button label and an action listener as one Serializable value.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.dialog.DialogActions
import java.io.Serializable

/**
 * Every field is mutable and defaults to null.
 */
data class InfoDataModel(
    var title: String? = null,
    var subtitle: String? = null,
    var message: String? = null,
    var textButton: String? = null,
    var listener: DialogActions? = null
) : Serializable
