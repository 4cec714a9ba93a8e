package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static leftovers R8 gathered under one name: the depth the table layout parser starts from, and
 * the check a two-argument suspend block passes before it is cast (kotlin's arity check). The xml
 * helpers themselves are XmlParserUtils.
 */
public final class LayoutXmlParser {
    /** Depth of the document root. */
    public static int depth = 0;

    /** Anything but a function of the given arity (only two arguments exist here) fails the cast. */
    public static void checkFunctionArity(int arity, Object block) {
        if (block != null && !(arity == 2 && block instanceof Function2)) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
