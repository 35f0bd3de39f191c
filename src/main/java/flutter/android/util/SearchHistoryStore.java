/*
 * Keeps the query list as one JSON array string in a private SharedPreferences file; each change
 * reads the whole list, edits it and writes it back.
 */
package flutter.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/** The past torrent searches, newest first and each once, kept across runs. */
public class SearchHistoryStore {
    private static final String KEY = "queries";
    private final SharedPreferences preferences;

    public SearchHistoryStore(Context context) {
        preferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public void addQuery(String query) {
        ArrayList<String> queries = getQueries();
        // Removing an earlier copy first moves a repeated query to the front instead of listing it
        // twice, e.g. [b, a] plus a gives [a, b].
        queries.remove(query);
        queries.add(0, query);
        preferences.edit().putString(KEY, new JSONArray(queries).toString()).apply();
    }

    public ArrayList<String> getQueries() {
        ArrayList<String> queries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) queries.add(array.getString(i));
        } catch (JSONException e) {
            // Stored text that is not a JSON array gives an empty list.
            e.printStackTrace();
        }
        return queries;
    }

    public void clearAll() {
        preferences.edit().remove(KEY).apply();
    }
}
