/*
 * Stand-in servers (see StandInServers): a TMDB-style API over the small catalogue in
 * catalogue.tsv; lists are sorted, filtered and paged per request, and the API key is checked.
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static standin.StandInServers.q;

final class Tmdb {
    private static final int PAGE_SIZE = 20;
    private final String apiKey;
    private final List<Entry> entries = new ArrayList<>();

    /** One title or person of the catalogue. */
    static final class Entry {
        String kind, id, name, date, overview, status, place, department;
        String[] genres = new String[0], countries = new String[0], videos = new String[0], creators = new String[0];
        int runtime;
        double vote, popularity;
        boolean backdrop;

        LocalDate day() {
            return date.startsWith("+") || date.startsWith("-")
                    ? LocalDate.now().plusDays(Integer.parseInt(date.replace("+", ""))) : LocalDate.parse(date);
        }
    }

    Tmdb(String file, String apiKey) throws IOException {
        this.apiKey = apiKey;
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            Entry e = new Entry();
            e.kind = f[0];
            e.id = f[1];
            e.name = f[2];
            e.date = f[3];
            if (e.kind.equals("person")) {
                e.place = f[4];
                e.department = f[5];
                e.popularity = Double.parseDouble(f[6]);
                e.overview = f[7];
            } else {
                e.genres = split(f[4], ",");
                e.runtime = Integer.parseInt(f[5]);
                e.vote = Double.parseDouble(f[6]);
                e.popularity = Double.parseDouble(f[7]);
                e.countries = split(f[8], ",");
                e.backdrop = f[9].equals("y");
                e.overview = f[10];
                e.videos = split(f[11], ";");
                if (e.kind.equals("tv")) {
                    e.status = f[12];
                    e.creators = split(f[13], ",");
                }
            }
            entries.add(e);
        }
    }

    private static String[] split(String s, String sep) {
        return s.isEmpty() ? new String[0] : s.split(sep);
    }

    StandInServers.Reply api(String path, Map<String, String> query) {
        if (!apiKey.equals(query.get("api_key")))
            return StandInServers.Reply.json(401, "{\"status_code\":7,\"status_message\":\"Invalid API key: You must be granted a valid key.\",\"success\":false}");
        String[] p = path.split("/");
        int page = Math.max(1, parseInt(query.get("page")));
        LocalDate today = LocalDate.now();
        if (p.length == 2 && p[0].equals("search") && p[1].equals("multi")) {
            String words = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            // Matches only names that contain the whole query as one case-insensitive substring
            // and orders them by popularity, whereas TMDB splits the query into words and ranks
            // results by relevance.
            return list(find(e -> !words.isEmpty() && e.name.toLowerCase(Locale.ROOT).contains(words)),
                    byPopularity(), page, true);
        }
        if (p.length == 2 && p[0].equals("discover")) {
            String kind = p[1];
            String prefix = kind.equals("movie") ? "primary_release_date" : "air_date";
            LocalDate gte = date(query.get(prefix + ".gte")), lte = date(query.get(prefix + ".lte"));
            // Only the release or air date range and sort_by are read here; TMDB's other discover
            // filters, such as with_genres, are ignored.
            return list(find(e -> e.kind.equals(kind) && (gte == null || !e.day().isBefore(gte)) && (lte == null || !e.day().isAfter(lte))),
                    sort(query.getOrDefault("sort_by", "popularity.desc")), page, false);
        }
        if (p.length == 2 && (p[0].equals("movie") || p[0].equals("tv"))) {
            String kind = p[0];
            switch (p[1]) {
                case "popular":
                    return list(find(e -> e.kind.equals(kind)), byPopularity(), page, false);
                case "top_rated":
                    return list(find(e -> e.kind.equals(kind)), sort("vote_average.desc"), page, false);
                case "upcoming":
                    return list(find(e -> e.kind.equals(kind) && e.day().isAfter(today)), sort("release_date.asc"), page, false);
                case "airing_today":
                    // Lists every Returning Series entry whatever its date, whereas TMDB's
                    // airing_today picks shows with an episode airing that day; the stub also
                    // serves all four lists under both movie and tv paths.
                    return list(find(e -> e.kind.equals(kind) && "Returning Series".equals(e.status)), byPopularity(), page, false);
            }
        }
        if (p.length >= 2 && (p[0].equals("movie") || p[0].equals("tv") || p[0].equals("person"))) {
            Entry e = get(p[0], p[1]);
            if (e == null || p.length > 3 || (p.length == 3 && (!p[2].equals("videos") || e.kind.equals("person"))))
                return StandInServers.Reply.json(404, "{\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\",\"success\":false}");
            return StandInServers.Reply.json(200, p.length == 3 ? videos(e) : details(e));
        }
        return StandInServers.Reply.json(404, "{\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\",\"success\":false}");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static LocalDate date(String s) {
        return s == null || s.isEmpty() ? null : LocalDate.parse(s);
    }

    private List<Entry> find(Predicate<Entry> test) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) if (test.test(e)) out.add(e);
        return out;
    }

    private Entry get(String kind, String id) {
        for (Entry e : entries) if (e.kind.equals(kind) && e.id.equals(id)) return e;
        return null;
    }

    private static Comparator<Entry> byPopularity() {
        return sort("popularity.desc");
    }

    /** A TMDB sort_by value: field.asc or field.desc. */
    private static Comparator<Entry> sort(String sortBy) {
        String field = sortBy.substring(0, sortBy.lastIndexOf('.'));
        Comparator<Entry> c;
        if (field.equals("vote_average")) c = Comparator.comparingDouble(e -> e.vote);
        else if (field.contains("date")) c = Comparator.comparing(Entry::day);
        else c = Comparator.comparingDouble(e -> e.popularity);
        return sortBy.endsWith(".desc") ? c.reversed() : c;
    }

    private StandInServers.Reply list(List<Entry> found, Comparator<Entry> order, int page, boolean multi) {
        found.sort(order);
        int pages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        StringBuilder out = new StringBuilder("{\"page\":").append(page).append(",\"results\":[");
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            if (out.charAt(out.length() - 1) != '[') out.append(',');
            out.append('{').append(summary(found.get(i))).append(multi ? ",\"media_type\":" + q(found.get(i).kind) : "").append('}');
        }
        return StandInServers.Reply.json(200, out.append("],\"total_pages\":").append(pages)
                .append(",\"total_results\":").append(found.size()).append('}').toString());
    }

    private static String summary(Entry e) {
        String id = "\"id\":" + e.id + ",\"popularity\":" + e.popularity;
        if (e.kind.equals("person"))
            return id + ",\"name\":" + q(e.name) + ",\"profile_path\":" + q("/person" + e.id + ".jpg")
                    + ",\"known_for_department\":" + q(e.department);
        String common = id + ",\"overview\":" + q(e.overview) + ",\"vote_average\":" + e.vote
                + ",\"poster_path\":" + q("/" + e.kind + e.id + ".jpg")
                + ",\"backdrop_path\":" + (e.backdrop ? q("/" + e.kind + e.id + "b.jpg") : "null");
        return e.kind.equals("movie")
                ? common + ",\"title\":" + q(e.name) + ",\"release_date\":" + q(e.day().toString())
                : common + ",\"name\":" + q(e.name) + ",\"first_air_date\":" + q(e.day().toString())
                + ",\"origin_country\":" + strings(e.countries);
    }

    private String details(Entry e) {
        if (e.kind.equals("person"))
            return "{" + summary(e) + ",\"birthday\":" + q(e.day().toString()) + ",\"place_of_birth\":" + q(e.place)
                    + ",\"biography\":" + q(e.overview) + "}";
        StringBuilder out = new StringBuilder("{").append(summary(e)).append(",\"genres\":[");
        for (int i = 0; i < e.genres.length; i++)
            out.append(i > 0 ? "," : "").append("{\"id\":").append(i + 1).append(",\"name\":").append(q(e.genres[i])).append('}');
        out.append("],\"production_countries\":[");
        for (int i = 0; i < e.countries.length; i++)
            out.append(i > 0 ? "," : "").append("{\"iso_3166_1\":").append(q(e.countries[i])).append(",\"name\":")
                    .append(q(new Locale("", e.countries[i]).getDisplayCountry(Locale.ENGLISH))).append('}');
        out.append(']');
        if (e.kind.equals("movie")) {
            out.append(",\"runtime\":").append(e.runtime);
        } else {
            out.append(",\"episode_run_time\":").append(e.runtime > 0 ? "[" + e.runtime + "]" : "[]")
                    .append(",\"status\":").append(q(e.status)).append(",\"created_by\":[");
            for (int i = 0; i < e.creators.length; i++) {
                Entry c = get("person", e.creators[i]);
                out.append(i > 0 ? "," : "").append("{\"id\":").append(c.id).append(",\"name\":").append(q(c.name))
                        .append(",\"profile_path\":").append(q("/person" + c.id + ".jpg")).append('}');
            }
            out.append(']');
        }
        return out.append('}').toString();
    }

    private static String videos(Entry e) {
        StringBuilder out = new StringBuilder("{\"id\":").append(e.id).append(",\"results\":[");
        for (int i = 0; i < e.videos.length; i++) {
            String[] kv = e.videos[i].split(":", 2);
            out.append(i > 0 ? "," : "").append("{\"key\":").append(q(kv[0])).append(",\"name\":").append(q(kv[1]))
                    .append(",\"site\":\"YouTube\",\"type\":\"Trailer\"}");
        }
        return out.append("]}").toString();
    }

    private static String strings(String[] values) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) out.append(i > 0 ? "," : "").append(q(values[i]));
        return out.append(']').toString();
    }
}
