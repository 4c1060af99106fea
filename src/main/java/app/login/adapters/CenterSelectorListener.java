package app.login.adapters;

/**
 * Marker type for the centre adapter's listener; it declares no methods.
 */
public interface CenterSelectorListener {
}
