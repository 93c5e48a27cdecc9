package util;

/**
 * App-wide constants.
 */
public final class Constants {

    /**
     * Base URL of the app's REST API. A setting: the system property dradaza.server.url, which points at this
     * machine by default.
     */
    public static final String SERVER_URL = System.getProperty("dradaza.server.url", "http://localhost:8089/api/");

    private Constants() {
    }
}
