package unnamed;

/**
 * A playing card: value 6..14 (jack 11 .. ace 14) and suit 0..3 (spades, clubs, diamonds,
 * hearts); -1/-1 is a card whose face is not known.
 */
public class Card {
    public int value;
    public int suit;

    public Card(int value, int suit) {
        this.value = value;
        this.suit = suit;
    }
}
