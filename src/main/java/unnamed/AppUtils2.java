package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.google.protobuf.micro.MessageMicro;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.services.ProtoParcelable;

import io.bidmachine.media3.common.util.GlUtil$GlException;

import j$.util.DesugarCollections;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DispatchException;

public abstract class AppUtils2 implements UtilityContract {
    public static final boolean[] flags = new boolean[3];
    public static final ResourcePool pool = new ResourcePool(0);
    public static final Object removedMarker = new Object();
    public static SharedPreferences preferences;
    public static ExecutorService executor;
    public static final Object lock = new Object();

    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static java.lang.Long getLongOrNull(android.content.SharedPreferences sP, java.lang.String key) {
        long j = Assertions.readLong(sP, key, -1L);
        if (j != -1L) return j;
        return null;
    }

    public static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("BidMachinePref", 0);
        }
        return preferences;
    }

    public static void applyOverscroll(PullToRefreshBase pullToRefreshBase, int deltaX, int scrollX, int deltaY, int scrollY, int scrollRange, int fuzzyThreshold, float scaleFactor, boolean isTouchEvent) {
        int scrollValue;
        RefreshMode mode;
        // Anything but a horizontal scroll direction uses the vertical values
        if (pullToRefreshBase.e().ordinal() != 1) {
            scrollValue = pullToRefreshBase.getScrollY();
            deltaX = deltaY;
            scrollX = scrollY;
        }
        else {
            scrollValue = pullToRefreshBase.getScrollX();
        }
        if (!pullToRefreshBase.o || pullToRefreshBase.j.getOverScrollMode() == 2 || pullToRefreshBase.k()) {
            return;
        }
        mode = pullToRefreshBase.h;

        if (!mode.allowsPull() || isTouchEvent || deltaX == 0) {
            if (isTouchEvent && 6 == pullToRefreshBase.v) {
                pullToRefreshBase.u(new boolean[0], 1);
            }
            return;
        }
        int newScrollValue = deltaX + scrollX;
        if (newScrollValue < 0 - fuzzyThreshold) {
            if (mode.allowsPullFromStart()) {
                if (scrollValue == 0) {
                    pullToRefreshBase.u(new boolean[0], 6);
                }
                pullToRefreshBase.t((int) (scaleFactor * (scrollValue + newScrollValue)));
            }
            return;
        }
        else {
            if (newScrollValue > scrollRange + fuzzyThreshold) {
                if (mode.allowsPullFromEnd()) {
                    if (scrollValue == 0) {
                        pullToRefreshBase.u(new boolean[0], 6);
                    }
                    pullToRefreshBase.t((int) (scaleFactor * (scrollValue + newScrollValue - scrollRange)));
                }
                return;
            }
        }
        if (Math.abs(newScrollValue) <= fuzzyThreshold || Math.abs(newScrollValue - scrollRange) <= fuzzyThreshold) {
            pullToRefreshBase.u(new boolean[0], 1);
        }
    }

    public static JsonElement parseJsonElement(JsonReader in) {
        boolean lenient = true;
        try {
            in.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            if (lenient) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void setCodecSpecificData(MediaFormat format, List initializationData) {
        for (int i = 0; i < initializationData.size(); ++i) {
            byte[] dat = (byte[]) initializationData.get(i);
            format.setByteBuffer(GeneralUtils.concatWithInt(i, "csd-"), ByteBuffer.wrap(dat));
        }
    }

    public static void appendIndented(int indent, String text, StringBuilder sb) {
        sb.append("\n");
        int start = 0;
        while(start < indent){
            sb.append("  ");
            ++start;
        }
        sb.append(text);
    }

    public static String toDebugString(MessageMicro message) {
        StringBuilder sb = null;
        if (message != null) {
            sb = new StringBuilder();
            AppUtils2.appendMessage(message, 0, sb);
        }
        return sb != null ? sb.toString() : null;
    }

    public static void appendMessage(MessageMicro message, int indent, StringBuilder sb) {
        Class<?> clazz;

        if (message == null) {
            AppUtils2.appendIndented(indent, "null", sb);
            return;
        }
        clazz = message.getClass();
        AppUtils2.appendIndented(indent, clazz.getSimpleName() + " {", sb);
        for (Method method : clazz.getDeclaredMethods()) {
            String name = method.getName();
            Object proto = null;

            if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0 && method.getName().matches("^has[A-Z].*") && !method.getReturnType().equals(void.class)) {
                Object hasValue;
                try {
                    hasValue = method.invoke(message);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    hasValue = null;
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                    hasValue = null;
                } catch (InvocationTargetException e3) {
                    e3.printStackTrace();
                    hasValue = null;
                }
                if (!Boolean.TRUE.equals(hasValue)) continue;

                try {
                    final String substring = name.substring(3);
                    final Method method2 = clazz.getMethod("get" + substring, new Class[0]);

                    try {
                        proto = method2.invoke(message);
                    } catch (IllegalArgumentException e4) {
                        e4.printStackTrace();
                    } catch (IllegalAccessException e5) {
                        e5.printStackTrace();
                    } catch (InvocationTargetException e6) {
                        e6.printStackTrace();
                    }

                    if (MessageMicro.class.isAssignableFrom(method2.getReturnType())) {
                        final MessageMicro value2 = (MessageMicro) proto;
                        AppUtils2.appendIndented(indent + 1, substring + ":", sb);
                        AppUtils2.appendMessage(value2, indent + 2, sb);
                        continue;
                    }

                    AppUtils2.appendIndented(indent + 1, substring + "=" + proto, sb);
                    continue;
                } catch (NoSuchMethodException ex) {
                    ex.printStackTrace();
                    continue;
                }
            } else {
                if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0 && method.getName().matches("^get[A-Z].*List") && !method.getReturnType().equals(void.class)) {
                    List list = null;
                    final String substring = name.substring(3, name.lastIndexOf("List"));
                    try {
                         list = (List) method.invoke(message);
                    } catch (IllegalArgumentException e7) {
                        e7.printStackTrace();
                    } catch (IllegalAccessException e8) {
                        e8.printStackTrace();
                    } catch (InvocationTargetException e9) {
                        e9.printStackTrace();
                    }

                    if (list != null) {
                        AppUtils2.appendIndented(indent + 1, substring + "List: [", sb);
                        for (Object item : list) {
                            if (item != null && MessageMicro.class.isAssignableFrom(item.getClass())) {
                                AppUtils2.appendMessage((MessageMicro)item, indent + 2, sb);
                            }
                            else {
                                AppUtils2.appendIndented(indent + 2, String.valueOf(item), sb);
                            }
                        }
                        AppUtils2.appendIndented(indent + 1, "];", sb);
                    } else {
                        AppUtils2.appendIndented(indent + 1, substring + "List: null", sb);
                        continue;
                    }
                }
            }

        }
        AppUtils2.appendIndented(indent, "}", sb);
    }


    public static void dumpProtoParcelable(final ProtoParcelable protoParcelable) {
        if (protoParcelable != null) {
            AppUtils2.toDebugString(protoParcelable.message);
        }
    }

    public static Object callSuspendFunction(Function2 block, Object receiver, SuspendContinuation completion) {
        BaseContinuation continuation;

        block.getClass();
        completion.getClass();
        ExecutionContext context = completion.getContext();

        if (context == EmptyExecutionContext.INSTANCE) {
            continuation = new SimpleContinuation(completion);
        } else {
            continuation = new ContextualSimpleContinuation(completion, context);
        }

        LayoutXmlParser.checkFunctionArity(2, block);

        return block.invoke(receiver, continuation);
    }

    public static void writeNullableParcelable(final Parcel parcel, final Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static Object readNullableParcelable(Parcel in, Parcelable.Creator creator) {
        if (in.readInt() != 0) {
            return creator.createFromParcel(in);
        }
        return null;
    }

    public static void writeParcelableList(final Parcel parcel, final ArrayList list) {
        final int size;
        parcel.writeInt(size = list.size());
        for (int i = 0; i < size; ++i) {
            final Parcelable parcelable = (Parcelable) list.get(i);
            writeNullableParcelable(parcel, parcelable);
        }
    }

    public static void writeNullableParcelableWithFlags(final Parcel parcel, final Parcelable parcelable, final int flags) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    // Capacity -2 means buffered with the default capacity, -1 means conflated
    public static BufferingChannel createChannel(int capacity, int defaultsMask, OverflowPolicy onBufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }

        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = OverflowPolicy.SUSPEND;
        }

        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    return capacity == Integer.MAX_VALUE ? new BufferingChannel(Integer.MAX_VALUE) : (onBufferOverflow == OverflowPolicy.SUSPEND ? new BufferingChannel(capacity) : (BufferingChannel)(new OverflowChannel(capacity, onBufferOverflow)));
                } else {
                    return onBufferOverflow == OverflowPolicy.SUSPEND ? new BufferingChannel(0) : (BufferingChannel)(new OverflowChannel(1, onBufferOverflow));
                }
            } else {
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    onBufferOverflow = OverflowPolicy.DROP_OLDEST; return new OverflowChannel(1, onBufferOverflow);
                } else {

                    ArgumentChecks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow"); return null;
                }
            }
        } else {
            if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                Object defaultToken = BufferingChannel.defaultToken;
                ChannelType.FACTORY.getClass();
                int defaultCapacity = ChannelFactory.defaultCapacity;
                return new BufferingChannel(defaultCapacity);
            }
            return new OverflowChannel(1, onBufferOverflow);
        }
    }

    public static void decodeUtf8FourByte(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int i) throws InvalidProtocolBufferException {
        if (isNotTrailingUtf8Byte(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || isNotTrailingUtf8Byte(byte3) || isNotTrailingUtf8Byte(byte4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        } else {
            int codePoint = (byte4 & 63) | ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6);
            // high surrogate
            resultArr[i] = (char) ((codePoint >>> 10) + 55232);
            // low surrogate
            resultArr[i + 1] = (char) ((codePoint & 1023) + 56320);
        }
    }

    public static void decodeUtf8TwoByte(byte byte1, byte byte2, char[] resultArr, int i) throws InvalidProtocolBufferException {
        if (byte1 < (byte) -62 || isNotTrailingUtf8Byte(byte2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        } else {
            resultArr[i] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
        }
    }

    public static void decodeUtf8ThreeByte(byte byte1, byte byte2, byte byte3, char[] resultArr, int i) throws InvalidProtocolBufferException {
        if (isNotTrailingUtf8Byte(byte2) || (byte1 == (byte) -32 && byte2 < (byte) -96) || ((byte1 == (byte) -19 && byte2 >= (byte) -96) || isNotTrailingUtf8Byte(byte3))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        } else {
            resultArr[i] = (char) (((byte1 & 15) << '\f') | ((byte2 & 63) << '\u0006') | (byte3 & 63));
        }
    }

    public static final void compactSparseArray(IntKeyedArray array) {
        final int size = array.size;
        final int[] keys = array.keys;
        final Object[] values = array.values;
        int j = 0;
        int k = 0;
        while (j < size) {
            final Object o = values[j];
            int n;
            if (o != AppUtils2.removedMarker) {
                if (j != k) {
                    keys[k] = keys[j];
                    values[k] = o;
                    values[j] = null;
                }
                n = k + 1;
            } else {
                n = k;
            }
            ++j;
            k = n;
        }
        array.garbage = false;
        array.size = k;
    }

    public static final String appendQueryParameters(final String url, Map map) {
        url.getClass();
        map.getClass();
        if (map.isEmpty()) {
            return url;
        }
        final Uri.Builder buildUpon = Uri.parse(url).buildUpon();
        for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
            buildUpon.appendQueryParameter((String) next.getKey(), (String) next.getValue());
        }
        final String string = buildUpon.build().toString();
        string.getClass();
        return string;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        final ByteBuffer order = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder());
        FloatBuffer buffer = order.asFloatBuffer();
        buffer.put(values);
        ((Buffer) buffer).flip();
        return buffer;
    }

    // True when the byte is not a UTF-8 continuation byte (10xxxxxx)
    public static boolean isNotTrailingUtf8Byte(byte b) {
        return b > -65;
    }

    public static void setupTexture(int textureTarget, final int textureId) {
        GLES20.glBindTexture(textureTarget, textureId);
        AppUtils2.checkGlError();
        GLES20.glTexParameteri(textureTarget, 10240, 9729);
        AppUtils2.checkGlError();
        GLES20.glTexParameteri(textureTarget, 10241, 9729);
        AppUtils2.checkGlError();
        GLES20.glTexParameteri(textureTarget, 10242, 33071);
        AppUtils2.checkGlError();
        GLES20.glTexParameteri(textureTarget, 10243, 33071);
        AppUtils2.checkGlError();
    }

    public static void checkGlError() {
        try {
            boolean first = false;
            final StringBuilder sb = new StringBuilder();
            while (true) {
                for (int errorCode = GLES20.glGetError(); errorCode != 0; errorCode = GLES20.glGetError()) {
                    if (first) {
                        sb.append('\n');
                    }
                    final String gluErrorString = GLU.gluErrorString(errorCode);
                    String str;
                    if (gluErrorString != null) {
                        str = gluErrorString;
                    } else {
                        str = "error code: 0x" + Integer.toHexString(errorCode);
                    }
                    sb.append("glError: ").append(str);
                    first = true;
                }
                if (first) {
                    throw new GlUtil$GlException(sb.toString());
                }
                return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void checkGlCondition(String message, boolean condition) {
        try {
            if (!condition) {
                throw new GlUtil$GlException(message);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void resolveHorizontalConstraint(WidgetContainer container, LinearSolver solver, LayoutWidget widget) {
        widget.horizontalResolution = -1;
        final LayoutAnchor baseline = widget.baselineAnchor;
        final LayoutAnchor bottom = widget.bottomAnchor;
        final LayoutAnchor top = widget.topAnchor;
        final LayoutAnchor right = widget.rightAnchor;
        final LayoutAnchor left = widget.leftAnchor;
        widget.verticalResolution = -1;
        final DimensionMode containerHorizontal = container.dimensionModes[0];

        if (containerHorizontal != DimensionMode.WRAP_CONTENT && widget.dimensionModes[0] == DimensionMode.MATCH_PARENT) {
            final int leftMargin = left.margin;
            final int rightEdge = container.getWidth() - right.margin;
            left.solverVariable = solver.createObjectVariable(left);
            right.solverVariable = solver.createObjectVariable(right);
            solver.addEquality(left.solverVariable, leftMargin);
            solver.addEquality(right.solverVariable, rightEdge);
            widget.horizontalResolution = 2;
            widget.x = leftMargin;
            int width = widget.width = rightEdge - leftMargin;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }

        if (container.dimensionModes[1] != DimensionMode.WRAP_CONTENT && widget.dimensionModes[1] == DimensionMode.MATCH_PARENT) {
            final int topMargin = top.margin;
            final int bottomEdge = container.getHeight() - bottom.margin;
            top.solverVariable = solver.createObjectVariable(top);
            bottom.solverVariable = solver.createObjectVariable(bottom);
            solver.addEquality(top.solverVariable, topMargin);
            solver.addEquality(bottom.solverVariable, bottomEdge);

            // 8 is the GONE visibility
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                solver.addEquality(baseline.solverVariable = solver.createObjectVariable(baseline), widget.baselineDistance + topMargin);
            }

            widget.verticalResolution = 2;
            widget.y = topMargin;
            int height = widget.height = bottomEdge - topMargin;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    public static int computeScrollExtent(ScrollState state, AxisHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0) return 0;
        if (state.getItemCount() == 0) return 0;
        if (startChild == null) return 0;

        if (endChild == null) return 0;

        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        final int extent = helper.getEnd(endChild) - helper.getStart(startChild);
        return Math.min(helper.getTotalSpace(), extent);
    }

    public static int computeScrollOffset(ScrollState state, AxisHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0) return 0;
        if (state.getItemCount() == 0) return 0;
        if (startChild == null) return 0;

        if (endChild == null) return 0;

        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));

        int itemsBefore;
        if (reverseLayout) {
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }

        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        return Math.round(itemsBefore * ((float) Math.abs(helper.getEnd(endChild) - helper.getStart(startChild))
                / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                + (helper.getStartAfterPadding() - helper.getStart(startChild)));
    }

    public static int computeScrollRange(ScrollState state, AxisHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0) return 0;
        if (state.getItemCount() == 0) return 0;
        if (startChild == null) return 0;

        if (endChild == null) return 0;

        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        return (int) ((float) (helper.getEnd(endChild) - helper.getStart(startChild))
                / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.getItemCount());
    }

    public static SuspendContinuation createCoroutine(SuspendContinuation receiver, SuspendContinuation completion, final Function2 block) {
        BaseContinuation baseContinuation;

        if (block instanceof BaseContinuation) {
            baseContinuation = (BaseContinuation) block;
            return baseContinuation.create(receiver, completion);
        }

        final ExecutionContext context = completion.getContext();
        if (context == EmptyExecutionContext.INSTANCE) {
                return new BlockContinuation(completion, receiver, block);
        }

        return new ContextualBlockContinuation(completion, context, block, receiver);
    }

    public static final boolean hasFlag(final int value, final int flag) {
        return (value & flag) == flag;
    }

    public static String resolveRedirects(String address) {
        // Same hop limit as the default http.maxRedirects of HttpURLConnection
        return resolveRedirects(address, 20);
    }

    private static String resolveRedirects(String address, int redirectsLeft) {
        HttpURLConnection connection = null;
        URL url;
        try {
            url = new URL(address);
            URLConnection openConnection = url.openConnection();
            connection = (HttpURLConnection) openConnection;
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(500);
            connection.setReadTimeout(500);
        } catch (Throwable e) {
            ValueConverter2.closeConnection(connection);
            return address;
        }
        String result;
        try {
            switch (connection.getResponseCode()) {
                case 301:
                case 302:
                case 303:
                case 305:
                case 307:
                case 308: {
                    String redirectUrlString = connection.getHeaderField("Location");
                    if (redirectUrlString == null || redirectUrlString.length() == 0) {
                        result = url.toString();
                        break;
                    }
                    int mode = NetworkDefaults.mode;
                    if (redirectsLeft <= 0) {
                        result = url.toString();
                        break;
                    }
                    if (IntentFactory.isNetworkUrl(redirectUrlString)) {
                        ValueConverter2.closeConnection(connection);
                        result = resolveRedirects(redirectUrlString, redirectsLeft - 1);
                        break;
                    }
                    if (new URI(redirectUrlString).getScheme() != null) {
                        result = redirectUrlString;
                        break;
                    }
                    String absoluteUrl;
                    int trimmedLength;
                    try {
                        absoluteUrl = new URL(url, redirectUrlString).toString();
                        // Trim characters up to and including ' ' from both ends
                        int startIndex = 0;
                        int endIndex = absoluteUrl.length() - 1;
                        boolean startFound = false;
                        while (startIndex <= endIndex) {
                            boolean isWhitespace = Intrinsics.compare(absoluteUrl.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
                            if (!startFound) {
                                if (!isWhitespace) {
                                    startFound = true;
                                } else {
                                    startIndex++;
                                }
                            } else {
                                if (!isWhitespace) {
                                    break;
                                }
                                endIndex--;
                            }
                        }
                        trimmedLength = absoluteUrl.subSequence(startIndex, endIndex + 1).toString().length();
                    } catch (Exception e) {
                        result = redirectUrlString;
                        break;
                    }
                    if (trimmedLength == 0) {
                        result = redirectUrlString;
                        break;
                    }
                    ValueConverter2.closeConnection(connection);
                    result = resolveRedirects(absoluteUrl, redirectsLeft - 1);
                    break;
                }
                default:
                    result = url.toString();
                    break;
            }
        } catch (Throwable e) {
            ValueConverter2.closeConnection(connection);
            return address;
        }
        ValueConverter2.closeConnection(connection);
        return result;
    }

    public static final LifecycleCoroutineScopeImpl getLifecycleScope(final LifecycleHost owner) {
        owner.getClass();
        final HostLifecycle lifecycle = owner.getLifecycle();
        lifecycle.getClass();
        while (true) {
            final LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (existing != null) {
                return existing;
            }
            final JobHandle job = ParcelUtils2.createSupervisorJob();

            final kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
            final ExecutionContext plus = ParcelUtils3.plusContext(job, MainDispatcherHolder.dispatcher.immediate);
            final LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, plus);

            final AtomicReference<Object> mInternalScopeRef = lifecycle.getInternalScopeRef();
            do {
                if (mInternalScopeRef.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
                    final kotlinx.coroutines.scheduling.b registerScheduler = SchedulerDefaults.dispatcher;
                    CoroutineBuilders.launchCoroutine(lifecycleCoroutineScopeImpl, MainDispatcherHolder.dispatcher.immediate, null, new ScopedBlock(lifecycleCoroutineScopeImpl, null, 6), 2);
                    return lifecycleCoroutineScopeImpl;
                }
            } while (mInternalScopeRef.get() == null);
        }
    }

    public static final void handleCoroutineException(final ExecutionContext context, Throwable exception) {
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).b;
        }
        noHandler: {
            try {
                final ExceptionHandler value = (ExceptionHandler) context.get(ExceptionHandlerKey.INSTANCE);
                if (value != null) {
                    value.handleException(context, exception);
                }
                else {
                    break noHandler;
                }
            }
            catch (Throwable rethrowAsImpl) {
                if (exception != rethrowAsImpl) {
                    final RuntimeException ex = new RuntimeException("Exception while trying to handle coroutine exception", rethrowAsImpl);
                    ex.addSuppressed(exception);
                    exception = ex;
                }
                ParamUtils.handleUncaught(context, exception);
                return;
            }
            return;
        }
        ParamUtils.handleUncaught(context, exception);
    }

    public static SuspendContinuation getInterceptedContinuation(final SuspendContinuation continuation) {
        continuation.getClass();
        InterceptableContinuation interceptable;
        if (continuation instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) continuation;
        }
        else {
            interceptable = null;
        }
        if (interceptable != null) {
            final SuspendContinuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static boolean isFeatureSupported(final String featureName) {
        final FeatureLoader loader = FeatureChecks.loader;
        final Collection unmodifiableSet = DesugarCollections.unmodifiableSet(ApiFeature.VALUES);

        final HashSet set = new HashSet<>();
        for (final ApiFeature feature : (Collection<ApiFeature>) unmodifiableSet) {
            if (feature.name.equals(featureName)) {
                set.add(feature);
            }
        }

        if (set.isEmpty()) {
            Logger2.log("Unknown feature ".concat(featureName));
            return false;
        }

        for (final ApiFeature feature : (HashSet<ApiFeature>) set) {
            if(!feature.isSupportedByFramework()) {
                if(feature.isSupportedByRuntime()) return true;
            }
            else {
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
