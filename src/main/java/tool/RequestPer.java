/*
 * Callback carrying one boxed Boolean, which can also be null.
 */
package tool;

public interface RequestPer {
    void isPermission(Boolean isRequestPer);
}
