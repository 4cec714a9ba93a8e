/*
 * Maps three constraint categories to the wire numbers 1 to 3, which ParameterDefinition uses for
 * field 11, and turns decoded numbers back into constants.
 */
package unnamed;

public enum ConstraintType implements ProtoEnum {
    CONVENTION(1),
    CONSTRAINT(2),
    GT_CONSTRAINT(3);

    static {
        new ConstraintTypeCreator();
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Any number other than 1, 2 or 3 yields null, and ParameterDefinition.mergeFrom then leaves
     * its constraint field and flag unchanged.
     */
    public static ConstraintType fromNumber(int number) {
        ConstraintType constrainttype = null;
        switch(number) {
        case 1: // '\001'
            constrainttype = CONVENTION;
            break;

        case 2: // '\002'
            constrainttype = CONSTRAINT;
            break;

        case 3: // '\003'
            constrainttype = GT_CONSTRAINT;
            break;
        }
        return constrainttype;
    }

    ConstraintType(int number) {
        this.number = number;
    }

    private final int number;
}
