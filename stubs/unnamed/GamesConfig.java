// Stand-in for the Play Games client options (renamed into unnamed).
package unnamed;

public final class GamesConfig {
}
