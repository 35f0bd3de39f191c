/*
 * Gson fills a TMDB person from JSON by the serialized names; there are only getters, and any key
 * missing from the JSON leaves its field null, so code that shows a person must allow for null.
 */
package flutter.android.model;

import com.google.gson.annotations.SerializedName;

/** A TMDB person (also a show's creator). */
public class PersonModel {
    private String name;
    @SerializedName("profile_path")
    private String profilePath;
    private String birthday;
    @SerializedName("place_of_birth")
    private String placeOfBirth;
    @SerializedName("known_for_department")
    private String knownForDepartment;
    private String biography;

    public String getName() { return name; }

    public String getProfilePath() { return profilePath; }

    public String getBirthday() { return birthday; }

    public String getPlaceOfBirth() { return placeOfBirth; }

    public String getKnownForDepartment() { return knownForDepartment; }

    public String getBiography() { return biography; }
}
