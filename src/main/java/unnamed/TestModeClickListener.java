/*
 * A click listener that routes a click to one of four static methods on the a adapter class,
 * chosen by index. Each receives the adapter and the clicked view.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int index;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a adapter;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 call d, c and b. Every other index, negative ones included, calls a.
        switch (this.index) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(this.adapter, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(this.adapter, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(this.adapter, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(this.adapter, view);
                return;
        }
    }
}
