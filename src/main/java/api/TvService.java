package api;

import flutter.android.model.TvListResponse;
import flutter.android.model.TvModel;
import flutter.android.model.VideoListResponse;

import i.q.o;
import i.q.p;

public interface TvService
{
    @i.q.d_2("tv/popular")
    i.b_2<TvListResponse> popularTv(@p("api_key") String apiKey, @p("language") String language,
                                                  @p("page") int page);
    @i.q.d_2("tv/airing_today")
    i.b_2<TvListResponse> airingTodayTv(@p("api_key") String apiKey, @p("language") String language,
                                             @p("page") int page);
    @i.q.d_2("tv/top_rated")
    i.b_2<TvListResponse> topRatedTv(@p("api_key") String apiKey, @p("language") String language,
                                             @p("page") int page);
    @i.q.d_2("tv/{tv_id}")
    i.b_2<TvModel> tvDetails(@o("tv_id") String id, @p("api_key") String apiKey,
                                               @p("language") String language);
    @i.q.d_2("tv/{tv_id}/videos")
    i.b_2<VideoListResponse> tvVideos(@o("tv_id") String id, @p("api_key") String apiKey,
                                        @p("language") String language);

}
