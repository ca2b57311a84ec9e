/*
 * Callback through which a request reports success, a message and its result.
 */
package receiver;

import androidx.annotation.Nullable;

/**
 * Answer of a request: result is null unless isSuccess; msg tells why it failed.
 */
public interface Receiver {

    void onResult(boolean isSuccess, String msg, @Nullable Object result);
}
