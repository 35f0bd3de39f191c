/* Stand-in for a library helper that the StartApp SDK calls: joins a list's items with commas. */
package c.f.a.a.a;

import java.util.List;

public final class e_2 {
    public static String l(List<?> list) {
        StringBuilder out = new StringBuilder();
        for (Object item : list) {
            if (out.length() > 0) out.append(',');
            out.append(item);
        }
        return out.toString();
    }
}
