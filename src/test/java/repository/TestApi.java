package repository;

import android.provider.Settings;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.robolectric.RuntimeEnvironment;

import stubs.ApiServer;

/**
 * Starts the server replacement once for the test run and points the app's API setting at it; gives the
 * device its id; runs the architecture components' background work on the calling thread.
 */
public final class TestApi {

    private static ApiServer server;

    private TestApi() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("dradaza.server.url", server.baseUrl());
        }
        // A device always has an id; the resume lookups compare it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-of-the-test");
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        return server;
    }
}
