/*
 * Builds an application/x-www-form-urlencoded body from the held name-value pairs, POSTs it to the
 * given URL and returns the reply body decoded as UTF-8. setParams must come before sendRequest,
 * because the list is kept by reference and read only when the request is sent. With no pairs, the
 * body is empty.
 */
package app.ads;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Posts its parameters as a form to a URL and returns the reply's body. */
public class HttpRequest {
    private List<NameValuePair> params = new ArrayList<>();

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * Pairs are joined with '&', and each name and value is URL-encoded, so (q, "a b") and (p,
     * "1") give "q=a+b&p=1".
     */
    public String sendRequest(String url) throws Exception {
        StringBuilder form = new StringBuilder();
        for (NameValuePair pair : params) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // getInputStream throws for an error status, so such a reply reaches the caller as an
            // exception, not as a body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
