package app.ads;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import com.free.all.movie.download.ads.AppConfig;

import flutter.android.model.App;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;

public class IconDownloadTask extends AsyncTask<String, String, String> {
    AppConfig appState;
    Context context;
    ArrayList<App> list;

    public IconDownloadTask(Context context, ArrayList<App> arrayList) {
        this.appState = AppConfig.getInstance();
        this.context = context;
        this.list = arrayList;
    }

    private String getInterstitialDir() {
        ContextWrapper contextWrapper = new ContextWrapper(this.context);
        File file = contextWrapper.getDir("Interstitial", Context.MODE_PRIVATE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    @Override
    protected String doInBackground(String... params) {
        for (int i = 0; i < this.list.size(); i++) {
            try {
                String fileName = this.list.get(i).getIconUrl().substring(this.list.get(i).getIconUrl().lastIndexOf('/') + 1);
                String _pathname = this.getInterstitialDir() + File.separator + fileName;
                File imageFile = new File(_pathname);
                if (!imageFile.exists()) {
                    URL url = new URL(this.list.get(i).getIconUrl());
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    String tempFileName = "temp" + this.list.get(i).getIconUrl().substring(this.list.get(i).getIconUrl().lastIndexOf('/') + 1);
                    String tempPathname = this.getInterstitialDir() + File.separator + tempFileName;
                    try (InputStream input = new BufferedInputStream(conection.getInputStream());
                         OutputStream output = new FileOutputStream(new File(tempPathname))) {
                        byte data[] = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }
                        output.flush();
                    }
                    File from = new File(getInterstitialDir(), tempFileName);
                    File to = new File(getInterstitialDir(), fileName);
                    from.renameTo(to);
                }
                String localFilePath = this.getInterstitialDir() + File.separator + fileName;
                App item = this.appState.apps.get(i);
                item.setIconUrl(localFilePath);
                this.appState.apps.set(i, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Collections.shuffle(this.appState.apps);
        return null;
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);

    }
}
