package api;

import flutter.android.model.TvListResponse;
import flutter.android.model.TvModel;
import flutter.android.model.VideoListResponse;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TvService
{
    @retrofit2.http.GET("tv/popular")
    retrofit2.Call<TvListResponse> popularTv(@Query("api_key") String apiKey, @Query("language") String language,
                                                  @Query("page") int page);
    @retrofit2.http.GET("tv/airing_today")
    retrofit2.Call<TvListResponse> airingTodayTv(@Query("api_key") String apiKey, @Query("language") String language,
                                             @Query("page") int page);
    @retrofit2.http.GET("tv/top_rated")
    retrofit2.Call<TvListResponse> topRatedTv(@Query("api_key") String apiKey, @Query("language") String language,
                                             @Query("page") int page);
    @retrofit2.http.GET("tv/{tv_id}")
    retrofit2.Call<TvModel> tvDetails(@Path("tv_id") String id, @Query("api_key") String apiKey,
                                               @Query("language") String language);
    @retrofit2.http.GET("tv/{tv_id}/videos")
    retrofit2.Call<VideoListResponse> tvVideos(@Path("tv_id") String id, @Query("api_key") String apiKey,
                                        @Query("language") String language);

}
