/*
 * Per-view tag that remembers which card back drawable a card view last received, so the adapter
 * reloads the drawable only when it changes.
 */
package unnamed;

public final class CardViewTag
{
    int cardBackId;

    public CardViewTag()
    {
    }
}
