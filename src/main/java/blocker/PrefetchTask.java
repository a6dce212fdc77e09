/*
 * Fills the shared host set from a bundled text asset on a background thread. It holds the set's
 * lock for the whole read, so a UrlFilter check waits instead of seeing the list half filled.
 */
package blocker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Reads the blocked hosts from the asset blocked_hosts.txt (one a line, # starts a comment) into
 * BlockedResources.blockedUrls, off the main thread and only once per process.
 */
public final class PrefetchTask extends AsyncTask<Void, Void, Void> {
    /**
     * Static, so the once-per-process rule spans all task instances; it is read and written only
     * under the set's lock.
     */
    private static boolean loaded;
    private final Context context;

    public PrefetchTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        synchronized (BlockedResources.blockedUrls) {
            if (loaded) {
                return null;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("blocked_hosts.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        BlockedResources.blockedUrls.add(line.toLowerCase(Locale.ROOT));
                    }
                }
                // Set only after the whole file has been read. On an IOException it stays false,
                // so the next task retries, and any lines already added stay in the set.
                loaded = true;
            } catch (IOException e) {
                Log.e("PrefetchTask", "blocked hosts not read", e);
            }
        }
        return null;
    }
}
