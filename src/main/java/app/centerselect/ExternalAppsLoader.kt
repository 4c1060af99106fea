/*
 * Refreshes the center's sections, then appends one secondary card for each external app stored in
 * settings, and finally marks external apps as loaded and asks the view model to redraw. The
 * sections reload runs on the IO dispatcher and finishes before the current center's sections are
 * read.
 */
package app.centerselect

import com.google.gson.Gson
import com.zalnerix.common.entities.api.ListExternalApps
import com.zalnerix.common.entities.api.customapp.Image
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carga las apps externas configuradas por el centro
 */
internal class ExternalAppsLoader(
    private val viewModel: CenterSelectionViewModel
) {

    suspend fun load() {
        viewModel.sectionsUpdated = withContext(Dispatchers.IO) {
            SectionsLoader(viewModel).load()
        }
        val sections = viewModel.currentCenter().sections.toMutableList()
        // The view model keeps this same mutable list, so the cards added below also appear in
        // centerSections.
        viewModel.centerSections = sections
        // Gson yields null for a null or empty settings string, so the result is nullable and
        // no external apps are added then.
        val apiExternalApps: ListExternalApps? = Gson().fromJson(
            viewModel.settingsRepository.settingsPreferences.let { it.prefs.getString(it.autoLoginSettingsKey, "") },
            ListExternalApps::class.java
        )
        // Each card takes the current list size as its order: with three sections, the first app
        // gets 3 and the next gets 4.
        apiExternalApps?.forEach { settings ->
            sections.add(
                CenterTabSection(
                    sectionId = "",
                    isActive = true,
                    order = sections.size,
                    cardType = CenterSelectionCardType.SECUNDARY,
                    sectionType = CenterTabCustomizationType.EXTERNAL_APP,
                    cardTitle = settings.btnText,
                    image = Image(null, settings.urlImage),
                    imageSecundary = Image(null, settings.urlImage),
                    targetUrl = settings.endPoint,
                )
            )
        }
        viewModel.externalAppsLoaded.set(true)
        viewModel.updateUi()
    }
}
