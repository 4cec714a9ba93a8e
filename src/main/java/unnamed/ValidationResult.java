/*
 * Records whether a validation passed and, if not, the error that failed it. setError and setValid
 * switch between the two states, and toString adds the error only when invalid.
 */
package unnamed;

public final class ValidationResult {

    public boolean valid;
    public AdError error;

    public ValidationResult() {
        this.valid = true;
        this.error = null;
    }

    public final void setError(AdError error) {
        valid = false;
        this.error = error;
    }

    public final void setValid() {
        valid = true;
        error = null;
    }

    @Override
    public final String toString() {
        if (valid) return "valid:" + String.valueOf(valid);
        else
            return "valid:" + String.valueOf(valid) + ", SupersonicError:" + String.valueOf(error);
    }

}
