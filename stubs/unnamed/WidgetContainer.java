// Stand-in for an SDK-internal class renamed into unnamed (ConstraintLayout ConstraintWidgetContainer).
package unnamed;

public class WidgetContainer extends LayoutWidget {
}
