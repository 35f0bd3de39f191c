package api;

import flutter.android.model.PersonModel;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PersonService
{
    @retrofit2.http.GET("person/{person_id}")
    retrofit2.Call<PersonModel> personDetails(@Path("person_id") String id, @Query("api_key") String apiKey,
                                                     @Query("language") String language);

}
