/*
 * Holds an OperationStatus header and a repeated list of ParameterSet labels as fields 1 and 2.
 * mergeFrom fills them, writeTo emits the header when flagged and then every label in list order,
 * and computeSize sums the same fields into a cached length.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabeledBatch extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(ProtoReader r) {
    for (int t; (t = r.readTag()) != 0;) {
      switch (t) {
        case 10 /* header */: { OperationStatus v = new OperationStatus(); r.readMessage(v); hasHeader = true; header = v; break; }
        // Each field-2 occurrence appends a new ParameterSet, so labels keeps wire order; the
        // shared empty list is replaced by an ArrayList before the first add because it cannot be
        // modified.
        case 18 /* labels */: { ParameterSet v = new ParameterSet(); r.readMessage(v); if (labels.isEmpty()) labels = new ArrayList<>(); labels.add(v); break; }
        default: if (r.skipField(t)) break; return this; }}
    return this; }

  private boolean hasHeader;

  {
    header = null;
    labels = Collections.emptyList(); }

  private OperationStatus header;
  private List<ParameterSet> labels;

  @Override
  public final void writeTo(ProtoWriter o) throws UnsupportedEncodingException, ProtoWriteException {
    if (hasHeader) o.writeMessage(1, header);
    for (var v : labels) o.writeMessage(2, v); }

  private int memoizedSize;

  @Override
  public final int getSerializedSize() {
    if (memoizedSize < 0) computeSize();
    return memoizedSize; }

  @Override
  public final int computeSize() {
    int s = 0;
    if (hasHeader) s += ProtoWriter.computeMessageSize(1, header);
    for (var v : labels) s += ProtoWriter.computeMessageSize(2, v);
    return memoizedSize = s; }

  public LabeledBatch() { memoizedSize = -1; } }
