package unnamed;

/**
 * Table options of a durak game. durakType 0 is podkidnoy, 1 is perevodnoy (transfer allowed).
 */
public final class DurakConfig {
    public int durakType;
}
