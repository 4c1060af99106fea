package app.home2

import M.d2_2

/**
 * Only calls c().
 */
suspend fun StartCoroutine(repository: d2_2) {
    repository.c()
}
