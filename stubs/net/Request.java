// Stand-in for the HTTP request library's request (outside code that can't be had here): a GET of
// a URL, with the fields the app sets when it enqueues by hand.
package net;

import android.util.Log;

public abstract class Request<T> {

    private static final String TAG = "Request";

    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;
    /** Read by the dispatcher when it starts the fetch. */
    public DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1);

    private final String url;
    private final Response.ErrorListener errorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public void addMarker(String marker) {
        Log.d(TAG, marker + " " + url);
    }

    /** Turns the UTF-8 body of a 2xx answer into the response type (on the dispatcher thread). */
    public abstract T parseResponse(String body);

    /** Hands the parsed response to the listener (on the main thread). */
    public abstract void deliverResponse(T response);

    /** Hands the failure to the error listener, if any (on the main thread). */
    public void deliverError(Exception error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
