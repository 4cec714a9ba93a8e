/*
 * Installs a LayoutInflater.Factory that wraps the given ViewFactory, or clears the factory when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;

class InflaterFactoryInstaller {

    public void install(LayoutInflater layoutInflater, ViewFactory viewFactory) {
        LayoutInflater.Factory factory = null;

        if (viewFactory != null) {
            factory = new LayoutInflaterFactoryWrapper(viewFactory);
        }
        // Android throws IllegalStateException if a factory was already set on this inflater.
        layoutInflater.setFactory(factory);
    }
}
