// Stand-in for io.bidmachine.ApiRequest (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class ApiRequest {
    public static Object a(Throwable p0, java.net.URLConnection p1) { return null; }
    public static class Builder {
        public Builder() { }
        public void request() { }
        public io.bidmachine.ApiRequest.Builder setDataBinder(io.bidmachine.ApiRequest.ApiEventDataBinder p0) { return null; }
        public io.bidmachine.ApiRequest.Builder setMethod(Object p0) { return null; }
        public io.bidmachine.ApiRequest.Builder setRequestData(Object p0) { return null; }
        public io.bidmachine.ApiRequest.Builder url(String p0) { return null; }
    }
    public static class ApiEventDataBinder {
        public ApiEventDataBinder() { }
    }
}
