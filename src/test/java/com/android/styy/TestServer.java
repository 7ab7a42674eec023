/*
 * The stand-in server that the tests talk to. The Retrofit interfaces read their hosts once per
 * test JVM, so the server keeps one port; each test class gets it freshly seeded, so no class
 * depends on what another one stored. get() starts it and points the app's host setting at it:
 * call it in @BeforeClass, before Robolectric creates LaunchApp.
 */
package com.android.styy;

import server.StubServer;

public final class TestServer {
    private static StubServer server;
    private static String testClass;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        String caller = StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
                .filter(name -> name.endsWith("Test")).findFirst().orElse(""));
        if (server == null || !caller.equals(testClass)) {
            int port = server == null ? 0 : server.port();
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(port);
            testClass = caller;
            System.setProperty("styy.host", server.baseUrl());
        }
        return server;
    }
}
