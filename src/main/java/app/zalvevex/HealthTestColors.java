package app.zalvevex;

import app.customization.CustomAppConfig;

/**
 * The app's colours as the health test screens read them: the custom app's primary colour (its
 * resource default when the custom app has none), which also tints the progress indicators.
 */
public final class HealthTestColors {
    private final CustomAppConfig customAppConfig;

    public HealthTestColors(CustomAppConfig customAppConfig) {
        this.customAppConfig = customAppConfig;
    }

    public final int primaryColor() {
        return this.customAppConfig.primaryColorInt();
    }

    /** The custom app's button text colour serves as the secondary colour. */
    public final int secondaryColor() {
        return this.customAppConfig.buttonTextColorInt();
    }

    public final int getPrimaryColor() {
        return primaryColor();
    }

    public final int getSecondaryColor() {
        return secondaryColor();
    }

    /** The progress indicator's tint: the primary colour. */
    public final int build() {
        return primaryColor();
    }

    /** Progress indicators use the primary colour. */
    public final int getProgress() {
        return primaryColor();
    }
}
