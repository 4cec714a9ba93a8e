/*
 * Suspend block that mutes (kind 0) or unmutes (any other kind) the object registered under a
 * name. invoke builds a fresh copy through create, runs its invokeSuspend at once and returns
 * EmptyResult.INSTANCE. invokeSuspend looks the name up in the ViewRegistry and reports a missing
 * entry or one that is not a MutableTarget. Otherwise it posts a MuteAction carrying the Integer
 * data to the main thread.
 */
package unnamed;

public final class MuteCoroutine extends SuspendBlock implements TwoArgFunction {
    public final int kind;
    public final Integer data;
    public final ViewRegistry registry;
    public final String flag;

    public MuteCoroutine(ViewRegistry registry, String str, SuspendContinuation continuation, Integer num, int i) {
        super(2, continuation);
        this.kind = i;
        this.registry = registry;
        this.flag = str;
        this.data = num;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                Integer num = this.data;
                return new MuteCoroutine(this.registry, this.flag, continuation, num, 0);
            default:
                Integer num2 = this.data;
                return new MuteCoroutine(this.registry, this.flag, continuation, num2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The first argument must be a TaskScope and the second a SuspendContinuation, or
                // the casts fail; the copy's return value is dropped.
                MuteCoroutine coroutine = (MuteCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
                EmptyResult result = EmptyResult.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
            default: {
                MuteCoroutine coroutine = (MuteCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
                EmptyResult result = EmptyResult.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultUtils.checkResult(obj);
                ViewRegistry registry = this.registry;
                String str = this.flag;
                Object found = registry.find(str);
                // A null lookup means nothing is registered under this name, so it is reported
                // with the "mute" action and nothing is posted.
                if (found == null) {
                    ViewRegistry.reportMissing(registry, "mute", str);
                } else if (MutableTarget.class.isInstance(found)) {
                    if (MutableTarget.class.isInstance(found)) {
                        // The change is posted to the main thread rather than applied here;
                        // MuteAction gets kind 0 here and kind 1 in the unmute branch.
                        MainThread.post(new MuteAction(found, this.data, 0));
                    }
                } else {
                    // An entry under the name that is not a MutableTarget is reported as the wrong
                    // type, with "Mutable" as the expected kind.
                    ViewRegistry.reportWrongType(registry, "mute", str, "Mutable");
                }
                return EmptyResult.INSTANCE;
            default:
                ResultUtils.checkResult(obj);
                ViewRegistry registry2 = this.registry;
                String str2 = this.flag;
                Object found2 = registry2.find(str2);
                if (found2 == null) {
                    // Same lookup as the mute branch, but problems are reported under "unmute".
                    ViewRegistry.reportMissing(registry2, "unmute", str2);
                } else if (MutableTarget.class.isInstance(found2)) {
                    if (MutableTarget.class.isInstance(found2)) {
                        MainThread.post(new MuteAction(found2, this.data, 1));
                    }
                } else {
                    ViewRegistry.reportWrongType(registry2, "unmute", str2, "Mutable");
                }
                return EmptyResult.INSTANCE;
        }
    }
}
