// Stand-in for the HTTP request library's queue (outside code that can't be had here): the
// collections the app fills by hand. Dispatcher threads started by toolbox.QueueFactory take from
// both queues; there is no cache, so both are fetched over the network.
package net;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private static final String TAG = "RequestQueue";

    /** Requests not yet finished; synchronize on it. */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request<?>> cacheQueue = new LinkedBlockingQueue<>();
    /** The threads that take from both queues; stop() ends them. */
    public final List<Thread> dispatchers = new ArrayList<>();

    /** Only logs the event. */
    public void sendRequestEvent(Request<?> request, int event) {
        Log.d(TAG, "event " + event + " for " + request.getUrl());
    }

    /** Interrupts the dispatchers; each ends once it waits for its next request. */
    public void stop() {
        for (Thread dispatcher : dispatchers) {
            dispatcher.interrupt();
        }
    }
}
