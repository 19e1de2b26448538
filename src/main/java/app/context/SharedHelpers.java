package app.context;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers: the one HTTP connection {@code connection} and its body's lines, the cached more-apps
 * JSON from the default preferences, and error/warning logging under the tag "Ads".
 */
public class SharedHelpers {
    /**
     * Both log levels share this tag, so one logcat filter shows all of these messages.
     */
    private static final String TAG = "Ads";

    /** The shared connection; null until one is opened. */
    public static HttpURLConnection connection;

    /** The lines of connection's response body, read as UTF-8; empty when connection is null. */
    public static List<String> readLines() throws IOException {
        List<String> lines = new ArrayList<>();
        if (connection == null) {
            return lines;
        }
        // try-with-resources closes the reader, and the connection's input stream with it, even
        // when a read throws.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips line endings, and a trailing newline adds no empty last line.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The more-apps JSON stored under "Pref_more_apps_from_developers", or "" when none. */
    public static String cachedMoreApps(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Pref_more_apps_from_developers", "");
    }

    /** Logs an error. */
    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs a warning. */
    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
