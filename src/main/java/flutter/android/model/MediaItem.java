/*
 * Gson fills a MediaItem from one entry of a TMDB multi search; which fields are set depends on
 * media_type, and the getters turn missing text into "" so one row can show any kind of result.
 */
package flutter.android.model;

import com.google.gson.annotations.SerializedName;

/** A result of the TMDB multi search: a movie, a TV show or a person (media_type). */
public class MediaItem {
    private String id;
    @SerializedName("media_type")
    private String mediaType;
    private String name;
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("profile_path")
    private String profilePath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("known_for_department")
    private String knownForDepartment;
    private String overview;
    /**
     * Stays 0 when the key is absent, as it is for people.
     */
    @SerializedName("vote_average")
    private float rating;

    public MediaItem() { }

    public String getId() { return id; }

    public String getMediaType() { return mediaType; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getPosterPath() { return posterPath; }

    public String getProfilePath() { return profilePath; }

    public float getRating() { return rating; }

    /** The second line: the release or first air date, or a person's department. */
    public String getSubtitle() {
        // Checked in this order so a movie shows its release date, a TV show its first air date,
        // and a person, who has neither, its department.
        if (releaseDate != null) return releaseDate;
        if (firstAirDate != null) return firstAirDate;
        return knownForDepartment == null ? "" : knownForDepartment;
    }

    public String getDetails() { return overview == null ? "" : overview; }
}
