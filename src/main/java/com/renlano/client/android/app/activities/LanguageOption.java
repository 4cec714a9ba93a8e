package com.renlano.client.android.app.activities;

/**
 * One language in the settings' language picker: its locale code, the label shown, and whether it
 * is the language in use. Options with the same code are equal.
 */
public final class LanguageOption {
    public final String code;
    public final String label;
    public boolean selected;

    public LanguageOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageOption && code.equals(((LanguageOption) o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
