/*
 * Declares one step that processes a source array into a destination array.
 */
package unnamed;

interface BlockTransform {
    void process(byte[] src, byte[] dst);
}
