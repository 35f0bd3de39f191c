package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import app.core.torrent.ResultItem;
import app.core.torrent.SearchConfig;
import app.core.torrent.TorrentDetailTask;

import flutter.android.util.Logger;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TorrentSearchTask extends AsyncTask<String, String, String> {
    String query;
    SearchCallback callback;
    ArrayList<ResultItem> results;
    private int mirrorIndex;
    private String[] mirrorUrls = {
            "https://thepiratebay.zone/",
            "https://thepiratebay10.org/",
            "https://piratebayproxy.info/",
            "https://thepiratebay0.org/",
            "https://thepiratebay10.org/",
            "https://pirateproxy.live/",
            "https://thehiddenbay.com/",
            "https://piratebay.live/",
            "https://tpb.party/",
            "https://piratebayproxy.live/",
            "https://thepiratebay.party/",
            "https://piratebay.party/"
            };

    public TorrentSearchTask(Context context, String query, SearchCallback callback) {
        super();
        this.results = new ArrayList<ResultItem>();
        this.mirrorIndex = 0;
        this.query = query;
        this.callback = callback;
    }

    private void searchMirrors() {
        try {

            Logger.logEvent("GetResult", "current: " + this.mirrorIndex);
            String word = java.net.URLEncoder.encode(this.query, "UTF-8").replace("+", "%20");
            String searchUrl = this.mirrorUrls[this.mirrorIndex] + "search/" + word + "/1/99/0";
            Logger.logEvent("GetResult", "url: " + searchUrl);

            org.jsoup.Connection connection = org.jsoup.Jsoup.connect(searchUrl);
            connection.userAgent(SearchConfig.userAgent);
            connection.timeout(50000);
            org.jsoup.nodes.Document doc = connection.get();
            Logger.logEvent("GetResult", "doc: " + doc);
            for (Element _rows : doc.select("tr")) {
                if (!_rows.hasClass("header")) {
                    ResultItem result = new ResultItem();
                    ArrayList<Element> rCategory = _rows.children().select("td").first().children().select("a");
                    result.category = rCategory.get(0).text();
                    result.subcategory = rCategory.get(1).text();
                    Element tds = _rows.children().select("td").get(1);
                    Element title = tds.children().select("a").first();
                    result.title = title.text();
                    result.detailUrl = title.attr("abs:href");
                    Element tds1 = tds.children().select("a").get(1);
                    result.magnetLink = tds1.attr("href");
                    ArrayList<Element> images = tds.children().select("img");
                    String qual = "";
                    for (Element img : images) {
                        final String tit = img.attr("alt");
                        switch (tit) {
                            case "VIP":
                                break;
                            case "Trusted":
                                break;
                        }
                    }
                    final String tgs = tds.getElementsByTag("font").first().text();
                    final String[] tgsSplit = tgs.split(",");
                    final String date = tgsSplit[0].substring(9);
                    result.size = tgsSplit[1].substring(6);
                    final String up = tgsSplit[2].substring(9);
                    result.seeders = Integer.parseInt(_rows.children().select("td").get(2).text());
                    try {
                        result.leechers = Integer.parseInt(_rows.children().select("td").get(3).text());
                    } catch (Exception ignored) {
                    }
                    this.results.add(result);

                }
            }
            final ExecutorService e = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
            for (final ResultItem item : this.results) {
                if (item.category.equals("Video")) {
                    e.execute(new TorrentDetailTask(item));
                }

            }
            e.shutdown();
            try {
                e.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (this.results.size() <= 0) {
            this.mirrorIndex++;
            if (this.mirrorIndex < this.mirrorUrls.length) {
                this.searchMirrors();
            }
        }
    }

    @Override
    protected String doInBackground(String... Args) {
        this.searchMirrors();
        return null;
    }

    @Override
    protected void onPostExecute(String unused) {
        super.onPostExecute(unused);
        if (this.results.size() > 0) {
            this.callback.onResults(this.results);
        } else {
            this.callback.onNoResults();
        }
    }



    public interface SearchCallback {
        void onResults(ArrayList<ResultItem> items);

        void onNoResults();
    }
}
