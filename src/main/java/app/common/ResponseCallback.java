/*
 * ApiClient.callApi calls onResponse on the main thread with the body text or a synthetic
 * code-"201" error.
 */
package app.common;

/** The answer of an API call, as text. */
public interface ResponseCallback {
    void onResponse(String response);
}
