// Stand-in for the HTTP request library's queue factory (outside code that can't be had here):
// makes a queue and starts one daemon dispatcher thread per queue that fetches each request with
// HttpURLConnection and answers on the main thread.
package toolbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

import net.DefaultRetryPolicy;
import net.Request;
import net.RequestQueue;

public class QueueFactory {

    /**
     * The context is never used. No disk cache is made, and each queue gets one dispatcher thread,
     * whereas Volley makes a disk cache in the app's cache directory and runs four network
     * dispatchers beside one cache dispatcher.
     */
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue();
        startDispatcher(queue, queue.networkQueue, "network");
        startDispatcher(queue, queue.cacheQueue, "cache");
        return queue;
    }

    private static void startDispatcher(final RequestQueue queue,
            final BlockingQueue<Request<?>> source, String name) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Request<?> request;
                    try {
                        request = source.take();
                    } catch (InterruptedException e) {
                        return;
                    }
                    fetch(queue, request, mainHandler);
                }
            }
        }, "RequestQueue-" + name);
        thread.setDaemon(true);
        queue.dispatchers.add(thread);
        thread.start();
    }

    /**
     * GETs the request's URL, retrying on IOException as its policy allows, then posts the answer
     * to the main thread, where the request afterwards leaves currentRequests.
     */
    private static <T> void fetch(final RequestQueue queue, final Request<T> request,
            Handler mainHandler) {
        DefaultRetryPolicy policy = request.retryPolicy;
        T result = null;
        Exception error = null;
        for (int attempt = 0; ; attempt++) {
            try {
                HttpURLConnection connection =
                        (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(policy.getTimeoutMs());
                connection.setReadTimeout(policy.getTimeoutMs());
                try {
                    int status = connection.getResponseCode();
                    if (status >= 200 && status < 300) {
                        result = request.parseResponse(readUtf8(connection.getInputStream()));
                    } else {
                        // A status outside 2xx becomes a plain Exception and is not retried,
                        // whereas Volley reports it as a VolleyError subclass.
                        error = new Exception("HTTP status " + status);
                    }
                } finally {
                    connection.disconnect();
                }
                break;
            } catch (IOException e) {
                if (attempt >= policy.getMaxRetries()) {
                    error = e;
                    break;
                }
            }
        }
        final T response = result;
        final Exception failure = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (failure == null) {
                        request.deliverResponse(response);
                    } else {
                        request.deliverError(failure);
                    }
                } finally {
                    synchronized (queue.currentRequests) {
                        queue.currentRequests.remove(request);
                    }
                }
            }
        });
    }

    private static String readUtf8(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
