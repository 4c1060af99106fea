/*
 * Returns the repository's category fetch result, typed as a Result with any payload.
 */
package app.booking3

import common.result.Result

suspend fun ServicesViewModel.fetchPendingTask(): Result<*> {
    return servicesRepository.getCategories()
}
