/*
 * Runs repository.c() when repository.d() returns true, otherwise repository.e().
 */
package app.home2

import M.d2_2

suspend fun RefreshIfNeededCoroutine(repository: d2_2) {
    if (repository.d()) {
        repository.c()
    } else {
        repository.e()
    }
}
