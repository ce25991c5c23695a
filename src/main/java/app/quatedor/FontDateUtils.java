/*
 * Two static helpers: a typeface loader that caches fonts from the app's assets by name, and a
 * reformatter for date strings.
 */
package app.quatedor;

import android.content.Context;
import android.graphics.Typeface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class FontDateUtils {
    public static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface loadFont(Context context, String fnameWithoutExt, int defaultFontStyle) {
        // Entries are cached by the name as given. A fallback typeface is cached too, so a missing
        // asset is not looked up again.
        Typeface font = typefaceCache.get(fnameWithoutExt);
        if (font == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("font/");
            builder.append(fnameWithoutExt);
            try {
                // The asset path is "font/" followed by the name, with nothing appended.
                font = Typeface.createFromAsset(context.getAssets(), builder.toString());
            } catch (RuntimeException e) {
                // createFromAsset throws a RuntimeException when the asset cannot be loaded; the
                // default typeface for the style replaces it.
                font = Typeface.defaultFromStyle(defaultFontStyle);
            }
            typefaceCache.put(fnameWithoutExt, font);
        }
        return font;
    }

    public static String convertDate(String dateStr, String beforeFormat, String afterFormat) {
        if (dateStr == null) {
            return null;
        }
        // Both formats use Locale.US, so month and day names parse and print the same on every
        // device. parse reads from the start of the string and may ignore trailing text. An
        // unparsable string returns null, but an invalid pattern throws IllegalArgumentException,
        // which is not caught here.
        SimpleDateFormat dateFormat = new SimpleDateFormat(beforeFormat, Locale.US);
        try {
            Date date = dateFormat.parse(dateStr);
            return new SimpleDateFormat(afterFormat, Locale.US).format(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
