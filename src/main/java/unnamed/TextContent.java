/*
 * Mutable holder for a title, subtitle, styled body, caption and attachment.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextContent {
    public String title;
    public String subtitle;
    public SpannableStringBuilder body;
    public String caption;
    public TextAttachment attachment;
}
