/*
 * Fetches the icebreaker from the repository, returning its result unchanged.
 */
package icebreaker.profile

suspend fun ConfigLaterViewModel.loadIcebreaker() =
    icebreakerRepository.getIcebreaker()
