/*
 * Inserts the picked emoticon into an EditText. The index becomes a character, and Emoticons maps
 * that character to a name and a text. The name selects an icon span, and AppUtils.insertSpan puts
 * the text with that span into the editable.
 */
package unnamed;

import android.widget.EditText;

public final class SymbolInputListener implements SmileSelectListener {
    private EditText editText;
    private EmoticonIcons strings;

    public SymbolInputListener(EditText edittext, EmoticonIcons emoticonicons) {
        editText = edittext;
        strings = emoticonicons;
    }

    @Override
    public final void onSmileSelected(int index) {
        // emoticon characters are laid out in the private use area from U+F020
        char c = (char)(61472 + index);
        String s = Emoticons.getName(c);
        String s1 = Emoticons.getText(c);
        AlignedDrawableSpan aligneddrawablespan = (AlignedDrawableSpan)strings
                .getIcon(s);
        AppUtils.insertSpan(editText.getEditableText(), s1,
                aligneddrawablespan);
    }
}
