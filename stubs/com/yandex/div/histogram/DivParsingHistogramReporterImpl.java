// Stand-in for com.yandex.div.histogram.DivParsingHistogramReporterImpl (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.histogram;

public class DivParsingHistogramReporterImpl {
    public static void a(org.json.JSONObject p0, com.yandex.div.histogram.DivParsingHistogramReporterImpl p1, String p2, String p3) { }
}
