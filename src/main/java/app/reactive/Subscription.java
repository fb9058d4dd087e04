/*
 * A handle that lets a consumer request a number of further values or cancel.
 */
package app.reactive;

public interface Subscription {
    void cancel();

    void request(long count);
}
