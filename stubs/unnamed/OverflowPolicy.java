// Stand-in for an SDK-internal class renamed into unnamed (kotlinx BufferOverflow).
package unnamed;

public enum OverflowPolicy { SUSPEND, DROP_OLDEST, DROP_LATEST }
