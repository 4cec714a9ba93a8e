// Stand-in for the Play Games API descriptor (Games.API, renamed into unnamed).
package unnamed;

public final class GamesApiEntry {
}
