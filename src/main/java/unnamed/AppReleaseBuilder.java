/*
 * Builds the release part of an app context message from BidMachine's BuildInfo. The type is
 * "debug" when the app is debuggable and "release" otherwise. The SHA-1 and SHA-256 signature
 * strings are added when present.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.BuildInfo;

/**
 * Class used to create {@link Context.App.Release} objects
 */
public final class AppReleaseBuilder {

    /**
     * Creating object with release information
     *
     * @return Context.App.Release object
     */
    public static Context.App.Release buildRelease(android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder builder = Context.App.Release.newBuilder();
        builder.setType(buildInfo.isDebuggable() ? "debug" : "release");
        String sha1Signature = buildInfo.getSha1Signature(context);
        // A null or empty signature leaves the field unset instead of writing an empty string.
        if (!TextUtils.isEmpty(sha1Signature)) {
            builder.setSignatureSHA1(sha1Signature);
        }

        String sha256Signature = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(sha256Signature)) {
            builder.setSignatureSHA256(sha256Signature);
        }

        return builder.build();
    }
}
