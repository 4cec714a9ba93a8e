// Stand-in for com.applovin.impl.f2 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl;

public class f2 {
}
