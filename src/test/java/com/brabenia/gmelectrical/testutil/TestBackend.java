package com.brabenia.gmelectrical.testutil;

import com.brabenia.gmelectrical.backend.Backend;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the replacement backend (stubs/backend) once per test JVM on the port of the app's base
 * URL (8585, or -Dbackend.port). Robolectric may load this class in more than one sandbox; the
 * running instance is kept in the system properties so that a later sandbox stops it and starts its own.
 */
public final class TestBackend {
    private static final String KEY = "gmelectrical.testBackend";

    private TestBackend() {
    }

    /** The running backend (started if need be); its state stays as earlier tests left it. */
    public static synchronized Backend ensureStarted() {
        Object running = System.getProperties().get(KEY);
        if (running instanceof Backend b) return b;
        if (running != null) {
            try {
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Backend b = new Backend(Backend.defaultDataFile());
        try {
            b.start(Integer.getInteger("backend.port", Backend.DEFAULT_PORT));
        } catch (IOException e) {
            throw new UncheckedIOException("backend port busy (another test run or backend?)", e);
        }
        System.getProperties().put(KEY, b);
        return b;
    }

    /** The running backend with its state reloaded from the seed data (tokens and OTPs forgotten). */
    public static Backend fresh() {
        Backend b = ensureStarted();
        b.reset();
        return b;
    }
}
