// Stand-in for an SDK-internal class renamed into unnamed (Gson JsonElement).
package unnamed;

public abstract class JsonElement {
}
