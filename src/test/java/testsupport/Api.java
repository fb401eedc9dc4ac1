/*
 * Tests call start() before building screens that reach the API, and idleUntil() where an answer
 * comes after some real time.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.common.ApiClient;

/** Starts the API stand-in for a test and waits for its answers on the main looper. */
public class Api {
    public static void start() {
        ApiClient.apiBase = ApiServer.start();
    }

    /** Runs the main looper until the condition holds, at most about 5 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // 250 passes with 20 ms sleeps is about 5 s; the result is false if the condition never
        // held.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
