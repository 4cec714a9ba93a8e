/*
 * Installs a view factory on a LayoutInflater through setFactory2, wrapped in a
 * LayoutInflaterFactory.
 */
package unnamed;

import android.view.LayoutInflater;

final class FactoryInstaller extends LayoutInflaterCompatImpl {
    @Override
    public final void installFactory(LayoutInflater inflater, final ViewFactory viewFactory) {
        inflater.setFactory2(viewFactory != null ? new LayoutInflaterFactory(viewFactory) : null);
    }
}
