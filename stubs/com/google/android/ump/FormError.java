// Stand-in for com.google.android.ump.FormError (Google User Messaging Platform (consent)): only the members the app code names; ads never load (no fill), calls do nothing.
package com.google.android.ump;

public class FormError {
}
