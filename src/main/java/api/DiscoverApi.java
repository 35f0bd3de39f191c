package api;

import flutter.android.model.MovieListResponse;
import flutter.android.model.TvListResponse;

import retrofit2.http.Query;

public interface DiscoverApi
{
    @retrofit2.http.GET("discover/movie")
    retrofit2.Call<MovieListResponse> discoverMovies(@Query("api_key") String apiKey, @Query("language") String language,
                        @Query("page") int page, @Query("sort_by") String sortBy,
                        @Query("primary_release_date.lte") String dateLte,
                        @Query("primary_release_date.gte") String dateGte);

    @retrofit2.http.GET("discover/tv")
    retrofit2.Call<TvListResponse> discoverTv(@Query("air_date.lte") String dateLte, @Query("air_date.gte") String dateGte,
                                      @Query("sort_by") String sortBy, @Query("language") String language,
                                      @Query("page") int page, @Query("api_key") String apiKey);

}
