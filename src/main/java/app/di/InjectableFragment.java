package app.di;

/**
 * ViewModelHost under the name the bottom-sheet base uses.
 */
public interface InjectableFragment extends ViewModelHost {
}
