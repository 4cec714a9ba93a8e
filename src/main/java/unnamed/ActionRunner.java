/*
 * Holds a source object, an integer and two load objects, and passes them to a listener in one of
 * two ways. accept sends them with the dispatcher's window index and period id. invoke sends them
 * to a static helper. The two constructors store different types in the same fields, so each
 * object works with only one of the two methods.
 */
package unnamed;

public final class ActionRunner implements EventConsumer, yads.ng1 {
    public final Object holder;
    public final Object loadInfo;
    public final int code;
    public final Object mediaData;

    /**
     * Objects built here work only with invoke; accept casts holder to SourceEventDispatcher and
     * would throw ClassCastException.
     */
    public ActionRunner(yads.ye adsMediaSource, int index, yads.of2 mediaSourceEventId, yads.of2 mediaLoadData) {
        this.holder = adsMediaSource;
        this.code = index;
        this.loadInfo = mediaSourceEventId;
        this.mediaData = mediaLoadData;
    }

    /**
     * Pairs with accept, which reads windowIndex and periodId from the dispatcher each time it
     * runs, not when the object is built.
     */
    public ActionRunner(SourceEventDispatcher dispatcher, LoadInfo loadEventInfo, LoadData mediaLoadData, int code) {
        this.holder = dispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
        this.code = code;
    }

    @Override
    public void accept(Object obj) {
        ((LoadListener) obj).onLoadEvent(
                ((SourceEventDispatcher) this.holder).windowIndex,
                ((SourceEventDispatcher) this.holder).periodId,
                (LoadInfo) this.loadInfo,
                (LoadData) this.mediaData,
                this.code
        );
    }

    @Override
    public void invoke(Object obj) {
        // The casts here assume the first constructor; the listener argument is passed last.
        yads.kb0.a((yads.ye) this.holder, this.code, (yads.of2) this.loadInfo, (yads.of2) this.mediaData, (yads.af) obj);
    }
}
