/* Stand-in servers (see StandInServers): the config backend and the store page, from config.tsv. */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Config {
    final String apiKey;
    private final Map<String, String[]> packages = new LinkedHashMap<>();
    private final List<String[]> apps = new ArrayList<>();

    Config(String file) throws IOException {
        String key = "";
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            if (f[0].equals("api_key")) key = f[1];
            else if (f[0].equals("package")) packages.put(f[1], f);
            else if (f[0].equals("app")) apps.add(f);
        }
        apiKey = key;
    }

    /**
     * What the backend answers for a package from now on: its status (200, or 501 for "a new app",
     * 503 for "server error"), whether an update is forced, the newest version and the change
     * (the new app's package for 501).
     */
    public synchronized void setPackage(String pkg, int status, int force, String version, String change) {
        String[] f = packages.get(pkg).clone();
        f[2] = String.valueOf(status);
        f[3] = String.valueOf(force);
        f[4] = version;
        f[5] = change;
        packages.put(pkg, f);
    }

    /** The reply AdsFetchTask reads: the ids and state in the first record, then the promoted apps. */
    synchronized StandInServers.Reply config(String pkg) {
        String[] p = pkg == null ? null : packages.get(pkg);
        if (p == null) return StandInServers.Reply.json(200, "{\"data\":[]}");
        StringBuilder out = new StringBuilder("{\"data\":[{");
        out.append("\"status\":").append(p[2]).append(",\"force\":").append(p[3])
                .append(",\"version\":").append(p[4]).append(",\"change\":").append(StandInServers.q(p[5]));
        String[] keys = {"banner", "interstitial", "native", "fb_banner", "fb_interstitial", "fb_native"};
        for (int i = 0; i < keys.length; i++) out.append(",\"").append(keys[i]).append("\":").append(StandInServers.q(p[6 + i]));
        out.append('}');
        for (String[] app : apps)
            out.append(",{\"package\":").append(StandInServers.q(app[1])).append(",\"logo\":")
                    .append(StandInServers.q(app[3])).append(",\"").append(app[2]).append("\":1}");
        return StandInServers.Reply.json(200, out.append("]}").toString());
    }

    /** The store page: there for a package the data knows. */
    synchronized StandInServers.Reply store(String id) {
        boolean known = packages.containsKey(id);
        for (String[] app : apps) known |= app[1].equals(id);
        return known ? StandInServers.Reply.text(200, "text/html", "<html><body><h1>" + StandInServers.h(id) + "</h1></body></html>")
                : StandInServers.Reply.text(404, "text/html", "<html><body>Not found</body></html>");
    }
}
