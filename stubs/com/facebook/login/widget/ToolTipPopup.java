// Stand-in for the Facebook Android SDK (com.facebook.login.widget.ToolTipPopup): never shown.
package com.facebook.login.widget;

public class ToolTipPopup {
    public static void a(ToolTipPopup popup) {}
}
