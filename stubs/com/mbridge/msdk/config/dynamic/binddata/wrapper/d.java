// Stand-in for com.mbridge.msdk.config.dynamic.binddata.wrapper.d (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d {
}
