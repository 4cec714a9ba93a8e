/*
 * Redraws the fragment's tables button after a VIP visibility change, when run through runOnUi.
 */
package unnamed;

final class PrivacyChangeRunnable implements Runnable
{
    private PrivacyChangeListener f;

    PrivacyChangeRunnable(PrivacyChangeListener f)
    {
        this.f = f;
    }

    @Override
    public final void run()
    {
        f.f.updateTablesButton();
    }
}
