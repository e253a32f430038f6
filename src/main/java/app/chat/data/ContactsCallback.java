/*
 * Receives a result list, or a signal that nothing was found.
 */
package app.chat.data;

import java.util.ArrayList;

public interface ContactsCallback {
    void onNoResult();

    void onResult(ArrayList result);
}
