package app.locale

import java.util.Locale

/**
 * The locale for a language code saved in the settings ("es", "en", "pt-BR"...); an empty or
 * unknown code gives a locale with that language only.
 */
fun String.localeFromCode(): Locale = Locale.forLanguageTag(replace('_', '-'))
