package api;

import flutter.android.model.MovieItem;
import flutter.android.model.MovieListResponse;
import flutter.android.model.VideoListResponse;

import i.q.o;
import i.q.p;

public interface MovieService
{
    @i.q.d_2("movie/popular")
    i.b_2<MovieListResponse> popularMovies(@p("api_key") String apiKey, @p("language") String language,
                                               @p("page") int page);
    @i.q.d_2("movie/upcoming")
    i.b_2<MovieListResponse> upcomingMovies(@p("api_key") String apiKey, @p("language") String language,
                                                 @p("page") int page);
    @i.q.d_2("movie/top_rated")
    i.b_2<MovieListResponse> topRatedMovies(@p("api_key") String apiKey, @p("language") String language,
                                                 @p("page") int page);
    @i.q.d_2("movie/{movie_id}")
    i.b_2<MovieItem> movieDetails(@o("movie_id") String id, @p("api_key") String apiKey,
                                                    @p("language") String language);
    @i.q.d_2("movie/{movie_id}/videos")
    i.b_2<VideoListResponse> movieVideos(@o("movie_id") String id, @p("api_key") String apiKey,
                                               @p("language") String language);



}
