/*
 * Returns the repository's icebreaker check result directly, with no dispatcher switch.
 */
package icebreaker.profile

suspend fun PreConfigViewModel.fetchProfile() = icebreakerRepository.checkIcebreaker()
