/*
 * Callback pair: a body with an object on success, or a string on error.
 */
package operation.Helper;

public interface OkGoFinishAllListener {
    void onSuccess(String body, Object mObject);
    void onError(String string);
}
