/*
 * Deletes the favourite activity with the given id through its repository.
 */
package app.booking

internal suspend fun deleteFavorite(viewModel: BookingViewModel, id: Int) =
    viewModel.deleteFavoriteActivitiesRepository.deleteFavoriteActivity(id)
