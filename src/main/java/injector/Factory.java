/*
 * Implementers supply only createInjector; the default create forwards to it, so both names give
 * the same injector.
 */
package injector;

/**
 * The same factory as qe.Factory; createInjector is its create under another name.
 */
public interface Factory extends qe.Factory {
    MembersInjector createInjector(Object instance);

    @Override
    default MembersInjector create(Object instance) {
        return createInjector(instance);
    }
}
