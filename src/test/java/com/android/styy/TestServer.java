/*
 * The stand-in server that the tests talk to: one per test JVM, because the Retrofit interfaces read
 * their hosts once. get() starts it on a free port and points the app's host setting at it; call it
 * in @BeforeClass, before Robolectric creates LaunchApp.
 */
package com.android.styy;

import server.StubServer;

public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("styy.host", server.baseUrl());
        }
        return server;
    }
}
