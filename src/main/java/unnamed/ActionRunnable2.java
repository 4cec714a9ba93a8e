/*
 * A Runnable that defers one call on a Ca owner with a stored message. The mode picks which of
 * three static Ca methods receives them.
 */
package unnamed;

import com.inmobi.media.Ca;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final Ca owner;

    public ActionRunnable2(Ca ca, String str, int mode) {
        this.mode = mode;
        this.owner = ca;
        this.message = str;
    }

    public final String message;

    @Override
    public final void run()
    {
    	// Mode 0 runs Ca.a and mode 1 runs Ca.c. Any other value, not only 2, falls through to
    	// Ca.b.
    	switch(mode)
    	{
    		case 0:

    			Ca.a(this.owner, this.message);
    			return;
    		case 1:

    			Ca.c(this.owner, this.message);
    			return;
    		default:

    			Ca.b(this.owner, this.message);
    			return;
    	}

    }
}
