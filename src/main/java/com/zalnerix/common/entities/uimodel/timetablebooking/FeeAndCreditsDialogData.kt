/*
 * Bundles a dialog's title, optional message and integer error code with optional fee and credits
 * action strings and a listener.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import app.dialog.DialogListener

data class FeeAndCreditsDialogData(
  var title: String,
  var message: String?,
  var errorCode: Int,
  var actionFee: String? = null,
  var actionCredits: String? = null,
  var listener: DialogListener? = null
)
