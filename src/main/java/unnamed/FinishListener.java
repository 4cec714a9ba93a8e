/*
 * Closes the deep link runnable's activity once the table join reports that it has finished.
 */
package unnamed;

final class FinishListener implements TableJoinListener {
	private DeepLinkRunnable owner;

	FinishListener(DeepLinkRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onTableJoinFinished() {
		DeepLinkRunnable owner = this.owner;
		owner.activity.finish();
	}
}
