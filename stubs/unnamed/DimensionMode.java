// Stand-in for an SDK-internal class renamed into unnamed (ConstraintLayout DimensionBehaviour).
package unnamed;

public enum DimensionMode { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }
