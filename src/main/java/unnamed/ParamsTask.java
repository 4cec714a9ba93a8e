/*
 * Callable base that stores the parameters its result is computed from.
 */
package unnamed;

import java.util.concurrent.Callable;

abstract class ParamsTask<Params, Result> implements Callable<Result> {
    Params[] mParams;
}
