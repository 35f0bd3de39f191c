/*
 * Helpers for the movie and TV screens: they build the language tag sent to TMDB, turn the models'
 * genre, creator, runtime and country lists into display strings joined with ", ", and walk a view
 * tree to set the typeface held by AppConfig's shared instance.
 */
package flutter.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.all.movie.download.ads.AppConfig;
import com.google.android.material.tabs.TabLayout;

import flutter.android.model.Country;
import flutter.android.model.Genre;
import flutter.android.model.PersonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Helpers of the movie screens: the API language, the texts of the details, and the app's font. */
public class NetworkUtils {
    /** The device's language as TMDB takes it, e.g. "en-US". */
    public static String getPreferredLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // A locale with no country gives the language alone, e.g. French with no region gives
        // "fr", while English in the US gives "en-US".
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String joinGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        // A null list gives "", and the names keep the list's order.
        if (genres != null) for (Genre genre : genres) names.add(genre.getName());
        return String.join(", ", names);
    }

    public static String joinNames(List<PersonModel> people) {
        List<String> names = new ArrayList<>();
        for (PersonModel person : people) names.add(person.getName());
        return String.join(", ", names);
    }

    /** Minutes as "1h 52m" or "45m"; none or 0 gives "". */
    public static String formatRuntime(Context context, Integer minutes) {
        if (minutes == null || minutes <= 0) return "";
        // 112 minutes gives 112/60 = 1 and 112%60 = 52, so "1h 52m"; exactly 60 gives "1h 0m"; 45
        // gives "45m".
        return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m";
    }

    public static String formatEpisodeRuntime(Context context, int minutes) {
        String runtime = formatRuntime(context, minutes);
        // An empty runtime stays empty instead of becoming " / episode".
        return runtime.isEmpty() ? "" : runtime + " / episode";
    }

    /** The names of the origin countries: from the production countries, else from the locale. */
    public static String getCountryNames(List<Country> countries, List<String> codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            // The locale's English name is the fallback; a production country whose code matches,
            // ignoring case, replaces it, and the names follow the order of codes.
            String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
            if (countries != null)
                for (Country country : countries)
                    if (code.equalsIgnoreCase(country.getCode())) name = country.getName();
            names.add(name);
        }
        return String.join(", ", names);
    }

    public static void applyTypefaceToToolbar(Toolbar toolbar) {
        applyTypeface(toolbar, Typeface.BOLD);
    }

    public static void applyTypefaceToTabLayout(TabLayout tabLayout) {
        applyTypeface(tabLayout, Typeface.NORMAL);
    }

    private static void applyTypeface(View view, int style) {
        Typeface typeface = AppConfig.getInstance().typeface;
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface, style);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses into every child, so nested TextViews such as a tab's label get the font;
            // views added after this call are not reached.
            for (int i = 0; i < group.getChildCount(); i++) applyTypeface(group.getChildAt(i), style);
        }
    }
}
