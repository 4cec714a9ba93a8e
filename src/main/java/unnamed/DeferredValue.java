/*
 * Evaluates one of several deferred results chosen by kind. Most are log strings built from the
 * source and extra objects; the rest are a file lookup, a text action for a dialog, a
 * SharedPreferences lookup and a configuration snapshot. invoke casts source and extra to the
 * types its branch expects, so each kind must be built with matching objects or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.webkit.ConsoleMessage;

import java.io.File;
import java.util.Objects;

public final class DeferredValue
extends BaseTask
implements Initializer {
    public final int kind;
    public final Object source;
    public final Object extra;

    public DeferredValue(int kind, Object source, Object extra) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 are handled below; any other value falls through to the configuration
        // snapshot at the end.
        switch (this.kind) {
            case 0: {
                return "" + ((PaymentFlow)this.source).action.getActionValue() + ". Collected cache params: " + IntentFactory.describeParams((StepHandler)this.extra);
            }
            case 1: {
                return "Download failed (" + ((TimeoutResult)this.source).cause.getMessage() + "): " + (String)this.extra;
            }
            case 2: {
                return "Hold media file " + ((File)this.source).getName() + ", holder: " + this.extra;
            }
            case 3: {
                // The Distribution cast only checks the type; its string form goes into the
                // message.
                return "SimulateClick: distribution=" + (Distribution)this.source + ", normalized=(" + ((PointF)this.extra).x + ", " + ((PointF)this.extra).y + ')';
            }
            case 4: {
                ConsoleMessage message = (ConsoleMessage)this.extra;
                String location = (String)this.source;
                String suffix = location != null && location.length() != 0 ? " at ".concat(location) : "";
                return message.message() + suffix + ":" + message.lineNumber();
            }
            case 5: {
                // Passes the context and the request name plus ".preferences_pb" to
                // FileLocator.getFile.
                return FileLocator.getFile((Context)this.source, ((PrefsRequest)this.extra).name.concat(".preferences_pb"));
            }
            case 6: {
                UnitDialog unitDialog = (UnitDialog)this.source;
                ReadRequest readRequest = (ReadRequest)this.extra;
                String text = readRequest.text;
                int type = readRequest.type;
                // The request type's ordinal is mapped through a table. Mapped value 1 passes the
                // text to AuthManager.addToAlgo, 2 copies it to the clipboard, and any other value
                // does nothing. Failures in either action are swallowed, and rd5.a is returned in
                // every case.
                switch (UnitDialogWhenMappings.$EnumSwitchMapping$0[EnumOrdinals.ordinal(type)]) {
                    case 1: {
                        try {
                            AuthManager.addToAlgo(unitDialog.getContext(), text);
                        }
                        catch (Throwable ignored) {}
                        break;
                    }
                    case 2: {
                        // Copy the text to the clipboard, ignoring any failure
                        try {
                            Context context = unitDialog.getContext();
                            ClipboardManager manager = null;
                            try {
                                Object systemService = context.getSystemService("clipboard");
                                // A service object that is not a ClipboardManager leaves manager
                                // null, which skips the copy.
                                manager = systemService instanceof ClipboardManager ? (ClipboardManager)systemService : null;
                            }
                            catch (Throwable ignored) {}
                            if (manager != null) {
                                manager.setPrimaryClip(ClipData.newPlainText("", text));
                            }
                        }
                        catch (Throwable ignored) {}
                        break;
                    }
                }
                return rd5.a;
            }
            case 7: {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = ((Context)this.source).getSharedPreferences((String)this.extra, 0);
                return sharedPreferences;
            }
        }
        ConfigHolder holder = (ConfigHolder)this.source;
        // requireNonNull makes a null settings field fail with NullPointerException before the
        // snapshot is built.
        return new ConfigSnapshot(holder.owner, Objects.requireNonNull(holder.settings), (ConfigValues)holder.lazyValues.getValue(), (Logger)this.extra);
    }
}
