// Stand-in for io.bidmachine.protobuf.rendering.RenderingTaskPermission (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf.rendering;

public class RenderingTaskPermission {
    public io.bidmachine.protobuf.rendering.RenderingTaskPermission.Response getResponse() { return null; }
    public static class Response {
        public java.util.List getEventTasksList() { return null; }
    }
}
