// Stand-in for the HTTP request library's response callbacks (outside code that can't be had
// here).
package net;

public class Response {

    /** Called on the main thread with the parsed body of a 2xx answer. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /**
     * Called on the main thread when the request fails: an IOException after the last retry, or
     * an Exception naming the HTTP status of a non-2xx answer.
     */
    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
