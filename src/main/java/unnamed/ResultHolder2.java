/*
 * Stores a result in slot 0 of the shared array and wakes threads waiting on that array.
 */
package unnamed;

public class ResultHolder2 {

    Object[] results;

    ResultHolder2(Object[] results) {
        this.results = results;
    }

    public void setResult(Object result) {
        results[0] = result;
        synchronized (results) {
            results.notifyAll();
        }
    }
}
