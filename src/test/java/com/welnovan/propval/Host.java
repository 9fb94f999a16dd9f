package com.welnovan.propval;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import propvalstub.StubServer;

/**
 * Test glue: the stub server in this JVM, the name lookup the app's connection check makes
 * (jdk.net.hosts.file, set by surefire) and waiting for Retrofit answers on the main looper.
 */
public final class Host {
    private static StubServer server;

    private Host() {
    }

    /** A fresh stub server with the starting data, the app pointed at it, and online. */
    public static StubServer server() {
        if (server != null) {
            server.stop();
        }
        try {
            server = StubServer.start(0, new File("stubs/server/data.json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("propval.api", server.baseUrl());
        online(true);
        return server;
    }

    /** Online maps the name the app looks up to this machine; offline leaves it unknown. */
    public static void online(boolean online) {
        String hosts = "127.0.0.1 localhost" + (online ? " www.stackoverflow.com" : "") + "\n";
        try {
            Files.write(new File(System.getProperty("jdk.net.hosts.file")).toPath(),
                    hosts.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (server answers arrive later), at most 10 s. */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not reached in time");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
