package subtitles;

/**
 * The player's subtitle loader.
 */
public class SubtitleLoader {
}
