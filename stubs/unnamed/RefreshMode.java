// Stand-in for the pull-to-refresh library's PullToRefreshBase.Mode, renamed by R8 into unnamed.RefreshMode.
package unnamed;

public enum RefreshMode {
    DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

    public boolean allowsPull() { return this == PULL_FROM_START || this == PULL_FROM_END || this == BOTH; }
    public boolean allowsPullFromStart() { return this == PULL_FROM_START || this == BOTH; }
    public boolean allowsPullFromEnd() { return this == PULL_FROM_END || this == BOTH; }
}
