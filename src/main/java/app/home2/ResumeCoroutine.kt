package app.home2

import M.d2_2

/**
 * Only calls e().
 */
suspend fun ResumeCoroutine(repository: d2_2) {
    repository.e()
}
