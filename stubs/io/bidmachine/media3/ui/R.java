// Stand-in for io.bidmachine.media3.ui.R (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.ui;

public class R {
    public static class string {
        public static int exo_item_list;
        public static int exo_track_bitrate;
        public static int exo_track_mono;
        public static int exo_track_resolution;
        public static int exo_track_role_alternate;
        public static int exo_track_role_closed_captions;
        public static int exo_track_role_commentary;
        public static int exo_track_role_supplementary;
        public static int exo_track_stereo;
        public static int exo_track_surround;
        public static int exo_track_surround_5_point_1;
        public static int exo_track_surround_7_point_1;
        public static int exo_track_unknown;
        public static int exo_track_unknown_name;
    }
}
