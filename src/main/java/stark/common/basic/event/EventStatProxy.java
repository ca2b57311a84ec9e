/*
 * Gives callers one shared object with two banner calls whose bodies are empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the ad and event-statistics service: every call does nothing.
 */
public class EventStatProxy {

    /**
     * Made when the class loads, so getInstance always returns this same object and needs no lock.
     */
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would place the service's banner in the container; the stand-in shows nothing. */
    public void statEvent1(Activity activity, View container) {
    }

    /** Would place the service's second banner in the container; the stand-in shows nothing. */
    public void statEvent5(Activity activity, View container) {
    }
}
