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

    /**
     * User agent the host resolver sends when resolving a link.
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";

    /**
     * Key of the host resolver that extracts streams: a setting, the system property dradaza.extractor.key (none by
     * default).
     */
    public static final String EXTRACTOR_KEY = System.getProperty("dradaza.extractor.key", "");

    /**
     * Header (the Referer) the stream being played asks for: set from its source when the source brings one, and
     * kept for the whole process. The player's stream requests and the external players get it.
     */
    public static String header;

    /**
     * User agent the stream being played asks for: set from its source when the source brings one, and
     * kept for the whole process. The player's stream requests and the external players get it.
     */
    public static String userAgent;

    private Constants() {
    }
}
