package app.centerselect

/**
 * Carga las secciones personalizadas del centro
 */
internal class SectionsLoader(
    private val viewModel: CenterSelectionViewModel
) {

    /**
     * Returns the result of viewModel.loadSections(), which ExternalAppsLoader stores as
     * sectionsUpdated.
     */
    suspend fun load(): Boolean {
        return viewModel.loadSections()
    }
}
