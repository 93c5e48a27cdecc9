package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.ApiServer;

/**
 * The README's start command: starts the server replacement and runs the app under Robolectric, its host
 * (see {@link StartScreens}). Argument: the server's port (default 8089, the app's default server URL).
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        ApiServer server = ApiServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.setProperty("dradaza.server.url", server.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("Server replacement at " + server.baseUrl());
        Result result = JUnitCore.runClasses(StartScreens.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
