package com.dradaza.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Downloads a subtitle file (execute(url)) to a fixed path off the main thread, then hands the written
 * file to the listener on the main thread. A failed download writes nothing and calls no listener.
 */
@SuppressWarnings("deprecation")
public class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /**
     * Receives the downloaded file; unpacking it may throw.
     */
    public interface Listener {
        void onDownloaded(File file) throws IOException;
    }

    private final String path;
    private final Listener listener;

    public SubtitleDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            listener.onDownloaded(file);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
