// Stand-in for com.applovin.impl.w0 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl;

public class w0 {
}
