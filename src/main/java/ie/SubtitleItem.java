package ie;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A subtitle entry: from the subtitle search (file name, file id, language, download URL, format,
 * status) or from a media's own subtitle list (language, link, type, zip).
 * Two entries are equal when file name, file id, language and download URL are equal.
 */
public class SubtitleItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("subtitle_id")
    private String subtitleId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("language")
    private String language;

    @SerializedName("download_url")
    private String downloadUrl;

    /** "srt", "vtt" or "ssa". */
    @SerializedName("format")
    private String format;

    /** "1" when the subtitle is usable. */
    @SerializedName("status")
    private String status;

    /** Format of a media's own subtitle: "vtt", "ass" or "srt". */
    @SerializedName("type")
    private String type;

    /** 1: the download is a zip holding an .srt. */
    @SerializedName("zip")
    private int zip;

    public SubtitleItem(String fileName, String fileId, String language, String downloadUrl) {
        this.fileName = fileName;
        this.fileId = fileId;
        this.language = language;
        this.downloadUrl = downloadUrl;
        // The format is the file name's extension ("srt" for "movie.en.srt").
        this.format = fileName == null ? null : fileName.substring(fileName.lastIndexOf('.') + 1);
    }

    public String getSubtitleId() {
        return subtitleId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getLanguage() {
        return language;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFormat() {
        return format;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getZip() {
        return zip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubtitleItem)) {
            return false;
        }
        SubtitleItem that = (SubtitleItem) o;
        return Objects.equals(fileName, that.fileName)
                && Objects.equals(fileId, that.fileId)
                && Objects.equals(language, that.language)
                && Objects.equals(downloadUrl, that.downloadUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileName, fileId, language, downloadUrl);
    }
}
