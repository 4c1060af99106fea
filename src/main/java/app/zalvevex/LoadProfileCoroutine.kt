/*
 * Returns getCMJTestData's result for the id read from loginPreferences.getIdSocio() on the owner.
 */
package app.zalvevex

class LoadProfileCoroutine(
    private val owner: StrengthTestViewModel
) {
    suspend operator fun invoke() =
        owner.healthTestRepository.getCMJTestData(owner.loginRepository.loginPreferences.getIdSocio())
}
