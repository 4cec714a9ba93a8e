// Stand-in for an SDK-internal class renamed into unnamed (media3 audio attributes / routing).
package unnamed;

public class AttributesInfo {
}
