/*
 * Merges two int values into a single int result.
 */
package unnamed;

interface IntCombiner
{
    int combine(int value1, int value2);

}
