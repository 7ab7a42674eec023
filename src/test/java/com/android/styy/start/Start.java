/*
 * The start command. Robolectric is this app's host here: main starts the stand-in server, points
 * the app's host setting at it and runs Session, which opens LaunchActivity from the launcher intent
 * and then takes one step a line from standard input (see Session).
 */
package com.android.styy.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import server.StubServer;

public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        StubServer server = StubServer.start(Integer.getInteger("styy.port", 8080));
        System.setProperty("styy.host", server.baseUrl());
        System.out.println("stand-in server on " + server.baseUrl());
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(f -> System.out.println("host stopped: " + f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
