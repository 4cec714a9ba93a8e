package unnamed;

/**
 * A captcha answer (kind 1), a jackpot action id (kind 2) or a captcha image request (kind 4:
 * device id, seed). hasValue marks the kind's value as set. Field numbers chosen here: 1 captcha,
 * 2 actionId, 3 deviceId, 4 seed.
 */
public final class CaptchaRequest extends WireMessage {
    public final int kind;
    public boolean hasValue;
    public String captcha = "";
    public int actionId;
    public boolean hasDeviceId;
    public String deviceId = "";
    public boolean hasSeed;
    public int seed;

    private static final String[] F = {"captcha", "actionId", "deviceId", "seed"};

    public CaptchaRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
