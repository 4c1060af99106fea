/*
 * Wraps a single observation string, with data-class equality and copy based on it.
 */
package com.zalnerix.common.entities.api.training.calendar

data class ObservationsData (val observation: String)
