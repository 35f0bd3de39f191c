package api;

import retrofit2.http.Query;

import flutter.android.model.SearchResponse;

public interface ApiService {

    @retrofit2.http.GET("search/multi")
    retrofit2.Call<SearchResponse> searchMulti(@Query("query") String query,
                                                        @Query("api_key") String apiKey,
                                                        @Query("language") String language,
                                                        @Query("page") String page);
}
