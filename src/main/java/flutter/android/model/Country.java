package flutter.android.model;

import com.google.gson.annotations.SerializedName;

/** A TMDB production country: its ISO 3166-1 code and name. */
public class Country {
    /**
     * Gson fills this from iso_3166_1, and getCountryNames matches it ignoring case.
     */
    @SerializedName("iso_3166_1")
    private String code;
    private String name;

    public String getCode() { return code; }

    public String getName() { return name; }
}
