// Stand-in for com.applovin.mediation.adapter.MaxAdapter (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static class OnCompletionListener {
    }
}
