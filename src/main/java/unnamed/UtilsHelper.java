/*
 * Declares an empty interface, so implementers get only what BaseFunction declares.
 */
package unnamed;

public interface UtilsHelper extends BaseFunction {

}
