package api;

import flutter.android.model.MovieListResponse;
import flutter.android.model.TvListResponse;

import i.q.p;

public interface DiscoverApi
{
    @i.q.d_2("discover/movie")
    i.b_2<MovieListResponse> discoverMovies(@p("api_key") String apiKey, @p("language") String language,
                        @p("page") int page, @p("sort_by") String sortBy,
                        @p("primary_release_date.lte") String dateLte,
                        @p("primary_release_date.gte") String dateGte);

    @i.q.d_2("discover/tv")
    i.b_2<TvListResponse> discoverTv(@p("air_date.lte") String dateLte, @p("air_date.gte") String dateGte,
                                      @p("sort_by") String sortBy, @p("language") String language,
                                      @p("page") int page, @p("api_key") String apiKey);

}
