/*
 * Builds a log message on demand, when invoke() is called. The type chooses a fixed prefix for the
 * stored text; type 7 returns the text unchanged, and unknown types delegate to a helper.
 */
package unnamed;

public final class LogMessageSupplier implements Initializer {

	public final int type;

	public final String value;

	public LogMessageSupplier(String str, int i) {

		this.type = i;
		this.value = str;
	}

	@Override
	public final Object invoke() {

		String str = this.value;

		switch (this.type) {

			case 0:

				return "handleJsCommand - ".concat(str);
			case 1:

				return StringUtils.concat("Callback - onExpand: ", str);
			case 2:

				return StringUtils.concat("Callback - onOpen: ", str);
			case 3:

				return "Callback - onOpenPrivacySheet: ".concat(str);
			case 4:

				return StringUtils.concat("Callback - onStorePicture: ", str);
			case 5:

				return StringUtils.concat("Callback - onPlayVideo: ", str);
			case 6:

				return StringUtils.concat("Callback - onCalendarEvent: ", str);
			case 7:

				return str;
			case 8:

				return "handleJsCommand - ".concat(str);

			default:

				return com.inmobi.media.pi.m(str);
		}
	}
}
