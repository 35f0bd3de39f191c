/*
 * A Gson-mapped TMDB movie that serves both a list row (title, poster, subtitle, rating text) and
 * the details screen (backdrop, genres, runtime, overview).
 */
package flutter.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A TMDB movie: a list row and the details. */
public class MovieItem {
    private String id;
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    private String overview;
    /**
     * Keeps the empty list when the key is absent, since Gson builds the object through the
     * no-argument constructor and only overwrites keys it finds.
     */
    private List<Genre> genres = new ArrayList<>();
    /**
     * An Integer so an absent runtime stays null, which NetworkUtils.formatRuntime turns into "".
     */
    private Integer runtime;
    /**
     * A vote average of 7.5 reads "7.5/10" in getDetails; an absent one stays 0 and gives
     * "0.0/10".
     */
    @SerializedName("vote_average")
    private float rating;
    private String infoLink = "";

    public MovieItem() { }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getPosterPath() { return posterPath; }

    public String getBackdropPath() { return backdropPath; }

    public String getReleaseDate() { return releaseDate; }

    public String getOverview() { return overview; }

    public List<Genre> getGenres() { return genres; }

    public Integer getRuntime() { return runtime; }

    public float getRating() { return rating; }

    public String getInfoLink() { return infoLink; }

    /** The list's second line: the release date. */
    public String getSubtitle() { return releaseDate == null ? "" : releaseDate; }

    /** The list's rating text, out of ten. */
    public String getDetails() { return rating + "/10"; }
}
