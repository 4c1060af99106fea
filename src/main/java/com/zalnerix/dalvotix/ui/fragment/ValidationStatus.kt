// Stands for ValidationStatus, which no file held: the validation state of an on-demand class.
package com.zalnerix.dalvotix.ui.fragment

/** A class's validation as the backend keeps it, and whether it came from a notification's screen. */
data class ValidationStatus(val isValidated: Boolean, val fromNotification: Boolean)
