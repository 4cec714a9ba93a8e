/*
 * Holds two lookup tables, indexed by enum ordinal, that turn DurakEventType constants into case
 * numbers 1 to 8 and BaseActionType constants into 1 to 11. Both tables are filled once, in the
 * static block. A constant left unlisted keeps the default 0, which matches none of these numbers.
 * Each store sits in its own try block, so a constant missing at run time, which raises
 * NoSuchFieldError, skips only that entry and the remaining entries are still filled.
 */
package unnamed;

public final class EnumSwitchMap
{

    /**
     * Sized to the enum's value count so every ordinal is a valid index. For example, if
     * DEFENDER_TAKE_CARDS has ordinal 3, slot 3 holds 1.
     */
    public static final int $SwitchMap$unnamed$DurakEventType[] = new int[DurakEventType.values().length];
    /**
     * Assigned inside the static block where the second group begins; no store into this table may
     * move above that assignment.
     */
    public static final int $SwitchMap$unnamed$BaseActionType[];

    static 
    {
        try
        {
            // The empty catch leaves a missing constant's slot at 0, and the next try still runs.
            $SwitchMap$unnamed$DurakEventType[DurakEventType.DEFENDER_TAKE_CARDS.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.ON_MOVE_STARTED.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.ON_MOVE_FINISHED.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.DEALING_CARDS.ordinal()] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.GET_CARDS_FROM_DECK.ordinal()] = 5;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.ON_FIRST_ROUND_STARTED.ordinal()] = 6;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.ON_NEXT_ROUND_STARTED.ordinal()] = 7;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$DurakEventType[DurakEventType.MOVE_CARDS_TO_OTBOY.ordinal()] = 8;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        $SwitchMap$unnamed$BaseActionType = new int[BaseActionType.values().length];
        try
        {
            // Numbers restart at 1 for this table, so a case number is meaningful only together
            // with the table it came from.
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_TIMER_STARTED.ordinal()] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_TIMER_STOPPED.ordinal()] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_SPECTATOR_IS_READY.ordinal()] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_HUMAN_SAT_DOWN.ordinal()] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_HUMAN_STOOD_UP.ordinal()] = 5;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_SPECTATOR_SAT.ordinal()] = 6;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_PARTY_STARTED.ordinal()] = 7;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_PARTY_FINISHED.ordinal()] = 8;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED.ordinal()] = 9;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_QUORUM_READY.ordinal()] = 10;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$BaseActionType[BaseActionType.BASE_ACTION_ON_QUORUM_CANCEL.ordinal()] = 11;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}
