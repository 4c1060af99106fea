/*
 * Declares an empty interface with no methods, so it places no requirements on whatever uses it.
 */
package app.api;

public interface BaseApi {}
