package unnamed;

/**
 * Three strings of a registration request; which is which depends on the request (variant): the
 * nickname generation sends device id, first and last name; the confirmation e-mail, code and
 * device id; the check e-mail, device id and code. Fields 1 to 3 in that order.
 */
public final class RegistrationInfo extends WireMessage {
    public boolean hasFirstValue;
    public String firstValue = "";
    public boolean hasSecondValue;
    public String secondValue = "";
    public boolean hasThirdValue;
    public String thirdValue = "";

    public final int variant;

    private static final String[] F = {"firstValue", "secondValue", "thirdValue"};

    public RegistrationInfo(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
