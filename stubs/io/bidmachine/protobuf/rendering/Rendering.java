// Stand-in for io.bidmachine.protobuf.rendering.Rendering (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public static class Phase {
        public static class Event {
            public static class Task {
            }
        }
    }
}
