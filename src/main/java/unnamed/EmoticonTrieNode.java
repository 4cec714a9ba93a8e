/*
 * Node of a character trie over emoticon texts. buildTrie in Emoticons links nodes through
 * children and stores value and id on the node that ends a text. computeDepth must then run on the
 * root so that find can prune. find reads the static text and textEnd, which the caller sets
 * before each lookup.
 */
package unnamed;

final class EmoticonTrieNode {
    static CharSequence text;
    static int textEnd;
    char nodeCharacter;
    EmoticonTrieNode[] children;
    public int id;
    private int maxDepth;
    public String value;

    public EmoticonTrieNode() {
        this.children = new EmoticonTrieNode[0];
        this.maxDepth = 0;
    }

    final EmoticonTrieNode find(int start) {
        EmoticonTrieNode node = this;
        int pos = start;
        while (true) {
            int length = textEnd - pos;
            if (length == 0) {
                return node;
            }
            // Gives up once the span still to match is longer than any text stored at or below
            // this node.
            if (length < 0 || length > node.maxDepth) {
                return null;
            }
            char ch = Character.toUpperCase(text.charAt(pos));
            EmoticonTrieNode foundNode = null;
            // There is no break, so the last child with this character wins; buildTrie adds at
            // most one child per character.
            for (int i = 0; i < node.children.length; i++) {
                if (node.children[i].nodeCharacter == ch) {
                    foundNode = node.children[i];
                }
            }
            if (foundNode == null) {
                return null;
            }
            node = foundNode;
            pos++;
        }
    }

    @Override
    public final String toString() {
        return super.toString() + " value=" + this.value + " id=" + this.id + " childrenCount=" + this.children.length + " nodeCharacter=" + this.nodeCharacter;
    }

    final int computeDepth(int parentDepth) {
        int myDepth = parentDepth;
        if (this.value != null) {
            // Uses the full length of each stored text rather than the remaining depth, so
            // maxDepth is only an upper bound for find.
            myDepth = Math.max(myDepth, this.value.length());
        }
        for (int i = 0; i < this.children.length; i++) {
            myDepth = Math.max(myDepth, this.children[i].computeDepth(myDepth));
        }
        this.maxDepth = myDepth;
        return myDepth;
    }
}
