/*
 * ApiClient.answer routes each result to onSuccess or onError; onResult is never called by it.
 */
package app.common;

import java.util.ArrayList;

/** The outcome of ApiClient's own requests. */
public interface ApiCallback {
    void onSuccess(String response);

    void onError(String error);

    void onResult(ArrayList result);
}
