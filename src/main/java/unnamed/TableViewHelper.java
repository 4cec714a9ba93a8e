package unnamed;

/**
 * The table screen's sizes: sizeConfig.marginWidth is the room the screen keeps beside the table
 * (a third of the screen width).
 */
public final class TableViewHelper {
    public final SizeConfig sizeConfig = new SizeConfig();

    public static final class SizeConfig {
        public int marginWidth;
    }
}
