/*
 * Decides whether a video decoder's reported performance points support a requested size and frame
 * rate. It returns 0 when there is no verdict, 2 when some point covers the request and 1 when
 * none does. A miss can start a probe of the H.264 decoders, whose result is cached in a static
 * flag on ParcelUtils. If that probe finds no 720p60 coverage, the points are treated as
 * unreliable and the miss is reported as 0 instead of 1.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public abstract class CodecCapabilityChecker {
	public static int checkPerformanceSupport(MediaCodecInfo.VideoCapabilities videoCapabilities, int width,
			int height, double frameRate) {
		int reason;
		List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities
				.getSupportedPerformancePoints();
		// A null or empty point list means the decoder gives no performance data, so the answer is
		// 0.
		if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
			MediaCodecInfo.VideoCapabilities.PerformancePoint format = new MediaCodecInfo.VideoCapabilities.PerformancePoint(
					width, height, (int) frameRate);
			int i = 0;
			// Linear scan: the first covering point stops with 2, and running past the end leaves
			// 1.
			while (true) {
				if (i >= supportedPerformancePoints.size()) {
					reason = 1;
					break;
				} else if (PerformancePointCompat.asPerformancePoint(supportedPerformancePoints.get(i)).covers(format)) {
					reason = 2;
					break;
				} else {
					i++;
				}
			}
			// The probe runs only while the shared flag is still null; once a value is stored,
			// later misses return 1 without reading it.
			if (reason == 1 && ParcelUtils.ignorePerformancePoints == null) {
				// Performance points are ignored unless an H.264 decoder reports 720p60 coverage
				boolean ignorePerformancePoints = true;
				if (HandlerFactoryAlt.sdkInt >= 35) {
					ignorePerformancePoints = false;
				} else {
					try {
						if (false) {
							throw (MediaCodecUtil.DecoderQueryException) null;
						}
						FormatBuilder formatBuilder = new FormatBuilder();
						formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/avc");
						androidx.media3.common.b h264Format = new androidx.media3.common.b(formatBuilder);
						String mimeType = h264Format.m;
						if (mimeType != null) {
							List defaultDecoders = DecoderLookup.getDecoderInfos(mimeType, false, false);
							String secondaryMimeType = DecoderLookup.getAlternativeMimeType(h264Format);
							List secondaryDecoders = secondaryMimeType == null ? ArrayBackedList.EMPTY
									: DecoderLookup.getDecoderInfos(secondaryMimeType, false, false);
							ListBuilder builder = Chunk.builder();
							builder.addAll(defaultDecoders);
							builder.addAll(secondaryDecoders);
							ArrayBackedList decoders = builder.build();
							// Only the first decoder that reports a non-empty point list decides.
							// Decoders without capabilities or points are skipped, and if none
							// qualifies the flag stays true.
							for (int i2 = 0; i2 < decoders.size; i2++) {
								if (((CodecInfo) decoders.get(i2)).capabilities != null
										&& ((CodecInfo) decoders.get(i2)).capabilities.getVideoCapabilities() != null) {
									List<MediaCodecInfo.VideoCapabilities.PerformancePoint> decoderPerformancePoints = ((CodecInfo) decoders
											.get(i2)).capabilities.getVideoCapabilities().getSupportedPerformancePoints();
									if (decoderPerformancePoints != null && !decoderPerformancePoints.isEmpty()) {
										MediaCodecInfo.VideoCapabilities.PerformancePoint hdFormat = new MediaCodecInfo.VideoCapabilities.PerformancePoint(
												1280, 720, 60);
										boolean covers = false;
										for (int j = 0; j < decoderPerformancePoints.size(); j++) {
											if (PerformancePointCompat.asPerformancePoint(decoderPerformancePoints.get(j))
													.covers(hdFormat)) {
												covers = true;
												break;
											}
										}
										ignorePerformancePoints = !covers;
										break;
									}
								}
							}
						}
					} catch (MediaCodecUtil.DecoderQueryException e) {
						// A failed lookup keeps the performance points ignored
					}
				}
				ParcelUtils.ignorePerformancePoints = ignorePerformancePoints;
				if (ignorePerformancePoints) {
					return 0;
				}
			}
		} else {
			reason = 0;
		}
		return reason;
	}
}
