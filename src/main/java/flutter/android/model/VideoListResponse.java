package flutter.android.model;

import java.util.ArrayList;

public class VideoListResponse {
    /**
     * This stays empty, not null, when the JSON has no results.
     */
    private ArrayList<Video> results = new ArrayList<>();

    public ArrayList<Video> getResults() { return results; }
}
