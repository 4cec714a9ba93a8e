/*
 * Maps the two parameter kinds to wire numbers 1 and 2 for ParameterDefinition field 4, and maps
 * numbers back through fromNumber.
 */
package unnamed;

public enum ParameterKind implements ProtoEnum {
    DISCRETE(1),
    CONTINUOUS(2);

    static {
        new ParameterKindCreator();
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for any number other than 1 or 2, which callers treat as unknown.
     */
    public static ParameterKind fromNumber(int number) {
        ParameterKind parameterkind = null;
        switch(number) {
        case 1: // '\001'
            parameterkind = DISCRETE;
            break;

        case 2: // '\002'
            parameterkind = CONTINUOUS;
            break;
        }
        return parameterkind;
    }

    ParameterKind(int number) {
        this.number = number;
    }

    private final int number;
}
