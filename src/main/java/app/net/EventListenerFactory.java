/*
 * Factory that hands the same EventListener to every OkHttp call, so one listener instance
 * receives the events of all of them.
 */
package app.net;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {
    public final EventListener listener;

    public EventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return this.listener;
    }
}
