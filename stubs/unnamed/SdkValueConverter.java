// Stand-in for an SDK-internal value converter renamed into unnamed (ShootOutPlayCallback names it ValueConverter, which is the project's own interface): converts nothing, so callers fall back to parsing the string form.
package unnamed;

public class SdkValueConverter {
    public SdkValueConverter(int kind) { }
    public String asString(Object value) { return null; }
    public Float asFloat(Object value) { return null; }
    public Integer asInteger(Object value) { return null; }
}
