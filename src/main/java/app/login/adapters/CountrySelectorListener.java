/*
 * Declares no methods; CountryCodeAdapter keeps its fragment through this type.
 */
package app.login.adapters;

public interface CountrySelectorListener {
}
