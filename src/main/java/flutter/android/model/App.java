package flutter.android.model;

/** A promoted app of the remote config: its icon (a URL, then the downloaded file) and package. */
public class App {
    private String iconUrl;
    private String packageName;

    /**
     * This returns whichever form was set last; the type alone doesn't tell a URL from a file.
     */
    public String getIconUrl() { return iconUrl; }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

    public String getPackageName() { return packageName; }

    public void setPackageName(String packageName) { this.packageName = packageName; }
}
