/*
 * One Gson-read page of a TMDB TV list: the page number, the page count and the shows; results
 * stays empty when the key is absent.
 */
package flutter.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A page of a TMDB list. */
public class TvListResponse {
    private int page;
    @SerializedName("total_pages")
    private int totalPages;
    private ArrayList<TvModel> results = new ArrayList<>();

    public int getPage() { return page; }

    public int getTotalPages() { return totalPages; }

    public ArrayList<TvModel> getResults() { return results; }
}
