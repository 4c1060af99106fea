package app.settings.language

/**
 * Owner of the language list: LanguageAdapter hands it the row the member tapped, and the click
 * handler stores the choice on it (LanguageViewModel).
 */
interface LanguageChangeListener
