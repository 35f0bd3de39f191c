/*
 * A Gson-mapped TMDB TV show for both a list row and the details screen; the lists start empty, so
 * a response without the detail keys still gives empty lists rather than null.
 */
package flutter.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A TMDB TV show: a list row and the details. */
public class TvModel {
    private String id;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("first_air_date")
    private String firstAirDate;
    private String overview;
    private List<Genre> genres = new ArrayList<>();
    @SerializedName("episode_run_time")
    private List<Integer> episodeRunTime = new ArrayList<>();
    @SerializedName("created_by")
    private List<PersonModel> creators = new ArrayList<>();
    /**
     * Only the codes of the origin countries; NetworkUtils.getCountryNames looks each one up in
     * countries for its name and falls back to the locale's English name.
     */
    @SerializedName("origin_country")
    private List<String> countryCodes = new ArrayList<>();
    @SerializedName("production_countries")
    private List<Country> countries = new ArrayList<>();
    @SerializedName("vote_average")
    private float rating;
    private String link = "";

    public TvModel() { }

    public String getId() { return id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPosterPath() { return posterPath; }

    public String getBackdropPath() { return backdropPath; }

    public String getOverview() { return overview; }

    public List<Genre> getGenres() { return genres; }

    public List<Integer> getEpisodeRunTime() { return episodeRunTime; }

    public List<PersonModel> getCreators() { return creators; }

    public List<String> getCountryCodes() { return countryCodes; }

    public List<Country> getCountries() { return countries; }

    public float getRating() { return rating; }

    public String getLink() { return link; }

    /** The first air date. */
    public String getSubtitle() { return firstAirDate == null ? "" : firstAirDate; }

    /**
     * The overview text, or "" when the key was absent.
     */
    public String getDescription() { return overview == null ? "" : overview; }
}
