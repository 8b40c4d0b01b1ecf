package injector;

/**
 * The same injector as qe.MembersInjector, under the name the component and the fragment
 * factories use.
 */
public interface MembersInjector extends qe.MembersInjector {
}
