// Stand-in for the game-services SDK's signed-in player object (renamed into unnamed); the
// sign-in stand-in never produces one.
package unnamed;

public class ConnectionMonitor {
}
