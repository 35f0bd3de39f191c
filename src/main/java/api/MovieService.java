package api;

import flutter.android.model.MovieItem;
import flutter.android.model.MovieListResponse;
import flutter.android.model.VideoListResponse;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieService
{
    @retrofit2.http.GET("movie/popular")
    retrofit2.Call<MovieListResponse> popularMovies(@Query("api_key") String apiKey, @Query("language") String language,
                                               @Query("page") int page);
    @retrofit2.http.GET("movie/upcoming")
    retrofit2.Call<MovieListResponse> upcomingMovies(@Query("api_key") String apiKey, @Query("language") String language,
                                                 @Query("page") int page);
    @retrofit2.http.GET("movie/top_rated")
    retrofit2.Call<MovieListResponse> topRatedMovies(@Query("api_key") String apiKey, @Query("language") String language,
                                                 @Query("page") int page);
    @retrofit2.http.GET("movie/{movie_id}")
    retrofit2.Call<MovieItem> movieDetails(@Path("movie_id") String id, @Query("api_key") String apiKey,
                                                    @Query("language") String language);
    @retrofit2.http.GET("movie/{movie_id}/videos")
    retrofit2.Call<VideoListResponse> movieVideos(@Path("movie_id") String id, @Query("api_key") String apiKey,
                                               @Query("language") String language);



}
