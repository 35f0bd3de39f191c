/*
 * The results of one TMDB multi search, empty when absent.
 */
package flutter.android.model;

import java.util.ArrayList;

public class SearchResponse {
    private ArrayList<MediaItem> results = new ArrayList<>();

    public ArrayList<MediaItem> getResults() { return results; }
}
