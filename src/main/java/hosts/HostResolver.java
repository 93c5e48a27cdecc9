package hosts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves a link on a supported host to the playable links behind it, one per quality. A link
 * that is itself a video or an HLS playlist resolves to itself; a page resolves to the .mp4 and
 * .m3u8 links found in it. The answer comes on the main thread through the callback.
 */
public class HostResolver {

    /**
     * Receives the result of {@link #resolve(String)}.
     */
    public interface Callback {

        /**
         * @param links    the resolved links, never empty
         * @param multiple true when there is more than one link, so the user picks a quality
         */
        void onResolved(ArrayList<QualityLink> links, boolean multiple);

        void onError();
    }

    private static final Pattern MEDIA_LINK =
            Pattern.compile("https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8)[^\"'\\s<>]*");

    private static final Pattern QUALITY = Pattern.compile("(\\d{3,4}p)");

    private final Context context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String resolverKey;

    private String server;

    private String userAgent;

    private int mode;

    private Callback callback;

    public HostResolver(Context context) {
        this.context = context;
    }

    public void setResolverKey(String resolverKey) {
        this.resolverKey = resolverKey;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts resolving link on a background thread; the callback set before gets the answer.
     */
    public void resolve(String link) {
        final Callback target = callback;
        new Thread(() -> {
            ArrayList<QualityLink> links = find(link);
            mainHandler.post(() -> {
                if (links.isEmpty()) {
                    target.onError();
                } else {
                    target.onResolved(links, links.size() > 1);
                }
            });
        }).start();
    }

    private ArrayList<QualityLink> find(String link) {
        ArrayList<QualityLink> links = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            String type = String.valueOf(connection.getContentType()).toLowerCase();
            if (type.startsWith("video/") || type.contains("mpegurl")) {
                connection.disconnect();
                links.add(new QualityLink(quality(link, 0), link));
                return links;
            }
            Matcher matcher = MEDIA_LINK.matcher(read(connection.getInputStream()));
            while (matcher.find()) {
                String url = matcher.group();
                boolean known = false;
                for (QualityLink found : links) {
                    known |= found.getUrl().equals(url);
                }
                if (!known) {
                    links.add(new QualityLink(quality(url, links.size()), url));
                }
            }
            connection.disconnect();
        } catch (IOException | RuntimeException e) {
            links.clear();
        }
        return links;
    }

    /**
     * The quality named in the url ("720p"), else "Source " and its 1-based place.
     */
    private static String quality(String url, int index) {
        Matcher matcher = QUALITY.matcher(url);
        return matcher.find() ? matcher.group(1) : "Source " + (index + 1);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
