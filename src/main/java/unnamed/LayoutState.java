/*
 * Mutable progress record for one layout pass. recycle starts true and both line counters start at
 * zero.
 */
package unnamed;

public final class LayoutState {
    public boolean recycle = true;

    public int available;
    public boolean infinite;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine = 0;
    public int endLine = 0;
    public boolean stopped;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{");
        sb.append("mAvailable=");
        sb.append(available);
        sb.append(", mCurrentPosition=");
        sb.append(currentPosition);
        sb.append(", mItemDirection=");
        sb.append(itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(layoutDirection);
        sb.append(", mStartLine=");
        sb.append(startLine);
        sb.append(", mEndLine=");
        // The endLine value and the closing brace go to StringUtils.finish, which completes the
        // text. infinite, recycle and stopped are left out of the output.
        return StringUtils.finish(sb, endLine, '}');
    }
}
