/*
 * Lets a ChatViewModel load chat auth by delegating to its repository.
 */
package app.video

suspend fun ChatViewModel.loadChatAuth() = chatAuthRepository.loadChatAuth()
