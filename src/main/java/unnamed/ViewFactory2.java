/*
 * Deferred factory whose type picks what invoke builds from the context. Type 0 returns
 * AppContext.get(context), and type 1 passes that result to LazyHolder.create. Type 2 builds one
 * view, and any other value builds a different view with a ClickHandler attached.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewFactory2 extends BaseTask implements Initializer {
    public final int type;
    public final Context context;

    public ViewFactory2(Context context, int type) {
        super(0);
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                return AppContext.get(context);
            case 1: {
                AtomicBoolean initialized = LazyHolder.initialized;
                return LazyHolder.create(AppContext.get(context));
            }
            case 2:
                return new io.bidmachine.rendering.internal.view.privacy.b(context);
            // Types above 2, and negative ones, all land here.
            default: {
                View view = new io.bidmachine.rendering.internal.view.privacy.c(context);
                view.setOnClickListener(new ClickHandler(1));
                return view;
            }
        }
    }
}
