package flutter.android.model;

/** A TMDB genre. */
public class Genre {
    /**
     * joinGenres lists a null name as the text "null".
     */
    private String name;

    public String getName() { return name; }
}
