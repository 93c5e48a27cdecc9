package repository;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import stubs.ApiServer;

/**
 * Starts the server replacement once for the test run and points the app's API setting at it; runs the
 * architecture components' background work on the calling thread.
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
