package com.nokia.android.gms;

public final class R {
	private R(){} 

	public static final class attr  {
		public static int cameraBearing_Nokia = 2130968686;
		public static int cameraTargetLat_Nokia = 2130968690;
		public static int cameraTargetLng_Nokia = 2130968692;
		public static int cameraTilt_Nokia = 2130968694;
		public static int cameraZoom_Nokia = 2130968696;
		public static int mapType_Nokia = 2130969129;
		public static int uiCompass_Nokia = 2130969500;
		public static int uiRotateGestures_Nokia = 2130969503;
		public static int uiScrollGestures_Nokia = 2130969506;
		public static int uiTiltGestures_Nokia = 2130969508;
		public static int uiZoomControls_Nokia = 2130969510;
		public static int uiZoomGestures_Nokia = 2130969512;
		public static int useViewLifecycle_Nokia = 2130969517;
		public static int zOrderOnTop_Nokia = 2130969554;
		
		private attr(){}
	}

	public static final class color  {
		public static int ref_v2_venue_button_background = 2131099960;
		public static int ref_v2_zoom_button_bg_color = 2131099961;
		public static int ref_v2_zoom_button_bg_disabled_color = 2131099962;
		public static int ref_v2_zoom_button_bg_pressed_color = 2131099963;
		
		private color(){}
	}

	public static final class dimen  {
		public static int ref_v2_overlay_button_margin = 2131165701;
		public static int ref_v2_zoom_button_corner_radius = 2131165702;
		public static int ref_v2_zoom_button_divider_height = 2131165703;
		public static int ref_v2_zoom_button_height = 2131165704;
		
		private dimen(){}
	}

	public static final class drawable  {
		public static int ref_v2_compass_button = 2131231786;
		public static int ref_v2_compass_day = 2131231787;
		public static int ref_v2_compass_day_pressed = 2131231788;
		public static int ref_v2_compass_indicator_states = 2131231789;
		public static int ref_v2_down = 2131231790;
		public static int ref_v2_icon_tracking_on = 2131231791;
		public static int ref_v2_icon_tracking_on_pressed = 2131231792;
		public static int ref_v2_my_location_button_states = 2131231793;
		public static int ref_v2_up = 2131231794;
		public static int ref_v2_zoom_in_button_bg = 2131231795;
		public static int ref_v2_zoom_in_button_bg_disabled = 2131231796;
		public static int ref_v2_zoom_in_button_bg_pressed = 2131231797;
		public static int ref_v2_zoom_in_button_states = 2131231798;
		public static int ref_v2_zoom_minus = 2131231799;
		public static int ref_v2_zoom_out_button_bg =  2131231800;
		public static int ref_v2_zoom_out_button_bg_disabled =  2131231801;
		public static int ref_v2_zoom_out_button_bg_pressed = 2131231802;
		public static int ref_v2_zoom_out_button_states = 2131231803;
		public static int ref_v2_zoom_plus = 2131231804;
		
		private drawable(){}
	}

	public static final class id  {
		public static int hybrid = 2131427924;
		public static int normal = 2131428337;
		public static int satellite = 2131428487;
		public static int terrain = 2131428625;
		
		private id(){}
	}

	public static final class styleable  {
		public static int mapAttrs_Nokia_cameraBearing_Nokia = 0;
		public static int mapAttrs_Nokia_cameraTargetLat_Nokia = 1;
		public static int mapAttrs_Nokia_cameraTargetLng_Nokia = 2;
		public static int mapAttrs_Nokia_cameraTilt_Nokia = 3;
		public static int mapAttrs_Nokia_cameraZoom_Nokia = 4;
		public static int mapAttrs_Nokia_mapType_Nokia = 5;
		public static int mapAttrs_Nokia_uiCompass_Nokia = 6;
		public static int mapAttrs_Nokia_uiRotateGestures_Nokia = 7;
		public static int mapAttrs_Nokia_uiScrollGestures_Nokia = 8;
		public static int mapAttrs_Nokia_uiTiltGestures_Nokia = 9;
		public static int mapAttrs_Nokia_uiZoomControls_Nokia = 10;
		public static int mapAttrs_Nokia_uiZoomGestures_Nokia = 11;
		public static int mapAttrs_Nokia_useViewLifecycle_Nokia = 12;
		public static int mapAttrs_Nokia_zOrderOnTop_Nokia = 13;
		public static int[] mapAttrs_Nokia = {
			2130968686, 2130968690, 2130968692, 2130968694, 2130968696, 2130969129,
			2130969500, 2130969503, 2130969506, 2130969508, 2130969510, 2130969512,
			2130969517, 2130969554
		};
		
		private styleable(){}
	}
}
