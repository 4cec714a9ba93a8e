/*
 * Installs a ViewFactory on a LayoutInflater, wrapping it in an InflaterFactoryWrapper. It sets
 * the factory both through setFactory2 and through AndroidUtils' reflective setter.
 */
package unnamed;

import android.view.LayoutInflater;

class LayoutInflaterCompatImpl extends InflaterFactoryInstaller {
    @Override
    public void installFactory(LayoutInflater inflater, ViewFactory factory) {
        InflaterFactoryWrapper f = null;
        if (factory != null) {
            f = new InflaterFactoryWrapper(factory);
        }

        // A null factory passes a null wrapper, which clears the factory.
        inflater.setFactory2(f);

        // getFactory can return a factory other than f; if it is a Factory2, that one is written
        // to the private field instead of f.
        LayoutInflater.Factory inner = inflater.getFactory();
        // set the factory through reflection as well, keeping an already merged Factory2
        if (inner instanceof LayoutInflater.Factory2) {
            AndroidUtils.forceSetFactory2(inflater, (LayoutInflater.Factory2) inner);
        } else {
            AndroidUtils.forceSetFactory2(inflater, f);
        }
    }
}
