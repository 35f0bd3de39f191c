package app.ads;

import android.content.Context;
import android.os.AsyncTask;

import app.core.torrent.ResultItem;
import app.core.torrent.SearchConfig;
import app.core.torrent.TorrentDetailTask;

import flutter.android.util.Logger;

import h.b.i.h_2;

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
            String word = this.query.replace(" ", "%20");
            String searchUrl = this.mirrorUrls[this.mirrorIndex] + "search/" + word + "/1/99/0";
            Logger.logEvent("GetResult", "url: " + searchUrl);

            h.b.a_2 magnetResult = h.b.c_2.a(searchUrl);
            magnetResult.b(SearchConfig.userAgent);
            magnetResult.a(50000);
            h_2 doc = magnetResult.get();
            Logger.logEvent("GetResult", "doc: " + doc);
            for (h_2 _rows : doc.n0("tr")) {
                if (!_rows.o0("header")) {
                    ResultItem result = new ResultItem();
                    ArrayList<h_2> rCategory = _rows.h0().p("td").j().h0().p("a");
                    result.category = rCategory.get(0).D0();
                    result.subcategory = rCategory.get(1).D0();
                    h_2 tds = _rows.h0().p("td").get(1);
                    h_2 title = tds.h0().p("a").j();
                    result.title = title.D0();
                    title.d("href");
                    h_2 tds1 = tds.h0().p("a").get(1);
                    result.magnetLink = tds1.d("href");
                    ArrayList<h_2> images = tds.h0().p("img");
                    String qual = new String("");
                    for (h_2 img : images) {
                        final String tit = img.d("alt");
                        switch (tit) {
                            case "VIP":
                                break;
                            case "Trusted":
                                break;
                        }
                    }
                    final String tgs = tds.z0("font").j().D0();
                    final String[] tgsSplit = tgs.split(",");
                    final String date = tgsSplit[0].substring(9);
                    result.size = tgsSplit[1].substring(6);
                    final String up = tgsSplit[2].substring(9);
                    result.seeders = Integer.parseInt(_rows.h0().p("td").get(2).D0());
                    try {
                        result.leechers = Integer.parseInt(_rows.h0().p("td").get(3).D0());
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
