/*
 * Calls fetch on the assign-favourite-activities repository with the given id.
 */
package app.booking

internal suspend fun loadStatus(viewModel: BookingViewModel, id: Int) =
    viewModel.assignFavoriteActivitiesRepository.fetch(id)
