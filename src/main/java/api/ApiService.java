package api;

import i.q.p;

import flutter.android.model.SearchResponse;

public interface ApiService {

    @i.q.d_2("search/multi")
    i.b_2<SearchResponse> searchMulti(@p("query") String query,
                                                        @p("api_key") String apiKey,
                                                        @p("language") String language,
                                                        @p("page") String page);
}
