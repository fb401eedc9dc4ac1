/*
 * Robolectric calls afterTest after each test, and the wait there keys on which class loader
 * defined each live thread's class.
 */
package testsupport;

import com.zaltavex.tokindia.SimpleClasses.TicTic;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as the tests run it (robolectric.properties names it). After each test it waits for the
 * app's own worker threads (API calls, picture fetches) and runs what they post, so that no late
 * answer lands in the next test's set-up.
 */
public class TestApp extends TicTic implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Waits at most about 5 s; threads still alive after that are left running.
        if (busy()) Api.idleUntil(() -> !busy());
    }

    static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.lang.Thread comes from the bootstrap loader, so only Thread subclasses loaded
            // along with the test code count.
            if (thread.isAlive() && thread.getClass().getClassLoader() == TestApp.class.getClassLoader()) return true;
        }
        return false;
    }
}
