/*
 * Walks the host from the full name toward shorter suffixes, dropping the leading label at each
 * step, all under the set's lock. Example: a.ads.example.com is checked as itself, then as
 * ads.example.com, example.com and com, and it matches if any of them is listed.
 */
package urlfilter;

import android.net.Uri;

import java.util.Locale;

import blocker.BlockedResources;

/**
 * Tells whether a web game's request goes to a blocked host: the URL's host or one of its parent
 * domains is listed. A URL with no host is never blocked.
 */
public final class UrlFilter {
    public static boolean matches(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Entries are stored in lowercase, so lowercasing here makes the lookup ignore case.
        host = host.toLowerCase(Locale.ROOT);
        synchronized (BlockedResources.blockedUrls) {
            while (!BlockedResources.blockedUrls.contains(host)) {
                int dot = host.indexOf('.');
                if (dot < 0) {
                    return false;
                }
                host = host.substring(dot + 1);
            }
        }
        return true;
    }
}
