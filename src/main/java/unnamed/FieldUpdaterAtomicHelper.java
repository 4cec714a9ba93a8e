/*
 * Implements the atomic operations a future needs on its value, its listener and waiter stacks and
 * its thread nodes, through AtomicReferenceFieldUpdater instances supplied by the caller. The put
 * methods use lazySet, an ordered store that other threads may observe later than a volatile
 * write. The cas methods return true once the swap succeeds and return false only after seeing a
 * different current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends FutureAtomics {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the matching field of ThreadNode or FutureState; an object of the
     * wrong class makes the updater calls throw ClassCastException at run time.
     */
    public FieldUpdaterAtomicHelper( final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater waitersUpdater, final AtomicReferenceFieldUpdater listenersUpdater, final AtomicReferenceFieldUpdater valueUpdater ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }
    
    @Override
    public final void putNext( final ThreadNode threadNode, final ThreadNode threadNode2 ) {
        this.nextUpdater.lazySet( threadNode, threadNode2 );
    }
    
    @Override
    public final void putThread( final ThreadNode threadNode, final Thread thread ) {
        this.threadUpdater.lazySet( threadNode, thread );
    }
    
    @Override
    public final boolean casListeners( final FutureState future, final ListenerNode expect, final ListenerNode update ) {
        // compareAndSet is retried while the field still equals expect, so a failed attempt does
        // not count against the caller. Once another thread has stored a different listener head,
        // false is returned.
        do {
            final AtomicReferenceFieldUpdater listenersUpdater = this.listenersUpdater;
            if( listenersUpdater.compareAndSet( future, expect, update ) ) {
                return true;
            }
        }while( this.listenersUpdater.get( future ) == expect );
        return false;
    }
    
    @Override
    public final boolean casValue( final FutureState future, final Object expect, final Object update ) {
        do {
            final AtomicReferenceFieldUpdater valueUpdater = this.valueUpdater;
            if( valueUpdater.compareAndSet( future, expect, update ) ) {
                return true;
            }
        }while( this.valueUpdater.get( future ) == expect );
        return false;
    }
    
    @Override
    public final boolean casWaiters( final FutureState future, final ThreadNode threadNode, final ThreadNode threadNode2 ) {
        do {
            final AtomicReferenceFieldUpdater waitersUpdater = this.waitersUpdater;
            if( waitersUpdater.compareAndSet( future, threadNode, threadNode2 ) ) {
                return true;
            }
        }while( this.waitersUpdater.get( future ) == threadNode );
        return false;
    }
}
