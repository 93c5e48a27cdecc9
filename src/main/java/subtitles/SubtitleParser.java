package subtitles;

/**
 * The player's subtitle parser.
 */
public class SubtitleParser {
}
