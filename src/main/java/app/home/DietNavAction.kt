package app.home

/**
 * Where the home screen goes from the diet card: today's diet, diet generation, the list of diets
 * (in the app or in a web view), the diet contact section, or nowhere.
 */
enum class DietNavAction {
    DIET,
    GENERATE_DIET,
    GO_TO_ALL_DIETS_LIST_APP,
    GO_TO_ALL_DIETS_LIST_WEBVIEW,
    GO_TO_DIET,
    NOTHING
}
