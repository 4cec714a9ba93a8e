/*
 * Formats a description as the context in braces followed by the full stack trace; for context
 * "net" the result starts with "{net} " and continues with the trace text.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Formats exception descriptions together with their stack traces
 */
public final class StackTraceLogger extends StackTraceLoggerBase
{
    public StackTraceLogger(Context context)
    {
        super(context, null);
    }

    @Override
    public final String getDescription(String context, Throwable throwable)
    {
        return (new StringBuilder()).append("{").append(context).append("} ").append(Log.getStackTraceString(throwable)).toString();
    }
}
