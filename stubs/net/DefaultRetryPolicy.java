// Stand-in for the HTTP request library's retry policy (outside code that can't be had here): a
// timeout per attempt and the number of retries after the first attempt.
package net;

public class DefaultRetryPolicy {

    private final int timeoutMs;
    private final int maxRetries;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }

    /** Connect and read timeout of each attempt, in milliseconds. */
    public int getTimeoutMs() {
        return timeoutMs;
    }

    /** Attempts made after the first one fails with an IOException. */
    public int getMaxRetries() {
        return maxRetries;
    }
}
