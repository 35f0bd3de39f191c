package flutter.android.model;

/** A TMDB video: key is the YouTube id. */
public class Video {
    /**
     * Gson ignores every other field of the JSON video.
     */
    private String key;
    private String name;

    public String getKey() { return key; }

    public String getName() { return name; }
}
