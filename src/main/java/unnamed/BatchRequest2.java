/*
 * Holds an optional StatusMessage2 header and a list of QueryRequest items, and converts them to
 * and from the coded streams. Parsing fills header and appends to items. Writing emits header as
 * field 1, then each item as field 2 in list order. b() sums the same fields and stores the total
 * in cachedSize; a() returns that total and calls b() only while it is still negative.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BatchRequest2
        extends csw {

    @Override
    public final csw a(
            css codedinputstream) {
        // Loops until a case clears flag. A zero from codedinputstream.a() ends parsing, and so
        // does a false result from codedinputstream.b for any unlisted value.
        for (boolean flag = true; flag; ) {
            int i = codedinputstream.a();
            switch (i) {
                case 0: // '\0'
                    flag = false;
                    break;

                default:
                    if (!codedinputstream.b(i)) {
                        flag = false;
                    }
                    break;

                // 10 is field 1 times eight plus 2. A repeat replaces header with a fresh object
                // rather than merging into it.
                case 10: // '\n'
                    StatusMessage2 status = new StatusMessage2();
                    codedinputstream.a(status);
                    hasHeader = true;
                    header = status;
                    break;

                case 18: // '\022'
                    QueryRequest queryrequest = new QueryRequest();
                    codedinputstream.a(queryrequest);
                    // items starts as Collections.emptyList(), which rejects add, so an empty list
                    // is swapped for a new ArrayList before the first append.
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(queryrequest);
                    break;
            }
        }

        return this;
    }

    @Override
    public final void a(cst codedoutputstream)
            throws UnsupportedEncodingException, bxb {
        if (hasHeader) {
            codedoutputstream.a(1, header);
        }
        Iterator<QueryRequest> iterator = items.iterator();
        do {
            if (!iterator.hasNext())
                break;
            QueryRequest queryrequest = iterator.next();
            codedoutputstream.a(2, queryrequest);
        } while (true);
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasHeader)
            i += cst.b(1, header);
        QueryRequest queryrequest;
        for (Iterator<QueryRequest> iterator = items.iterator();
             iterator.hasNext();
             i += cst.b(2, queryrequest)) {
            queryrequest = iterator.next();
        }

        cachedSize = i;
        return i;
    }

    public BatchRequest2() {
        hasHeader = false;
        header = null;
        items = Collections.emptyList();
        cachedSize = -1;
    }

    /**
     * Assigning header directly leaves hasHeader false, so the value is neither written nor
     * counted.
     */
    public StatusMessage2 header;
    public List<QueryRequest> items;
    private boolean hasHeader;
    private int cachedSize;
}
