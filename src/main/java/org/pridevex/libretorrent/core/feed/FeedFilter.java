package org.pridevex.libretorrent.core.feed;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Which items of a channel are wanted: all, those whose title holds the text, or matches the regex. */
public final class FeedFilter {
    private FeedFilter() { }

    public static boolean matches(String title, String filter, boolean regex) {
        // A blank filter lets everything through, items without a title included.
        if (filter == null || filter.trim().isEmpty()) return true;
        if (title == null) return false;
        if (regex) {
            try {
                // find() lets the regex match anywhere in the title. An invalid regex matches
                // nothing rather than throwing.
                return Pattern.compile(filter, Pattern.CASE_INSENSITIVE).matcher(title).find();
            } catch (PatternSyntaxException e) {
                return false;
            }
        }
        // Plain text is a case-insensitive substring match against the trimmed filter.
        return title.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT));
    }
}
