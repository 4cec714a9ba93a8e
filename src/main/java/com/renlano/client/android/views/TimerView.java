/*
 * Shows a time as text, built from optional day, hour, minute and second formats read from XML and
 * placed between a prefix and a postfix. The constructor reads the formats, the smallest period
 * and the text appearance from styled attributes. start stores the time in timeCounter, marks the
 * view running and posts message 1 to handler, and stop removes pending message 1 and clears
 * running. updateText rebuilds the text from timeCounter.time and pushes it to this view and to
 * timerLabel when one is set; while not running and outside the layout editor it shows only the
 * prefix and postfix.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import unnamed.AppUtils;
import unnamed.OnTimeIsOverListener;
import unnamed.StringUtils;
import unnamed.TimeCounter;
import unnamed.TimerViewHandler;

/**
 * Timer supporting custom formats
 */
public class TimerView
    extends TextView
{
    /**
     * Its time field is the value updateText splits into days, hours, minutes and seconds, in
     * milliseconds.
     */
    public  TimeCounter timeCounter;
    /**
     * Set by start from SystemClock.elapsedRealtime, which counts from boot and does not move when
     * the wall clock is changed.
     */
    public  long        startTime;
    private boolean     running;

    /**
     * Reused by every updateText call and cleared first, so old text does not build up.
     */
    private SpannableStringBuilder textBuilder;
    private StringBuilder          formatBuilder;
    /**
     * Laid over the formatted time only, never over the prefix or postfix.
     */
    private CharacterStyle         timerTextStyle;
    private String                 dayFormat;
    private String                 hourFormat;
    private String                 minuteFormat;
    private String                 secondFormat;
    /**
     * Forces units to show even when the time is smaller: with 3600000 the hour and minute parts
     * show at zero time, and below 1000 the seconds part never shows; the default is 1000.
     */
    private long                   minTimePeriod;
    private CharSequence           prefix = "";
    private CharSequence           postfix = "";

    public  OnTimeIsOverListener   onTimeIsOverListener;
    public  boolean                countDown;
    /**
     * Created during field initialization, so it exists before the constructor body runs.
     */
    public  Handler                handler  = new TimerViewHandler(this);
    /** A label elsewhere that shows the same text as this timer, or null. */
    public  TextView               timerLabel;

    public TimerView(Context context)
    {
        this(context, null);
    }


    public TimerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public TimerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        timeCounter = new TimeCounter(0);
        textBuilder = new SpannableStringBuilder();
        formatBuilder = new StringBuilder();
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.TimerView, defStyle, 0);
        Resources res = getResources();
        // For each unit, a missing attribute outside the layout editor falls back to the string
        // resource; otherwise the value goes through StringUtils.nullIfEmpty, and a null format
        // makes updateText skip that unit.
        dayFormat = a.getString(R.styleable.TimerView_dayFormat);
        if (dayFormat == null && !isInEditMode())
            dayFormat = res.getString(R.string.timePeriodDefaultFormatDay);
        else
            dayFormat = StringUtils.nullIfEmpty(dayFormat);
        hourFormat = a.getString(R.styleable.TimerView_hourFormat);
        if (hourFormat == null && !isInEditMode())
            hourFormat = res.getString(R.string.timePeriodDefaultFormatHour);
        else
            hourFormat = StringUtils.nullIfEmpty(hourFormat);
        minuteFormat = a.getString(R.styleable.TimerView_minuteFormat);
        if (minuteFormat == null && !isInEditMode())
            minuteFormat = res.getString(R.string.timePeriodDefaultFormatMinute);
        else
            minuteFormat = StringUtils.nullIfEmpty(minuteFormat);
        secondFormat = a.getString(R.styleable.TimerView_secondFormat);
        if (secondFormat == null && !isInEditMode())
            secondFormat = res.getString(R.string.timePeriodDefaultFormatSecond);
        else
            secondFormat = StringUtils.nullIfEmpty(secondFormat);
        minTimePeriod = a.getInteger(R.styleable.TimerView_minTimePeriod, 1000);
        if (a.hasValue(R.styleable.TimerView_prefix))
        {
            prefix = a.getText(R.styleable.TimerView_prefix);
        }
        if (a.hasValue(R.styleable.TimerView_postfix))
        {
            postfix = a.getText(R.styleable.TimerView_postfix);
        }
        setText(getText(), BufferType.EDITABLE);
        // getResourceId returns -1 when the attribute is absent, which setTimerTextAppearance
        // turns into the monospace span.
        setTimerTextAppearance(
            a.getResourceId(R.styleable.TimerView_timerTextAppearance, -1));
        a.recycle();
        updateText();
    }


    /**
     * @param textAppearance Should be TextAppearance style or <b>0</b> for monospace font
     */
    public void setTimerTextAppearance(int textAppearance)
    {
        // Any non-positive id, 0 or the -1 default alike, selects the monospace span.
        if (textAppearance > 0)
            timerTextStyle = new TextAppearanceSpan(getContext(), textAppearance);
        else
            timerTextStyle = new TypefaceSpan("monospace");
        updateText();
    }


    /**
     * Start the timer
     *
     * @param millis       time in milliseconds
     * @param runAfterStop count down flag; negative time is clamped to 0 when set
     */
    public final synchronized void start(long millis, boolean runAfterStop)
    {
        countDown = runAfterStop;
        // Only a countdown clamps; counting up keeps a negative starting time as given.
        if (runAfterStop && millis < 0)
            millis = 0;
        timeCounter.setTime(millis);
        startTime = SystemClock.elapsedRealtime();
        // running must be true before updateText below, or the time part would be left out.
        running = true;

        // Message code 1 is the same code that stop removes from the queue.
        handler.sendMessage(handler.obtainMessage(1));

        updateText();
    }


    /**
     * Stop the timer
     */
    public final void stop()
    {
        handler.removeMessages(1);
        // The text is not rebuilt here, so the last time stays on screen until the next
        // updateText, which then shows only the prefix and postfix.
        running = false;
    }


    /** Set optional prefix string */
    public void setPrefix(CharSequence prefix)
    {
        // null becomes an empty string so the comparison and append see one empty value; an equal
        // value skips the rebuild.
        if (prefix == null)
            prefix = "";
        if (!AppUtils.objectsEqual(this.prefix, prefix))
        {
            this.prefix = prefix;
            updateText();
        }
    }


    /** Set optional postfix string */
    public void setPostfix(CharSequence postfix)
    {
        if (postfix == null)
            postfix = "";
        if (!AppUtils.objectsEqual(this.postfix, postfix))
        {
            this.postfix = postfix;
            updateText();
        }
    }


    public final void updateText()
    {
        textBuilder.clear();
        if (prefix != null)
        {
            textBuilder.append(prefix);
        }
        if (running || isInEditMode())
        {
            // Remembers where the time part begins so the style span covers only it.
            int fmtStart = textBuilder.length();
            long remaining = timeCounter.time;
            formatBuilder.setLength(0);
            // Units are taken from largest to smallest, each removing its whole part from
            // remaining: 3725000 with minTimePeriod 1000 skips days and gives 1 hour leaving
            // 125000, 2 minutes leaving 5000, then 5 seconds. A skipped larger unit stays in
            // remaining, so with no hour format the same time shows 62 minutes.
            if (dayFormat != null && (timeCounter.time >= 86400000L || minTimePeriod >= 86400000L))
            {
                long days = remaining / 86400000L;
                remaining -= 86400000L * days;
                formatBuilder.append(String.format(dayFormat, Long.valueOf(days)));
            }
            if (hourFormat != null && (timeCounter.time >= 3600000L || minTimePeriod >= 3600000L))
            {
                long hours = remaining / 3600000L;
                remaining -= 3600000L * hours;
                formatBuilder.append(String.format(hourFormat, Long.valueOf(hours)));
            }
            if (minuteFormat != null && (timeCounter.time >= 60000L || minTimePeriod >= 60000L))
            {
                long minutes = remaining / 60000L;
                remaining -= 60000L * minutes;
                formatBuilder.append(String.format(minuteFormat, Long.valueOf(minutes)));
            }
            // Seconds depend only on minTimePeriod, not on the time, and are truncated: a
            // remainder of 5999 shows as 5.
            if (secondFormat != null && minTimePeriod >= 1000L)
            {
                formatBuilder.append(String.format(secondFormat, Long.valueOf(remaining / 1000L)));
            }
            textBuilder.append(formatBuilder);
            int fmtEnd = textBuilder.length();
            if (timerTextStyle != null)
            {
                // EXCLUSIVE_EXCLUSIVE keeps the postfix appended next from taking on the timer
                // style.
                textBuilder.setSpan(
                    timerTextStyle, fmtStart, fmtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (postfix != null)
        {
            textBuilder.append(postfix);
        }
        setText(textBuilder);
        if (timerLabel != null)
        {
            // The label gets a plain String, so the timer style span is not carried over.
            timerLabel.setText(textBuilder.toString());
        }
    }

    /** The label gets the timer's text from now on (null stops it). */
    public void setTimerLabel(TextView label)
    {
        // Rebuilding at once gives the new label the current text without waiting for the next
        // update.
        timerLabel = label;
        updateText();
    }


    public void setOnTimeIsOverListener(OnTimeIsOverListener l)
    {
        onTimeIsOverListener = l;
    }
}
