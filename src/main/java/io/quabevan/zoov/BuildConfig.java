package io.quabevan.zoov;

import io.quabevan.zoov.app.BuildType;

/**
 * Build constants (what the Android Gradle plugin would generate for this build).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "io.quabevan.zoov";
    public static final String VERSION_NAME = "1.19.2";
    public static final int VERSION_CODE = 273;
    public static final BuildType RELEASE_TYPE = BuildType.ALPHA;
    /** Backend used until an endpoint is set in {@link io.quabevan.zoov.utils.AppSettings.BaseUrl}. */
    public static final String BASE_URL = "https://api.invalid/";
    /** Publishable key of the billing service (its test mode). */
    public static final String STRIPE_PUBLISHABLE_KEY = "pk_test_zoov";

    private BuildConfig() {
    }
}
