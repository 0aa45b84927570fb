/*
 * Receives the raw body from OkGoHttp, or an error text.
 */
package operation.Helper;

public interface OkGoHttpListener {
    void onSuccess(String body);
    void onError(String string);
}
