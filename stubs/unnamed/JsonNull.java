// Stand-in for an SDK-internal class renamed into unnamed (Gson JsonNull).
package unnamed;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();
}
