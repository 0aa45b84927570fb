/*
 * Success-only callback; MyOrderAction casts the object argument to PubStatusBean.
 */
package operation.Helper;

/**
 * 接口处理类接口
 */

public interface OkGoFinishListener {
    void onSuccess(String body, Object mObject);
}
