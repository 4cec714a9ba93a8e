package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;

/** HTML text for TextViews, as an editable span builder (links become URLSpans). */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static SpannableStringBuilder fromHtml(String html) {
        CharSequence text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        return new SpannableStringBuilder(text);
    }
}
