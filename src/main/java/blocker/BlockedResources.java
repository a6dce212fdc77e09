/*
 * Holds the block list as a static HashSet of lowercase host names, written by PrefetchTask and
 * read by UrlFilter. Both lock on the set object itself.
 */
package blocker;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.HashSet;

/**
 * The hosts whose requests the web games don't load, filled by PrefetchTask, and the empty answer
 * given in their place. Guarded by its own lock.
 */
public final class BlockedResources {
    public static final HashSet<String> blockedUrls = new HashSet<>();

    /**
     * Builds a fresh zero-length stream on each call, because a stream that has been read can't be
     * handed to a second request.
     */
    public static WebResourceResponse createEmptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
