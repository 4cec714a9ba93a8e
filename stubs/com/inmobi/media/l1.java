// Stand-in for com.inmobi.media.l1 (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class l1 {
}
