/*
 * Replaces emoticon texts in a spannable buffer with a marker character covered by an icon span.
 * EMOTICONS holds one row per emoticon, with the row index as its id, the name first and the text
 * variants after it. On first use, replaceEmoticons builds a trie of the uppercased variants. It
 * then scans the buffer and tries the longest possible match at each position before shorter ones.
 * A match becomes a space, the id plus 61472 as a char, and another space. getName maps that char
 * back to its row to pick the icon.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class Emoticons {
    /**
     * Row order must match the names registered in EmoticonIcons. getName and getText index this
     * array directly, so a char below 61472 or past the last row throws.
     */
    private static final Object[] EMOTICONS;
    /**
     * Set when the trie is built. For these variants maxLength becomes 11, from entries such as
     * "*DONT_KNOW*", and minLength becomes 2, from entries such as ":)".
     */
    private static int maxLength;
    private static int minLength;
    private static EmoticonTrieNode trie;

    static {
        maxLength = 0;
        minLength = 0;
        EMOTICONS = new Object[]{new String[]{"smile", ":)", ":-)", "=)"}, new String[]{"wink", ";-)", ";)"}, new String[]{"glasses", "8-)", "B)", "8)", "B-)"}, new String[]{"laughter", ":-D", ":D", "=D"}, new String[]{"surprized", ":-O", ":O", "=-O", "=O", "=0", "O_O", "O_0", "0_O"}, new String[]{"devil", "]:->", "}:->", "]:>", "}:>", ">:-]", ">:]", "*DIABLO*", "*DEVIL*"}, new String[]{"blushing", ":-[", ":-$"}, new String[]{"crying", ":'(", ":'-(", ":*("}, new String[]{"sad", ":-(", ":(", ";(", "=("}, new String[]{"tongue", ":-P", ":P", "=P"}, new String[]{"evil", ">:O", ":E", ">:)", ">=)"}, new String[]{"whistle", "*WHISTLE*", ":-\""}, new String[]{"discontent", ":-\\", ":-/"}, new String[]{"beer", "*BEER*"}, new String[]{"helpme", "*HELP*", ":?"}, new String[]{"confused", ":S", ":-S", "=S", "=-S"}, new String[]{"speechless", ":-|", "=-|"}, new String[]{"nice", "*THUMB*", "*GOOD*", "*THUMB UP*"}, new String[]{"love", "*HEART*", "<3"}, new String[]{"horns", "\\m/"}, new String[]{"kiss", ":-*", ":*", ":-{}", ":{}", "+{}", ",={}", "^.^", ":KISS:", "*KISS*", "*KISSING*", "*KISSED*"}, new String[]{"dontknow", "*DONT_KNOW*", "*UNKNOWN*", ":HZ:"}, new String[]{"figa", "*FIGA*", ":FIGA:"}, new String[]{"flower", "@}->--", "@}-:--", "@>}--,-`---", "(F)", "@]->--"}, new String[]{"wall", "*WALL*", "*DASH*", ":WALL:"}};
    }

    public static String getName(char icon) {
        return ((String[]) EMOTICONS[icon - 61472])[0];
    }

    /**
     * Returns the first text variant of the row; for example, the char for id 0 gives ":)".
     */
    public static String getText(char icon) {
        return ((String[]) EMOTICONS[icon - 61472])[1];
    }

    /**
     * The two lists run in parallel, with each text's id at the same index. Texts with a common
     * prefix share nodes, so ":-)" and ":-(" branch only at their third character.
     */
    private static EmoticonTrieNode buildTrie(List<String> emoticonsAsStrings, List<Integer> emoticonIds) {
        EmoticonTrieNode root = new EmoticonTrieNode();
        for (int i = 0; i < emoticonsAsStrings.size(); i++) {
            String string = emoticonsAsStrings.get(i);
            int emoticonId = emoticonIds.get(i).intValue();
            EmoticonTrieNode node = root;
            EmoticonTrieNode child = null;
            for (int j = 0; j < string.length(); j++) {
                int k;
                char ch = string.charAt(j);
                child = null;
                for (k = 0; k < node.children.length; k++) {
                    if (node.children[k].nodeCharacter == ch) {
                        child = node.children[k];
                        break;
                    }
                }
                if (child == null) {
                    child = new EmoticonTrieNode();
                    child.nodeCharacter = ch;
                    EmoticonTrieNode[] newNodes = new EmoticonTrieNode[(node.children.length + 1)];
                    System.arraycopy(node.children, 0, newNodes, 0, node.children.length);
                    newNodes[node.children.length] = child;
                    node.children = newNodes;
                }
                node = child;
            }
            // child stays null only for an empty text, which then stores nothing; a text that
            // appears again later overwrites the node's id.
            if (child != null) {
                child.value = string;
                child.id = emoticonId;
            }
        }
        // Sets maxDepth on every node; find relies on it to stop early.
        root.computeDepth(0);
        return root;
    }

    public static SpannableStringBuilder replaceEmoticons(SpannableStringBuilder buffer, EmoticonIcons emoticonIcons) {
        boolean replaced;
        // The trie and the length limits are built once, on first use, and kept in static fields
        // for all later calls.
        if (trie == null) {
            maxLength = 0;
            minLength = 0;
            List<String> emoticonsAsStrings = new ArrayList();
            List<Integer> emoticonIds = new ArrayList();
            for (int emoticonId = 0; emoticonId < EMOTICONS.length; emoticonId++) {
                String[] emoticons = (String[]) EMOTICONS[emoticonId];
                for (int j = 1; j < emoticons.length; j++) {
                    // Uppercased here, while find uppercases each buffer character, so letters
                    // match in either case; for example, ":p" matches ":P".
                    String text = emoticons[j].toUpperCase();
                    int length = text.length();
                    if (maxLength < length) {
                        maxLength = length;
                    }
                    // A minLength of 0 means "not set yet", so the first text always sets it.
                    if (minLength > length || minLength == 0) {
                        minLength = length;
                    }
                    emoticonsAsStrings.add(text);
                    emoticonIds.add(Integer.valueOf(emoticonId));
                }
            }
            trie = buildTrie(emoticonsAsStrings, emoticonIds);
        }
        int i = 0;
        while (i < buffer.length()) {
            replaced = false;
            // Caps the first attempt at the text left in the buffer: with 3 characters left from
            // i, only lengths 3 down to minLength are tried.
            int requestedEnd = Math.min(maxLength, buffer.length() - i);
            int len = requestedEnd;
            // Try the longest possible match first, then shorter ones
            while (len >= minLength) {
                int end = i + len;
                EmoticonTrieNode node = trie;
                // find reads the buffer and the end through static fields; text is cleared right
                // after the call so the trie holds no reference to the buffer.
                EmoticonTrieNode.text = buffer;
                EmoticonTrieNode.textEnd = end;
                node = node.find(i);
                EmoticonTrieNode.text = null;
                if (node == null || node.value == null) {
                    len--;
                } else {
                    // Example: in "hi :-)" at i = 3, length 3 is tried first, and find walks ':',
                    // '-' and ')' to the node for ":-)". That node has id 0, so the marker is the
                    // char 61472.
                    char emoticonCode = (char) (node.id + 61472);
                    String emoticonName = getName(emoticonCode);
                    String emoticonText = " " + emoticonCode + " ";
                    replaced = true;
                    // Only the matched characters are replaced; the three-character marker can be
                    // longer or shorter than the match.
                    buffer.replace(i, i + node.value.length(), emoticonText);
                    buffer.setSpan(emoticonIcons.getIcon(emoticonName), i, emoticonText.length() + i, 33);
                    // Scanning resumes after the marker, so the inserted spaces and marker are not
                    // scanned again; when nothing matched, one character is skipped.
                    i += emoticonText.length();
                    break;
                }
            }
            if (!replaced) {
                i++;
            }
        }
        return buffer;
    }
}
